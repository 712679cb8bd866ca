/*
 * Binds a list of AdvertisementBean.SubjectBean rows for a RecyclerView. For each row it shows one
 * of four panels according to the subject's status and fills in the name and description. The
 * reference, edit and create buttons forward the row's bean to the OnOperaListener given to the
 * constructor. Tapping the cover opens the image detail screen, and in the failed state tapping
 * the error text opens a popup with the server's error message.
 */
package com.dorratec.mandrama.ui.advertisement.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.AdvertisementBean;
import com.dorratec.mandrama.databinding.ItemAdvertisementSubjectBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

/**
 * 主题列表
 */
public class AdvertisementSubjectListAdapter extends BaseRecyclerAdapter<AdvertisementBean.SubjectBean> {

    /**
     * This may be null. Every click handler checks it before calling, so a null listener simply
     * turns the buttons into no-ops.
     */
    private OnOperaListener onOperaListener;

    public AdvertisementSubjectListAdapter(Context context, OnOperaListener onOperaListener) {
        // The base adapter is given null as its first list of items.
        super(context, null);
        this.onOperaListener = onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemAdvertisementSubjectBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AdvertisementBean.SubjectBean object) {

        ImageView mImgCover = holder.getImageView(R.id.img_cover);
        FrameLayout mLyImg = holder.getView(R.id.ly_img);
        // 未创建过
        LinearLayout mLyUnCreate = holder.getView(R.id.ly_un_create);

        // 正在等待……

        LinearLayout mLyStatus = holder.getView(R.id.ly_status);
        // 失败
        LinearLayout mLyError = holder.getView(R.id.ly_error);

        // The status decides which panel shows: 0 is not yet created, 1 is waiting, 2 is done and
        // -1 is failed. Each branch makes exactly one of the four panels visible. Any other value
        // leaves the panels and tv_create as the previous bind of this recycled holder left them.
        if (object.getStatus() == 0) {
            // 未创建过
            mLyUnCreate.setVisibility(View.VISIBLE);
            mLyImg.setVisibility(View.GONE);
            mLyStatus.setVisibility(View.GONE);
            mLyError.setVisibility(View.GONE);
            // Only status 0 shows the create tip. The other three known statuses show the rewrite
            // tip.
            holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_create_tip));
        } else if (object.getStatus() == 1) {
            // 正在等待……
            mLyUnCreate.setVisibility(View.GONE);
            mLyImg.setVisibility(View.GONE);
            mLyStatus.setVisibility(View.VISIBLE);
            mLyError.setVisibility(View.GONE);
            holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));
        } else if (object.getStatus() == 2) {
            // 创建完成
            mLyUnCreate.setVisibility(View.GONE);
            mLyImg.setVisibility(View.VISIBLE);
            mLyStatus.setVisibility(View.GONE);
            mLyError.setVisibility(View.GONE);
            holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));

            // The image is loaded only when the subject is done, with a 10dp corner radius
            // converted to pixels for the current screen density.
            GlideUtils.loadRadiusImage(getmContext(), object.getImage(), mImgCover, ActivityUtility.dip2px(getmContext(), 10));
        } else if (object.getStatus() == -1) {
            // 失败
            mLyUnCreate.setVisibility(View.GONE);
            mLyImg.setVisibility(View.GONE);
            mLyStatus.setVisibility(View.GONE);
            mLyError.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));

            // The error popup shows the bean's errMsg. This listener is attached only in the
            // failed branch.
            holder.setClickListener(R.id.tv_error_message, view -> ActivityUtility.showDialog(getmContext(), new ConfirmCenterPopup(getmContext(), object.getErrMsg(), null)));
        }

        holder.setText(R.id.tv_name, object.getName());
        holder.setText(R.id.tv_remark, object.getDescription());

        // The handlers are set on every bind, so each lambda captures the bean now shown in this
        // holder and not one from an earlier position.
        holder.setClickListener(R.id.tv_reference, view -> {
            if (onOperaListener != null) {
                onOperaListener.onReference(object);
            }
        });
        holder.setClickListener(R.id.tv_edit, view -> {
            if (onOperaListener != null) {
                onOperaListener.onEdit(object);
            }
        });

        holder.setClickListener(R.id.ly_create, view -> {
            if (onOperaListener != null) {
                onOperaListener.onCreate(object);
            }
        });

        // The cover click is attached whatever the status, but ly_img and its cover are visible
        // only when the status is 2.
        mImgCover.setOnClickListener(view -> ActivityUtility.dramaImgDetail(getmContext(), object.getImage()));

    }


    /**
     * These are the callbacks for row actions. Each one receives the row's SubjectBean, except
     * onSetUse, which takes no argument.
     */
    public interface OnOperaListener {
        void onSetUse();

        void onReference(AdvertisementBean.SubjectBean bean);

        void onEdit(AdvertisementBean.SubjectBean bean);

        void onCreate(AdvertisementBean.SubjectBean bean);
    }

}
