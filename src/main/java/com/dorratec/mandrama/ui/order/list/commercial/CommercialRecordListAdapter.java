/*
 * Renders each commercial order record as one list row: title, a colour-coded status label, take
 * time, budget and, for delivered orders only, the completion time. The base adapter inflates the
 * row from the binding that getItemLayoutId returns, then calls bindData for each position. The
 * row's contact button is not handled here; it hands the record to the OnOperaListener that the
 * owning screen passes in.
 */
package com.dorratec.mandrama.ui.order.list.commercial;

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
import com.dorratec.mandrama.bean.OrderCommercialRecordListBean;
import com.dorratec.mandrama.databinding.ItemOrderMyListBinding;

public class CommercialRecordListAdapter extends BaseRecyclerAdapter<OrderCommercialRecordListBean> {
/******************************** 成员变量 **************************************************************************/

    private OnOperaListener onOperaListener;

/******************************** override基类方法 **********************************************************************/

    public CommercialRecordListAdapter(Context context, OnOperaListener onOperaListener) {
        // The listener is held for the adapter's lifetime and may be null; bindData checks it
        // before each use.
        super(context, null);
        this.onOperaListener = onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewGroup) {
        // Inflates with attachToRoot false so the RecyclerView can attach the row itself.
        return ItemOrderMyListBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, OrderCommercialRecordListBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        setStatusName(holder.getTextView(R.id.tv_status), item.getStatus());
        holder.setText(R.id.tv_take_time, item.getTaked());
        // Assumes the budget is a non-null decimal. stripTrailingZeros drops the decimals, and
        // toPlainString prevents exponent form: 1500.00 becomes 1.5E+3 after stripping, then
        // prints as "1500", while 99.50 prints as "99.5".
        holder.setText(R.id.tv_price, "项目预算：" + item.getBudget().stripTrailingZeros().toPlainString());
        // Rows are recycled, so the completion row must be set on every bind. It is visible only
        // for status 1 and hidden for every other status.
        holder.getView(R.id.ly_complete).setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_complete_time, item.getCompleted());
        // The lambda captures the item for this bind, so the listener gets the record now shown in
        // the row.
        holder.setClickListener(R.id.tv_contact, v -> {
            if (null != onOperaListener) {
                onOperaListener.onContact(item);
            }
        });
    }
/******************************** 功能性方法 *****************************************************************************/

    private void setStatusName(TextView textView, int status) {
        switch (status) {
            case 2:
                textView.setText("已完成");
                textView.setTextColor(ContextCompat.getColor(getmContext(), R.color.text_color6));
                break;
            case 1:
                textView.setText("已交付");
                textView.setTextColor(ContextCompat.getColor(getmContext(), R.color.text_color3));
                break;
            case 0:
                textView.setText("进行中");
                textView.setTextColor(ContextCompat.getColor(getmContext(), R.color.text_color3));
                break;
            case -1:
                textView.setText("已取消");
                textView.setTextColor(ContextCompat.getColor(getmContext(), R.color.red));
                break;

            default:
                break;
        }
    }
/******************************** 内部类和接口 **************************************************************************/

    public interface OnOperaListener {
        /**
         * Called with the record whose contact button was tapped.
         */
        void onContact(OrderCommercialRecordListBean bean);
    }
}
