/*
 * Binds each lip-sync work into a list row whose visible parts depend on its status code: in
 * progress, succeeded with a cover image, or failed with an optional error message. A succeeded
 * row can be opened in the video detail screen or downloaded. Every row's delete button reports
 * its bind position and item to the OnOperaListener given at construction.
 */
package com.dorratec.mandrama.ui.lipsync.list;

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
import com.dorratec.mandrama.bean.LipSyncBean;
import com.dorratec.mandrama.databinding.ItemLipSyncListBinding;
import com.dorratec.mandrama.ui.common.video.VideoDetailActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.DownloadManagerUtil;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.Params;

public class LipSyncListAdapter extends BaseRecyclerAdapter<LipSyncBean> {
    /**
     * May be null, in which case tapping delete does nothing.
     */
    private OnOperaListener onOperaListener;

    public LipSyncListAdapter(Context context, OnOperaListener onOperaListener) {
        super(context, null);
        this.onOperaListener = onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemLipSyncListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LipSyncBean item) {
        ImageView mImgCover = holder.getImageView(R.id.img_cover);
        CardView mImgLayout = holder.getView(R.id.ly_img);
        FrameLayout mSucessLayout = holder.getView(R.id.ly_create_success);
        LinearLayout mCreatingLayout = holder.getView(R.id.ly_creating);
        LinearLayout mErrorLayout = holder.getView(R.id.ly_create_error);

        int status = item.getStatus();
        // Status codes are 0 and 1 for in progress, 2 for success and -1 for failure; any other
        // value hides the whole image card.
        switch (status) {
            case 0:
            case 1:// 进行中
                mImgLayout.setVisibility(View.VISIBLE);
                mSucessLayout.setVisibility(View.GONE);
                mCreatingLayout.setVisibility(View.VISIBLE);
                mErrorLayout.setVisibility(View.GONE);
                holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));

                break;
            case 2:// 成功
                mImgLayout.setVisibility(View.VISIBLE);
                mSucessLayout.setVisibility(View.VISIBLE);
                mCreatingLayout.setVisibility(View.GONE);
                mErrorLayout.setVisibility(View.GONE);
                // The cover is loaded only for status 2, with a 10 dp corner radius converted to
                // pixels for the screen density.
                GlideUtils.loadRadiusImage(getmContext(), item.getUrl(), mImgCover, ActivityUtility.dip2px(getmContext(), 10f));
                holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));

                break;
            case -1:// 失败
                mImgLayout.setVisibility(View.VISIBLE);
                mSucessLayout.setVisibility(View.GONE);
                mCreatingLayout.setVisibility(View.GONE);
                mErrorLayout.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));
                holder.setText(R.id.tv_error_message, item.getErrMsg());
                // The error text is hidden when the message is null or empty, so a failed row
                // without a message shows only the error layout.
                holder.getTextView(R.id.tv_error_message).setVisibility(TextUtils.isEmpty(item.getErrMsg()) ? View.GONE : View.VISIBLE);

                break;
            default:
                mImgLayout.setVisibility(View.GONE);
                break;
        }

        holder.setText(R.id.tv_remark, item.getTitle());

        // The listener is set on every bind whatever the status, but a GONE view takes no clicks,
        // so it only acts for status 2.
        mSucessLayout.setOnClickListener(v -> {
            // The video URL is passed under "param_bean", with isHorizontal set to false.
            Params params = new Params("param_bean", item.getUrl());
            params.put("isHorizontal", false);
            ActivityUtility.switchTo(getmContext(), VideoDetailActivity.class, params);
        });

        TextView mDown = holder.getTextView(R.id.tv_down);
        // The download button shows only for status 2 and saves the file at the item's URL through
        // DownloadManagerUtil under the label "AI对口型".
        mDown.setVisibility(item.getStatus() == 2 ? View.VISIBLE : View.GONE);
        mDown.setOnClickListener(v -> DownloadManagerUtil.saveLocalFile(getmContext(), item.getUrl(), "AI对口型"));

        // This position is the one given to bindData, which the activity uses unchanged, unlike
        // its long-click path.
        holder.setClickListener(R.id.tv_delete, v -> {
            if (onOperaListener != null) {
                onOperaListener.onDelete(position, item);
            }
        });
    }

    /**
     * Callback for row actions; delete is the only one.
     */
    public interface OnOperaListener {
        void onDelete(int position, LipSyncBean item);
    }
}
