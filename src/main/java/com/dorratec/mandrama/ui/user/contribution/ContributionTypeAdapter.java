/*
 * Lists the contribution type filters and tracks which one is selected. The selected row is drawn
 * bold and white, and the others are drawn at normal weight in the sub-content colour.
 * getCurrentType returns the selected item's value.
 */
package com.dorratec.mandrama.ui.user.contribution;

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
import com.dorratec.mandrama.databinding.ItemContributionTypeBinding;

public class ContributionTypeAdapter extends BaseRecyclerAdapter<LocalVo> {

    /**
     * Starts at 0, so the first type is selected until setCurrentIndex is called.
     */
    private int currentIndex = 0;

    public ContributionTypeAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemContributionTypeBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo item) {
        TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setText(item.getString());
        Typeface bfont = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        Typeface font = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
        tvName.setTypeface(position != currentIndex ? font : bfont);
        tvName.setTextColor(ContextCompat.getColor(getmContext(), position == currentIndex ?
                R.color.white : R.color.text_color_sub_content));
    }

    /**
     * This only stores the index; the caller must redraw the rows, as ContributionListActivity
     * does by calling postChange right after.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public String getCurrentType() {
        // The list must hold an item at currentIndex, so data has to be set with update before the
        // first call.
        return getItem(currentIndex).getValue();
    }
}
