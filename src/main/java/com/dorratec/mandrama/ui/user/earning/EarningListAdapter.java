/*
 * Binds each earnings record to a row showing its type name, the coins gained and the time it
 * occurred. The rows have no click handling.
 */
package com.dorratec.mandrama.ui.user.earning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.ManBiRecordBean;
import com.dorratec.mandrama.databinding.ItemContributionEarningBinding;

public class EarningListAdapter extends BaseRecyclerAdapter<ManBiRecordBean> {
    public EarningListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemContributionEarningBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ManBiRecordBean item) {
        holder.setText(R.id.tv_name,item.getTypeName());
        // The amount follows a fixed label, so an amount of 5 shows as 获得漫币：5.
        holder.setText(R.id.tv_amount,"获得漫币：" + item.getAmount());
        holder.setText(R.id.tv_time,item.getOccur());
    }
}
