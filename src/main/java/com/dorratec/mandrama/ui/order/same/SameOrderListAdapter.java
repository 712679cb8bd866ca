/*
 * Binds order-record beans to list rows. Each row shows the title, a status label coloured by
 * status code, the creation time, the worker's avatar and name, and the price. The completion
 * block is shown only for status 1. The contact button forwards the row's bean to the
 * OnOperaListener given at construction.
 */
package com.dorratec.mandrama.ui.order.same;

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
import com.dorratec.mandrama.databinding.ItemOrderSameListBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;

public class SameOrderListAdapter extends BaseRecyclerAdapter<OrderSameRecordListBean> {

    private OnOperaListener onOperaListener;
    public SameOrderListAdapter(Context mContext,OnOperaListener onOperaListener) {
        super(mContext, null);
        this.onOperaListener=onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemOrderSameListBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, OrderSameRecordListBean item) {
        holder.setText(R.id.tv_title,item.getTitle());
        setStatusName(holder.getTextView(R.id.tv_status),item.getStatus());
        holder.setText(R.id.tv_take_time,item.getCreated());
        // The completion section is visible only for status 1 (labelled "已交付"). Every other status
        // hides it.
        holder.getView(R.id.ly_complete).setVisibility(item.getStatus()==1? View.VISIBLE:View.GONE);
        holder.setText(R.id.tv_complete_time,item.getCompleted());
        GlideUtils.loadRadiusImageNoWH(getmContext(),item.getWorkerHeader(),holder.getImageView(R.id.img_header),ActivityUtility.dip2px(getmContext(),30));
        holder.setText(R.id.tv_work_name,item.getWorker());
        // The quote is appended as returned, after a fixed label and the yuan sign.
        holder.setText(R.id.tv_price,"付款金额："+"￥"+item.getQuote());


        holder.setClickListener(R.id.tv_contact, view -> {
            // A null listener makes the contact button do nothing.
            if(onOperaListener!=null){
                onOperaListener.onContact(item);
            }
        });
    }


    /**
     * Maps codes -1, 0, 1 and 2 to a label and a colour. Any other code leaves the TextView's text
     * and colour as they were.
     */
    private void setStatusName(TextView tv, int status) {
        switch (status){
            case -1:
                tv.setText("已取消");
                tv.setTextColor(ContextCompat.getColor(getmContext(),R.color.red));
                break;
            case 0:
                tv.setText("进行中");
                tv.setTextColor(ContextCompat.getColor(getmContext(),R.color.text_color3));
                break;
            case 1:
                tv.setText("已交付");
                tv.setTextColor(ContextCompat.getColor(getmContext(),R.color.text_color3));
                break;
            case 2:
                tv.setText("已完成");
                tv.setTextColor(ContextCompat.getColor(getmContext(),R.color.text_color6));
                break;
        }
    }


    /**
     * Callback for the contact button, receiving the bound row's bean.
     */
    public interface OnOperaListener{
        void onContact(OrderSameRecordListBean bean);
    }
}
