/*
 * Shows video categories as a row of names with one selected position. The selected name is drawn
 * larger, bold and white; the rest are smaller, normal weight and in the sub-content color.
 */
package com.dorratec.mandrama.ui.aivideo.create;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.AiVideoTypeBean;
import com.dorratec.mandrama.databinding.ItemAivideoTypeBinding;

public class AiVideoTypeAdapter extends BaseRecyclerAdapter<AiVideoTypeBean> {

    private int currentIndex = 0;

    public AiVideoTypeAdapter(Context context) {
        super(context, null);
    }


    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemAivideoTypeBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiVideoTypeBean data) {
        TextView textView = holder.getTextView(R.id.tv_name);
        textView.setText(data.getName());
        // Both branches set color, weight and size, so a recycled row never keeps the selected
        // look.
        if (position == currentIndex) {
            textView.setTextColor(ContextCompat.getColor(getmContext(), R.color.white));
            textView.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));
            textView.setTextSize(16f);
        } else {
            textView.setTextColor(ContextCompat.getColor(getmContext(), R.color.text_color_sub_content));
            textView.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL));
            textView.setTextSize(13f);
        }

    }

    /**
     * Only records the index; rows need a refresh to restyle.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Returns the selected item's type string, so an item must exist at currentIndex when this is
     * called.
     */
    public String getCurrentType() {
        return getItem(currentIndex).getType();
    }
}
