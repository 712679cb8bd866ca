/*
 * Binds each work to a cell in the two-column grid, showing its title and cover. In edit mode it
 * also shows an edit icon that passes the work to the listener. In that mode the review status
 * also decides between the normal info area and a status overlay. For a rejected work, tapping the
 * error text opens a dialog with the rejection cause. In view mode the edit icon is hidden and the
 * status views are left untouched.
 */
package com.dorratec.mandrama.ui.order.producer.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.ProducerListBean;
import com.dorratec.mandrama.databinding.ItemOrderProducerVideoBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

/**
 * 类描述：作品集
 */
public class ProducerVideoAdapter extends BaseRecyclerAdapter<ProducerListBean.Opuses> {
    /**
     * Fixed for the adapter's lifetime, since the activity builds a new adapter on each detail
     * load.
     */
    private boolean isEdit;
    private OnOperaListener operaListener;

    public ProducerVideoAdapter(Context mContext, boolean isEdit, OnOperaListener operaListener) {
        // Starts with no data, and the activity fills it later through update.
        super(mContext, null);
        this.isEdit = isEdit;
        this.operaListener = operaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemOrderProducerVideoBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ProducerListBean.Opuses bean) {
        holder.setText(R.id.tv_name, bean.getTitle());
        GlideUtils.loadImage(getmContext(), bean.getCover(), holder.getImageView(R.id.img_cover));
        ImageView imgEdit = holder.getImageView(R.id.img_edit);
        imgEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // The listener is attached even when the icon is hidden. A null listener makes taps do
        // nothing.
        imgEdit.setOnClickListener(v -> {
            if (operaListener != null) {
                operaListener.onEdit(bean);
            }
        });
        if (isEdit) {
            LinearLayout statusLayout = holder.getView(R.id.ly_video_status);
            FrameLayout infoLayout = holder.getView(R.id.ly_video_info);
            // Status 1 shows the info area, and every other status shows the status area in its
            // place.
            statusLayout.setVisibility(bean.getStatus() == 1 ? View.GONE : View.VISIBLE);
            infoLayout.setVisibility(bean.getStatus() == 1 ? View.VISIBLE : View.GONE);
            TextView tvStatus = holder.getTextView(R.id.tv_status);
            TextView tvError = holder.getTextView(R.id.tv_error);
            // Status 0 sets the pending label and style. Status -1 sets the rejected label and
            // style and shows the error text. Any other status only hides the error text.
            switch (bean.getStatus()) {
                default://审核成功等其他状态
                    tvError.setVisibility(View.GONE);
                    break;
                case 0://审核中
                    tvStatus.setText("审核中");
                    tvError.setVisibility(View.GONE);
                    tvStatus.setTextColor(ContextCompat.getColor(getmContext(), R.color.text_color3));
                    tvStatus.setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_shape_stroke_1_87e9fc_radio_10_bg));
                    break;
                case -1://审核驳回
                    tvStatus.setText("审核驳回");
                    tvStatus.setTextColor(ContextCompat.getColor(getmContext(), R.color.text_color6));
                    tvStatus.setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_shape_stroke_1_ffff00_radio_10_bg));
                    tvError.setVisibility(View.VISIBLE);
                    // The dialog shows the work's rejection cause from the server, with no extra
                    // action on confirm.
                    tvError.setOnClickListener(v -> ActivityUtility.showDialog(getmContext(), new ConfirmCenterPopup(getmContext(), bean.getCause(), null)));
                    break;
            }
        }
    }

    /**
     * The activity implements this to open the edit popup for the given work.
     */
    public interface OnOperaListener {
        void onEdit(ProducerListBean.Opuses opuses);
    }
}
