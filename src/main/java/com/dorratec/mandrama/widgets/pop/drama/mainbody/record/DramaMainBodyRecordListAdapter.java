/*
 * Binds each history record row: cover image, prompt, creation time and a use button. The button's
 * text, background and text color all depend on whether the record's id equals the body's log id.
 * A tap on the button reaches the listener only for records not already in use.
 */
package com.dorratec.mandrama.widgets.pop.drama.mainbody.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.DramaMainBodyBean;
import com.dorratec.mandrama.databinding.ItemDramaMainBodyRecordBinding;
import com.dorratec.mandrama.util.GlideUtils;

public class DramaMainBodyRecordListAdapter extends BaseRecyclerAdapter<DramaMainBodyBean> {

    private OnOperaListener onOperaListener;
    private DramaMainBodyBean dramaMainBodyBean;

    public DramaMainBodyRecordListAdapter(Context context, DramaMainBodyBean dramaMainBodyBean, OnOperaListener onOperaListener) {
        // Starts with no data; the popup fills it later through update.
        super(context, null);
        this.dramaMainBodyBean = dramaMainBodyBean;
        this.onOperaListener = onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDramaMainBodyRecordBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DramaMainBodyBean item) {
        GlideUtils.loadImage(getmContext(), item.getUrl(), holder.getImageView(R.id.img_cover));
        holder.setText(R.id.tv_role_remark, item.getPrompt());
        holder.setText(R.id.tv_time, item.getCreateTime());
        TextView mTvUse = holder.getTextView(R.id.tv_use);
        // For example, with a log id of 7, the row with id 7 gets the in-use text, its background
        // and the title color, and every other row gets the use text, the other background and
        // white text.
        mTvUse.setText(getmContext().getString(dramaMainBodyBean.getLogId() == item.getId() ? R.string.drama_main_body_in_use_tip : R.string.drama_main_body_use_tip));
        mTvUse.setBackground(ContextCompat.getDrawable(getmContext(), dramaMainBodyBean.getLogId() == item.getId() ? R.drawable.res_shape_ffffff_radius_20 : R.drawable.res_shape_000000_stroke_ffffff_radio_20_bg));
        mTvUse.setTextColor(ContextCompat.getColor(getmContext(), dramaMainBodyBean.getLogId() == item.getId() ? R.color.colorTitle : R.color.white));
        holder.setClickListener(R.id.tv_use, v -> {
            // Tapping the record that is already in use does nothing.
            if (dramaMainBodyBean.getLogId() != item.getId()) {
                if (onOperaListener != null) {
                    onOperaListener.onUse(item);
                }
            }
        });
    }


    /**
     * Receives the record the user chose to put in use.
     */
    public interface OnOperaListener {
        void onUse(DramaMainBodyBean bodyBean);
    }

}
