/*
 * Binds option rows for DramaStyleBottomPopup and marks the row whose string equals the current
 * selection with a different background and text colour. Rows come from update() after
 * construction.
 */
package com.dorratec.mandrama.widgets.pop.drama.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.databinding.ItemDialogDramaStyleBinding;

/**
 * 类型选择列表 adapter
 */
public class DramaStyleListAdapter extends BaseRecyclerAdapter<LocalVo> {

    /**
     * Compared exactly against each item's string; a null or unmatched value highlights no row.
     */
    private String currentText;

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDialogDramaStyleBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    public DramaStyleListAdapter(Context context, String currentText) {
        // The adapter starts with no data, and the popup fills it through update().
        super(context, null);
        this.currentText = currentText;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo item) {
        TextView textView = holder.getTextView(R.id.tv_name);
        // The value is appended with no separator when present. Example: string "A" and value "B"
        // show as "AB".
        textView.setText(item.getString() + (TextUtils.isEmpty(item.getValue()) ? "" : item.getValue()));
        // The highlight depends on the string alone, so the appended value does not affect which
        // row is selected.
        textView.setBackground(ContextCompat.getDrawable(getmContext(), item.getString().equals(currentText) ? R.drawable.res_shape_87e9fc_radio_10_bg : R.drawable.res_shape_020b13_radius_10));
        textView.setTextColor(ContextCompat.getColor(getmContext(), item.getString().equals(currentText) ? R.color.colorTitle : R.color.white));
    }

}
