/*
 * Binds one contribution record per row: cover, name, status, submit time and income. Rejected or
 * delisted records show an error label that opens the rejection message. Successful records show a
 * link that opens the earnings list for that record's id.
 */
package com.dorratec.mandrama.ui.user.contribution;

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
import com.dorratec.mandrama.bean.ContributionBean;
import com.dorratec.mandrama.databinding.ItemContributionListBinding;
import com.dorratec.mandrama.ui.user.earning.EarningListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

public class ContributionListAdapter extends BaseRecyclerAdapter<ContributionBean> {
    public ContributionListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemContributionListBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ContributionBean item) {
        GlideUtils.loadImage(getmContext(),item.getUrl(),holder.getImageView(R.id.img_cover));
        holder.setText(R.id.tv_name,item.getName());
        TextView tvError = holder.getTextView(R.id.tv_error_message);
        setStatusName(item.getStatus(),holder.getTextView(R.id.tv_status), tvError);
        // The listener is attached on every row, but the label is visible only for status -2 or
        // -1, so only those rows can be tapped.
        tvError.setOnClickListener(v -> ActivityUtility.showDialog(getmContext(),
                new ConfirmCenterPopup(getmContext(), item.getRejectMsg(),null)));
        holder.setText(R.id.tv_time,item.getSubTime());
        // Income is joined with the coin unit, so an income of 20 shows as 20漫币.
        holder.setText(R.id.tv_earnings,item.getIncome() + "漫币");
        TextView tvRecord = holder.getTextView(R.id.tv_earnings_record);
        // Only status 1 (投稿成功) shows the earnings link.
        tvRecord.setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
        tvRecord.setOnClickListener(v -> {
            // The id is boxed as a Long under param_bean, which is the key EarningListActivity
            // reads with getLongExtra.
            Params params = new Params("param_bean", Long.valueOf(item.getId()));
            ActivityUtility.switchTo(getmContext(), EarningListActivity.class,params);
        });
    }

    /**
     * Maps a status code to a label and colour. -2 and -1 are shown in red with the error label
     * visible. 0 uses text_color6 and 1 uses text_color3, both with the error label hidden. Any
     * other status leaves the status text, colour and error visibility as they were.
     */
    private void setStatusName(int status,TextView tvStatus,TextView tvError) {
        switch (status) {
            case -2:
                tvStatus.setText("已下架");
                tvStatus.setTextColor(ContextCompat.getColor(getmContext(), R.color.red));
                tvError.setVisibility(View.VISIBLE);
                break;
            case -1:
                tvStatus.setText("审核驳回");
                tvStatus.setTextColor(ContextCompat.getColor(getmContext(), R.color.red));
                tvError.setVisibility(View.VISIBLE);
                break;
            case 0:
                tvStatus.setText("审核中");
                tvStatus.setTextColor(ContextCompat.getColor(getmContext(), R.color.text_color6));
                tvError.setVisibility(View.GONE);
                break;
            case 1:
                tvStatus.setText("投稿成功");
                tvStatus.setTextColor(ContextCompat.getColor(getmContext(), R.color.text_color3));
                tvError.setVisibility(View.GONE);
                break;
        }
    }
}
