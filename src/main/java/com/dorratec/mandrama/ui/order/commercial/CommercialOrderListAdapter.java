/*
 * Binds each commercial order to a list row that shows its title, release time, budget, status and
 * count of people. The row's contact button is routed to the OnOperaListener supplied at
 * construction.
 */
package com.dorratec.mandrama.ui.order.commercial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.OrderCommercialListBean;
import com.dorratec.mandrama.databinding.ItemCommercialOrderListBinding;

public class CommercialOrderListAdapter extends BaseRecyclerAdapter<OrderCommercialListBean> {

    private OnOperaListener onOperaListener;

    public CommercialOrderListAdapter(Context mContext, OnOperaListener listener) {
        super(mContext, null);
        this.onOperaListener = listener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewType) {
        return ItemCommercialOrderListBinding.inflate(LayoutInflater.from(getmContext()), viewType, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, OrderCommercialListBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_create_time, item.getReleased());
        holder.setText(R.id.tv_price, "预算：" + item.getBudget());
        holder.setText(R.id.tv_status, item.getStatusName());
        // The count is shown with a unit suffix, so 3 becomes "3人".
        holder.setText(R.id.tv_user_num, item.getGraps() + "人");
        // 联系商家
        holder.setClickListener(R.id.tv_contact, view -> {
            if (onOperaListener != null) {
                onOperaListener.onContact(item);
            }
        });
    }

    /**
     * Callback for row actions; the fragment implements onContact by opening the order detail
     * screen.
     */
    public interface OnOperaListener{
        /**
         * 联系商家
         */
        void onContact(OrderCommercialListBean item);

    }
}
