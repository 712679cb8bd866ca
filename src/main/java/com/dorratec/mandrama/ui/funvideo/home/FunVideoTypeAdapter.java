/*
 * Adapter for the horizontal category strip; it tracks one selected position and draws that entry
 * bold in white, and every other entry in normal style with the sub-content colour.
 */
package com.dorratec.mandrama.ui.funvideo.home;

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
import com.dorratec.mandrama.bean.TrendTypeBean;
import com.dorratec.mandrama.databinding.ItemFunVideoTypeBinding;

public class FunVideoTypeAdapter extends BaseRecyclerAdapter<TrendTypeBean> {

    /**
     * Starting at 0 selects the first entry, which the presenter makes the all-categories item;
     * nothing here resets it when the data changes.
     */
    private int currentIndex = 0;

    protected FunVideoTypeAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemFunVideoTypeBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder recyclerViewHolder, int position, TrendTypeBean typeInfo) {
        TextView tvTitle = recyclerViewHolder.getTextView(R.id.tv_name);
        tvTitle.setText(typeInfo.getName());
        Typeface tvSelect =Typeface.create(Typeface.DEFAULT_BOLD,Typeface.BOLD);//选择后的字体风格为粗体
        Typeface tvNormal =Typeface.create(Typeface.DEFAULT_BOLD,Typeface.NORMAL);//正常字体风格
        // Both typefaces come from the bold default family; only the style argument differs
        // between selected and normal entries.
        tvTitle.setTypeface(position == currentIndex ? tvSelect : tvNormal);
        tvTitle.setTextColor(ContextCompat.getColor(getmContext(), position == currentIndex ? R.color.white : R.color.text_color_sub_content));
    }

    public void setCurrentIndex(int currentIndex) {
        // Only stores the index; callers call postChange() afterwards so the rows are rebound with
        // the new highlight.
        this.currentIndex = currentIndex;
    }

    public String getCurrentType() {
        // Needs at least currentIndex + 1 entries, so it is only valid once the strip has data.
        return this.getItem(currentIndex).getCategory();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
