/*
 * A list adapter for the quality rows that tracks one selected index, starting at 0. Each bound
 * row shows its name, a background showing whether it is selected, and its value label only when
 * the value is not empty.
 */
package com.dorratec.mandrama.widgets.pop.drama.videounit;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.databinding.ItemDialogVideoUnitBinding;

/**
 *描述:适配器
 */
public class VideoUnitListAdapter extends BaseRecyclerAdapter<LocalVo> {

    /**
     * Index of the selected row. It starts at the first row and is changed only through
     * setCurrentIndex.
     */
    private int currentIndex=0;

    public VideoUnitListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDialogVideoUnitBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo type) {
        holder.setText(R.id.tv_name, type.getString());
        LinearLayout layout = holder.getView(R.id.ly_base);
        // The selected row gets the highlighted background and every other row the plain one.
        layout.setBackground(ContextCompat.getDrawable(getmContext(), position == currentIndex ? R.drawable.res_shape_87e9fc_radio_10_bg : R.drawable.res_shape_ffffff_radius_10));
        TextView textView = holder.getTextView(R.id.tv_unit);
        // An empty value hides the label, so the row takes no space for a price.
        textView.setVisibility(TextUtils.isEmpty(type.getValue())?View.GONE:View.VISIBLE);
        textView.setText(type.getValue());
    }

    /**
     * This does not redraw the list. The caller must call postChange afterwards, as the popup
     * does.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * Returns the display string of the selected row, which the popup sends as the chosen size.
     */
    public String getCurrentSize(){
        return getItem(currentIndex).getString();
    }
}
