/*
 * Draws a horizontal strip of category names in which the entry at currentIndex is highlighted
 * with bold white text and a visible marker view. Every other entry gets normal weight,
 * sub-content color and an invisible marker. The owning screen sets the index on a click and then
 * asks for a redraw. getCurrentType turns the selected position into the category string used to
 * filter the list.
 */
package com.dorratec.mandrama.ui.trend;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.TrendTypeBean;
import com.dorratec.mandrama.databinding.ItemTrendTypeBinding;

public class TrendTypeAdapter extends BaseRecyclerAdapter<TrendTypeBean> {
    /**
     * Selected position, starting at the first entry; the same value drives the font, the color
     * and the marker in bindData.
     */
    private int currentIndex = 0;

    protected TrendTypeAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemTrendTypeBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, TrendTypeBean item) {
        final TextView tvName = holder.getTextView(R.id.tv_name);

        tvName.setText(item.getName());
        Typeface fontStyleBold = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        Typeface fontStyleNormal = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
        // Every style is set on both branches because item views are recycled, so a leftover bold
        // or visible marker would otherwise stay on an unselected row.
        tvName.setTypeface(position == currentIndex ? fontStyleBold : fontStyleNormal);
        tvName.setTextColor(ContextCompat.getColor(getmContext(), position == currentIndex ? R.color.white : R.color.text_color_sub_content));
        final View view = holder.getView(R.id.view);
        view.setVisibility(position == currentIndex ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Stores the index only and redraws nothing; callers follow it with postChange.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * Needs an item at currentIndex, so it is called only after categories are loaded.
     */
    public String getCurrentType() {
        return getItem(currentIndex).getCategory();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
