/*
 * Draws the order type choices and tracks the selected one by its index. The selected cell is
 * drawn bold and white, and the others are normal weight in the sub-content color. getCurrentType
 * maps the index back to that item's value, which is used for filtering.
 */
package com.dorratec.mandrama.ui.order.commercial;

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
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.databinding.ItemCommercialOrderTypeBinding;

public class CommercialOrderTypeAdapter extends BaseRecyclerAdapter<LocalVo> {

    /**
     * Defaults to the first item, so getCurrentType reads index 0 until a click changes it.
     */
    private int currentIndex = 0;

    public CommercialOrderTypeAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewType) {
        return ItemCommercialOrderTypeBinding.inflate(LayoutInflater.from(getmContext()), viewType, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo item) {
        TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setText(item.getString());
        Typeface boldTypeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        Typeface normalTypeface =Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
        // The typeface and the color use the same comparison, so exactly one cell, the one at
        // currentIndex, is highlighted.
        tvName.setTypeface(position == currentIndex ? boldTypeface : normalTypeface);
        tvName.setTextColor(ContextCompat.getColor(getmContext()
                , position == currentIndex ? R.color.white : R.color.text_color_sub_content));
    }

    public void setCurrentIndex(int currentIndex) {
        // Only stores the index; the caller must trigger a redraw, as the fragment does with
        // postChange.
        this.currentIndex = currentIndex;
    }

    public String getCurrentType(){
        return getItem(currentIndex).getValue();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
