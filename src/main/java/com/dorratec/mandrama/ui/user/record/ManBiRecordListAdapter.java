/*
 * Binds each ManBiRecordBean to a row showing its type name, an amount with gain or spend wording,
 * a return marker and its time.
 */
package com.dorratec.mandrama.ui.user.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.ManBiRecordBean;
import com.dorratec.mandrama.databinding.ItemManBiRecordListBinding;

public class ManBiRecordListAdapter extends BaseRecyclerAdapter<ManBiRecordBean> {
    public ManBiRecordListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewGroup) {
        return ItemManBiRecordListBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ManBiRecordBean data) {
        holder.setText(R.id.tv_name, data.getTypeName());
        setAmount(data.isDirection(), holder.getTextView(R.id.tv_amount), data.getAmount());
        // The return label is shown only for status -1; any other status hides it, which also
        // resets recycled rows.
        holder.getTextView(R.id.tv_return).setVisibility(data.getStatus() == -1 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_buy_time, data.getOccur());
    }

    /**
     * isAdd selects both the prefix and the color. With isAdd true and amount 30, the text is the
     * gain prefix followed by 30 in text_color6; with false, it is the spend prefix in
     * text_color3. The amount is printed as given, with no sign added.
     */
    private void setAmount(boolean isAdd, TextView tvAmount, int amount) {
        tvAmount.setText(String.format("%s%d", isAdd ? "获得漫币：" : "消耗漫币：", amount));
        tvAmount.setTextColor(ContextCompat.getColor(getmContext(), isAdd ? R.color.text_color6 : R.color.text_color3));
    }
}
