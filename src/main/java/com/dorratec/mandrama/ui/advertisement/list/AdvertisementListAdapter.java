/*
 * Binds each advertisement to a row card, with visibility driven by two separate codes: the video
 * generation status and the advertisement processing status. Delete and detail actions go back to
 * the activity through OnOperaListener. Playing and downloading the finished video are started
 * directly from the row.
 */
package com.dorratec.mandrama.ui.advertisement.list;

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
import com.dorratec.mandrama.bean.AdvertisementBean;
import com.dorratec.mandrama.databinding.ItemAdvertisementBinding;
import com.dorratec.mandrama.ui.common.video.VideoDetailActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.DownloadManagerUtil;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

public class AdvertisementListAdapter extends BaseRecyclerAdapter<AdvertisementBean> {

    /**
     * May be null; every click handler checks it before calling.
     */
    private OnOperaListener onOperaListener;

    public interface OnOperaListener {
        void onDelete(int position, AdvertisementBean data);
        void onDetail(AdvertisementBean data);
    }

    public AdvertisementListAdapter(Context mContext, OnOperaListener onOperaListener) {
        super(mContext, null);
        this.onOperaListener = onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup group) {
        return ItemAdvertisementBinding.inflate(LayoutInflater.from(getmContext()), group, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AdvertisementBean data) {
        ImageView imgCover = holder.getImageView(R.id.img_cover);
        CardView lyImg = holder.getView(R.id.ly_img);
        FrameLayout lyCreateSuccess = holder.getView(R.id.ly_create_success);
        LinearLayout lyCreating = holder.getView(R.id.ly_creating);
        LinearLayout lyCreateError = holder.getView(R.id.ly_create_error);
        //0 未添加视频，1 生成中，2 生成成功，-1 生成失败
        switch (data.getStatus()) {
            case 0:
                lyImg.setVisibility(View.GONE);
                holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_storyboard_create_video_tip));
                break;
            case 1:
                lyImg.setVisibility(View.VISIBLE);
                lyCreateSuccess.setVisibility(View.GONE);
                lyCreating.setVisibility(View.VISIBLE);
                lyCreateError.setVisibility(View.GONE);
                holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));
                break;
            case 2:
                lyImg.setVisibility(View.VISIBLE);
                lyCreateSuccess.setVisibility(View.VISIBLE);
                lyCreating.setVisibility(View.GONE);
                lyCreateError.setVisibility(View.GONE);
                // The cover is loaded only for a finished video, with a 10 dp corner radius
                // converted to pixels for this screen.
                GlideUtils.loadRadiusImage(getmContext(), data.getCover(), imgCover, ActivityUtility.dip2px(getmContext(), 10));
                holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));
                break;
            case -1:
                lyImg.setVisibility(View.VISIBLE);
                lyCreateSuccess.setVisibility(View.GONE);
                lyCreating.setVisibility(View.GONE);
                lyCreateError.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));
                holder.setText(R.id.tv_error_message, data.getErrMsg());
                // TextUtils.isEmpty treats null as empty, so a missing error message hides the
                // line rather than showing a blank.
                holder.getTextView(R.id.tv_error_message).setVisibility(TextUtils.isEmpty(data.getErrMsg()) ? View.GONE : View.VISIBLE);
                break;
            default:
                lyImg.setVisibility(View.GONE);
                break;
        }

        LinearLayout lyOpera = holder.getView(R.id.ly_opera);
        TextView tvStatus = holder.getTextView(R.id.tv_status);
        LinearLayout tvErrorBg = holder.getView(R.id.ly_error);

        //广告状态 1：待处理，2：已完成，-1：异常
        switch (data.getAstatus()) {
            case 1:
                tvStatus.setVisibility(View.VISIBLE);
                lyOpera.setVisibility(View.GONE);
                tvErrorBg.setVisibility(View.GONE);
                break;
            case 2:
                tvStatus.setVisibility(View.GONE);
                lyOpera.setVisibility(View.VISIBLE);
                tvErrorBg.setVisibility(View.GONE);
                break;
            case -1:
                tvStatus.setVisibility(View.GONE);
                lyOpera.setVisibility(View.GONE);
                tvErrorBg.setVisibility(View.VISIBLE);
                // The error popup listener is attached only in the -1 case and shows the same
                // errMsg in a dialog.
                holder.setClickListener(R.id.tv_error, v -> {
                    ActivityUtility.showDialog(getmContext(), new ConfirmCenterPopup(getmContext(), data.getErrMsg(), null));
                });
                break;
            default:
                break;
        }

        holder.setText(R.id.tv_name, data.getName());
        // The seconds suffix is appended to the raw number, e.g. 15 becomes "15秒".
        holder.setText(R.id.tv_duration, data.getDuration() + "秒");
        holder.setText(R.id.tv_time, data.getCreated());

        // Opens the video player with the video address and isHorizontal set to false.
        lyCreateSuccess.setOnClickListener(v -> {
            Params params = new Params("param_bean", data.getVideo());
            params.put("isHorizontal", false);
            ActivityUtility.switchTo(getmContext(), VideoDetailActivity.class, params);
        });

        TextView tvDown = holder.getTextView(R.id.tv_down);
        // The download button depends only on the video status, so it appears for any finished
        // video whatever the advertisement status is.
        tvDown.setVisibility(data.getStatus() == 2 ? View.VISIBLE : View.GONE);
        tvDown.setOnClickListener(v -> {
            DownloadManagerUtil.saveLocalFile(getmContext(), data.getVideo(), "AI广告视频");
        });

        // Opens the detail screen for every status, including videos that have not been added yet.
        holder.setClickListener(R.id.tv_create, v -> {
            if (onOperaListener != null) {
                onOperaListener.onDetail(data);
            }
        });

        // Both delete views call the same callback with the position captured when this row was
        // bound.
        holder.setClickListener(R.id.tv_delete2, v -> {
            if (onOperaListener != null) {
                onOperaListener.onDelete(position, data);
            }
        });

        holder.setClickListener(R.id.tv_delete, v -> {
            if (onOperaListener != null) {
                onOperaListener.onDelete(position, data);
            }
        });

    }


}
