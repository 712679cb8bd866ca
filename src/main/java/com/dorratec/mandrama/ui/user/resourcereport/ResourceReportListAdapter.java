/*
 * Fills each report-record row with the record's cover image, name, submission time and status.
 * The numeric status becomes a Chinese label with a matching text colour.
 */
package com.dorratec.mandrama.ui.user.resourcereport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.ResourceReportBean;
import com.dorratec.mandrama.databinding.ItemResourceReportBinding;
import com.dorratec.mandrama.util.GlideUtils;

/**
 * 举报记录列表 适配器
 */
public class ResourceReportListAdapter extends BaseRecyclerAdapter<ResourceReportBean> {

    public ResourceReportListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemResourceReportBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ResourceReportBean item) {
        GlideUtils.loadImage(getmContext(), item.getImage(), holder.getImageView(R.id.img_cover));
        holder.setText(R.id.tv_name, item.getName());
        // Status label and colour are set through the helper below instead of plain setText.
        getStatusName(item.getStatus(), holder.getTextView(R.id.tv_status));
        holder.setText(R.id.tv_time, item.getSubTime());
    }

    /**
     * 获取状态信息
     */
    private void getStatusName(int status, TextView tvStatus) {
        // Status 0 shows "处理中" (processing) in text_color6, and 1 shows "处理完成" (processed) in
        // text_color3. Any other value leaves the view as it is, so a recycled row keeps the label
        // and colour it last showed.
        switch (status) {
            case 0:
                tvStatus.setText("处理中");
                tvStatus.setTextColor(ContextCompat.getColor(getmContext(), R.color.text_color6));
                break;
            case 1:
                tvStatus.setText("处理完成");
                tvStatus.setTextColor(ContextCompat.getColor(getmContext(), R.color.text_color3));
                break;
        }
    }
}
