/*
 * Renders each wallet record as a row with its type name, its creation time, and its amount
 * prefixed with a sign taken from the record's direction flag.
 */
package com.dorratec.mandrama.ui.order.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.WalletRecordBean;
import com.dorratec.mandrama.databinding.ItemWallteRecordListBinding;

public class WalletListAdapter extends BaseRecyclerAdapter<WalletRecordBean> {

    public WalletListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemWallteRecordListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, WalletRecordBean item) {
        holder.setText(R.id.tv_name, item.getTypeName());
        holder.setText(R.id.tv_time, item.getCreated());
        // A direction of true is an outgoing amount: if getAmount gives 12.50, the row shows
        // "-12.50", and with direction false it shows "+12.50".
        holder.setText(R.id.tv_price, (item.isDirection() ? "-" : "+") +item.getAmount());
        holder.getView(R.id.view_solid).setVisibility(position == getItemCount() ? View.GONE : View.VISIBLE);
    }
}
