/*
 * Binds each purchase record to a row with title, price, order number, purchase time and expiry
 * time, plus an invoice button whose text and action follow the record's receipt status. A null
 * status or -1 opens InvoiceActivity for a new application, and 0 opens it in edit mode to show
 * what was sent. Status 1 hands the record to the OnOperaListener so the host can show the issued
 * invoice.
 */
package com.dorratec.mandrama.ui.user.integral;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.IntegralListBean;
import com.dorratec.mandrama.databinding.ItemUserIntegralListBinding;
import com.dorratec.mandrama.ui.user.invoice.InvoiceActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;

public class IntegralListAdapter extends BaseRecyclerAdapter<IntegralListBean> {
    private OnOperaListener onOperaListener;

    /**
     * Callback for the view-invoice action, supplied by the host activity.
     */
    public interface OnOperaListener{
        void onDetail(IntegralListBean entry);
    }

    public IntegralListAdapter(Context mContext, OnOperaListener onOperaListener) {
        super(mContext, null);
        this.onOperaListener = onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemUserIntegralListBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, IntegralListBean item) {
        holder.setText(R.id.tv_name,item.getTitle());
        // stripTrailingZeros with toPlainString drops trailing zeros and avoids exponent form:
        // 12.50 shows as "￥12.5", and 100.00 as "￥100" rather than "1E+2".
        holder.setText(R.id.tv_price,"￥"+item.getAmount().stripTrailingZeros().toPlainString());
        holder.setText(R.id.tv_number,"订单编号："+item.getTradeNo());
        holder.setText(R.id.tv_buy_time,"购买时间："+item.getPayTime());
        holder.setText(R.id.tv_gq_time,"过期时间："+item.getExpirationDate());
        TextView textView=holder.getTextView(R.id.tv_invoice);
        // A null status means no invoice has been requested for this order yet.
        if(item.getReceiptStatus()==null){
            textView.setText("申请开票");
            textView.setOnClickListener(v->{
                setInvoiceClick(item,false);
            });
        }else{
            switch (item.getReceiptStatus()){
                case 0:
                    textView.setText("开票中..");
                    // Status 0 opens the form with edit set to true, so it loads the submitted
                    // detail and hides the submit button.
                    textView.setOnClickListener(v->{
                        setInvoiceClick(item,true);
                    });
                    break;
                case 1:
                    textView.setText("查看发票");
                    textView.setOnClickListener(v->{
                        // With no listener set, tapping the button does nothing.
                        if(onOperaListener!=null){
                            onOperaListener.onDetail(item);
                        }
                    });
                    break;
                case -1:
                    textView.setText("已驳回，重新申请");
                    textView.setOnClickListener(v->{
                        setInvoiceClick(item,false);
                    });
                    break;
            }
        }
    }

    /**
     * InvoiceActivity reads exactly these two keys, "param_bean" through getSerializableExtra and
     * "param_edit" as a boolean, so renaming either here breaks the form.
     */
    private void setInvoiceClick(IntegralListBean bean,boolean isEdit) {
        Params params=new Params("param_bean",bean);
        params.put("param_edit",isEdit);
        ActivityUtility.switchTo(getmContext(),InvoiceActivity.class,params);
    }
}
