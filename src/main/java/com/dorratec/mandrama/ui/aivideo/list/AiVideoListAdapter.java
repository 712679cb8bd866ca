/*
 * Renders one card per generated video, choosing which overlay to show from the item's status and
 * wiring the card's actions. A finished video shows its cover, opens the detail player on tap and
 * can be downloaded. A failed one shows its error text, and one still in progress shows a progress
 * panel. Deleting is not done here: the bound position and item go to the OnOperaListener supplied
 * by the hosting screen.
 */
package com.dorratec.mandrama.ui.aivideo.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.AiVideoBean;
import com.dorratec.mandrama.databinding.ItemAiVideoListBinding;
import com.dorratec.mandrama.ui.common.video.VideoDetailActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.DownloadManagerUtil;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

public class AiVideoListAdapter extends BaseRecyclerAdapter<AiVideoBean> {

    /**
     * Receives delete taps; when it is null the delete button does nothing.
     */
    private OnOperaListener onOperaListener;

    public AiVideoListAdapter(Context context, OnOperaListener onOperaListener) {
        super(context, null);
        this.onOperaListener = onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewType) {
        return ItemAiVideoListBinding.inflate(LayoutInflater.from(getmContext()),viewType,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiVideoBean bean) {
        ImageView cover = holder.getImageView(R.id.img_cover);
        CardView ly_img = holder.getView(R.id.ly_img);
        FrameLayout ly_create_success = holder.getView(R.id.ly_create_success);
        LinearLayout ly_creating = holder.getView(R.id.ly_creating);
        LinearLayout ly_create_error = holder.getView(R.id.ly_create_error);

        // Each case sets the containers explicitly, because a recycled holder keeps whatever
        // visibility the previous item left. For example, status 0 shows ly_creating and hides the
        // success and error panels. Any value other than 1, 0 or -1 hides the whole image card.
        int status = bean.getStatus();
        switch (status) {
            case 1:
                ly_img.setVisibility(View.VISIBLE);
                ly_create_success.setVisibility(View.VISIBLE);
                ly_creating.setVisibility(View.GONE);
                ly_create_error.setVisibility(View.GONE);

                // The cover is loaded with corners rounded by 10 dp, converted to pixels for this
                // device.
                GlideUtils.loadRadiusImage(getmContext(), bean.getCover(), cover, ActivityUtility.dip2px(getmContext(), 10));
                holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));
                break;
            case -1:
                ly_img.setVisibility(View.VISIBLE);
                ly_create_success.setVisibility(View.GONE);
                ly_creating.setVisibility(View.GONE);
                ly_create_error.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));
                holder.setText(R.id.tv_error_message, bean.getErrMsg());
                // The error line is hidden when the message is null or empty, so no blank row is
                // left under the error panel.
                holder.getTextView(R.id.tv_error_message).setVisibility(TextUtils.isEmpty(bean.getErrMsg()) ? View.GONE : View.VISIBLE);
                break;
            case 0:
                ly_img.setVisibility(View.VISIBLE);
                ly_create_success.setVisibility(View.GONE);
                ly_creating.setVisibility(View.VISIBLE);
                ly_create_error.setVisibility(View.GONE);
                holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));
                break;
            default:
                ly_img.setVisibility(View.GONE);
                break;
        }

        holder.setText(R.id.tv_remark, bean.getRemark());
        // Tapping the remark opens a centered popup titled with the description label that shows
        // the full remark text.
        holder.setClickListener(R.id.tv_remark, v -> {
            ActivityUtility.showDialog(getmContext(), new ConfirmCenterPopup(getmContext(), "视频描述", bean.getRemark(), null));
        });
        // Passes the video URL under "param_bean" with isHorizontal set to false, then opens the
        // detail player.
        ly_create_success.setOnClickListener(v -> {
            Params params = new Params("param_bean", bean.getUrl());
            params.put("isHorizontal", false);
            ActivityUtility.switchTo(getmContext(), VideoDetailActivity.class, params);
        });

        TextView tv_down = holder.getTextView(R.id.tv_down);
        // Download is offered only for finished items (status 1), the same status that shows the
        // success overlay.
        tv_down.setVisibility(bean.getStatus() == 1 ? View.VISIBLE : View.GONE);
        tv_down.setOnClickListener(v -> {
            DownloadManagerUtil.saveLocalFile(getmContext(), bean.getUrl(), "创意视频");
        });
        // The position handed to the listener is the adapter position this row was bound with.
        holder.setClickListener(R.id.tv_delete, v -> {
            if (onOperaListener != null) {
                onOperaListener.onDelete(position, bean);
            }
        });
    }

    /**
     * Callback the hosting screen implements to confirm and carry out a deletion.
     */
    public interface OnOperaListener {
        void onDelete(int position, AiVideoBean bean);
    }
}
