/*
 * Binds each same-record order into a list row: title, status label, creation time, completion
 * time, worker avatar and name, and a payment amount line. BaseRecyclerAdapter drives the flow by
 * inflating rows through getItemLayoutId and filling them through bindData, which hands the status
 * label's text and color to setStatusName.
 */
package com.dorratec.mandrama.ui.order.list.same;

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
import com.dorratec.mandrama.bean.OrderSameRecordListBean;
import com.dorratec.mandrama.databinding.ItemOrderSameRecordListBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;

public class SameRecordListAdapter extends BaseRecyclerAdapter<OrderSameRecordListBean> {

    private OnOperaListener onOperaListener;

    public SameRecordListAdapter(Context context, OnOperaListener onOperaListener) {
        // The second base argument is passed as null, so construction supplies no items of its
        // own.
        super(context, null);
        this.onOperaListener=onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        // Inflates with attachToRoot false, so the RecyclerView attaches the row itself.
        return ItemOrderSameRecordListBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, OrderSameRecordListBean mData) {
        holder.setText(R.id.tv_title,mData.getTitle());
        setStatusName(holder.getTextView(R.id.tv_status),mData.getStatus());
        holder.setText(R.id.tv_take_time,mData.getCreated());
        // The completion-time row is shown only for status 1. Every other status, including -1, 0
        // and 2, hides it with GONE so it takes no space.
        holder.getView(R.id.ly_complete).setVisibility(mData.getStatus()==1? View.VISIBLE:View.GONE);
        holder.setText(R.id.tv_complete_time,mData.getCompleted());
        // The avatar's corner radius is 30dp converted to pixels for the current screen density.
        GlideUtils.loadRadiusImageNoWH(getmContext(),mData.getWorkerHeader(),holder.getImageView(R.id.img_header),ActivityUtility.dip2px(getmContext(),30));
        holder.setText(R.id.tv_work_name,mData.getWorker());
        holder.setText(R.id.tv_price,"付款金额：￥"+mData.getQuote());
    }

    /**
     * Maps the numeric status to a fixed label and color: -1 uses red, 0 and 1 share text_color3,
     * and 2 uses text_color6. Any other value matches no case and leaves the TextView's existing
     * text and color unchanged. On a reused row, that is whatever the previous item set.
     */
    private void setStatusName(TextView textView,int status){
        switch (status){
            case -1:
                textView.setText("已取消");
                textView.setTextColor(ContextCompat.getColor(getmContext(),R.color.red));
                break;
            case 0:
                textView.setText("进行中");
                textView.setTextColor(ContextCompat.getColor(getmContext(),R.color.text_color3));
                break;
            case 1:
                textView.setText("已交付");
                textView.setTextColor(ContextCompat.getColor(getmContext(),R.color.text_color3));
                break;
            case 2:
                textView.setText("已完成");
                textView.setTextColor(ContextCompat.getColor(getmContext(),R.color.text_color6));
                break;
        }
    }

    /**
     * Callback for row actions; onContact receives the whole bean.
     */
    public interface OnOperaListener{
        void onContact(OrderSameRecordListBean bean);
    }
}
