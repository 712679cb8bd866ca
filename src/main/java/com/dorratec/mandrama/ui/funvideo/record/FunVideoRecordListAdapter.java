/*
 * Binds each created-video record to a card whose visible parts depend on its status. -1 shows the
 * error layout, 0 the in-progress layout, and 1 the success layout with a rounded cover and a
 * download button; any other value hides the image card. Tapping the success area opens
 * VideoDetailActivity with the result URL, and the download button saves that URL through
 * DownloadManagerUtil. Edit and create taps go to the OnOperaListener supplied by the activity.
 */
package com.dorratec.mandrama.ui.funvideo.record;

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
import com.dorratec.mandrama.bean.FunVideoRecordBean;
import com.dorratec.mandrama.databinding.ItemFunVideoRecordListBinding;
import com.dorratec.mandrama.ui.common.video.VideoDetailActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.DownloadManagerUtil;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.Params;

public class FunVideoRecordListAdapter extends BaseRecyclerAdapter<FunVideoRecordBean> {

    /**
     * May be null; every click handler checks it before passing the record on.
     */
    private OnOperaListener onOperaListener;

    public FunVideoRecordListAdapter(Context mContext, OnOperaListener onOperaListener) {
        super(mContext, null);
        this.onOperaListener = onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemFunVideoRecordListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder recyclerViewHolder, int position, FunVideoRecordBean info) {
        ImageView imgShow = recyclerViewHolder.getImageView(R.id.img_cover);
        CardView lyImgShow = (CardView) recyclerViewHolder.getView(R.id.ly_img);
        FrameLayout lySuccessGroup = (FrameLayout) recyclerViewHolder.getView(R.id.ly_create_success);
        LinearLayout lyError = (LinearLayout) recyclerViewHolder.getView(R.id.ly_create_error);
        LinearLayout lyCreating = (LinearLayout) recyclerViewHolder.getView(R.id.ly_creating);

        // Each of the three status branches sets all four visibilities (card, success, creating,
        // error), because holders are recycled and would otherwise show the previous row's state.
        switch (info.getStatus()) {
            case -1:
                //任务失败
                lyImgShow.setVisibility(View.VISIBLE);
                lySuccessGroup.setVisibility(View.GONE);
                lyCreating.setVisibility(View.GONE);
                lyError.setVisibility(View.VISIBLE);
                recyclerViewHolder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));
                recyclerViewHolder.setText(R.id.tv_error_message, info.getErrMsg());
                // The error message line is hidden when errMsg is null or empty, leaving only the
                // error layout.
                recyclerViewHolder.getTextView(R.id.tv_error_message).setVisibility(TextUtils.isEmpty(info.getErrMsg()) ? View.GONE : View.VISIBLE);
                break;
            case 0:
                //任务执行中
                lyImgShow.setVisibility(View.VISIBLE);
                lySuccessGroup.setVisibility(View.GONE);
                lyCreating.setVisibility(View.VISIBLE);
                lyError.setVisibility(View.GONE);
                recyclerViewHolder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));
                break;
            case 1:
                //任务成功
                lyImgShow.setVisibility(View.VISIBLE);
                lySuccessGroup.setVisibility(View.VISIBLE);
                lyCreating.setVisibility(View.GONE);
                lyError.setVisibility(View.GONE);
                // The cover is loaded only for finished videos, with corners rounded by 10dp
                // converted to pixels for this device.
                GlideUtils.loadRadiusImage(getmContext(), info.getCover(), imgShow,
                        ActivityUtility.dip2px(getmContext(), 10));
                recyclerViewHolder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));
                break;
            default:
                lyImgShow.setVisibility(View.GONE);
                break;
        }
        recyclerViewHolder.setText(R.id.tv_name, info.getTitle());
        // Listeners are set again on every bind so each lambda captures this row's info, not a
        // record from an earlier bind of the same holder.
        lySuccessGroup.setOnClickListener(v -> {
            Params params = new Params("param_bean", info.getResultUrl());
            params.put("isHorizontal", false);
            ActivityUtility.switchTo(getmContext(), VideoDetailActivity.class, params);
        });
        TextView tvDown = recyclerViewHolder.getTextView(R.id.tv_down);
        // The download listener is always attached, but the button is visible, and so tappable,
        // only for status 1.
        tvDown.setVisibility(info.getStatus() == 1 ? View.VISIBLE : View.GONE);
        tvDown.setOnClickListener(v -> DownloadManagerUtil.saveLocalFile(getmContext(), info.getResultUrl(), "趣味玩法"));
        recyclerViewHolder.setClickListener(R.id.tv_edit, v -> {
            if (null != onOperaListener) {
                onOperaListener.onEdit(info);
            }
        });
        recyclerViewHolder.setClickListener(R.id.tv_create, v -> {
            if (null != onOperaListener) {
                onOperaListener.onCreate(info);
            }
        });
    }

    /**
     * Callbacks for the edit and create buttons; each receives the whole record bound to the
     * tapped row.
     */
    public interface OnOperaListener {
        void onEdit(FunVideoRecordBean data);

        void onCreate(FunVideoRecordBean data);
    }
}
