/*
 * Binds each scene to a row whose visible section depends on the scene's status: 0 shows the
 * not-created layout, 1 the status layout, 2 the image, and -1 the error layout. Row buttons
 * forward to the OnOperaListener that the activity supplies. Linking a scene first asks for
 * confirmation, while the record popup and the image tap are handled here. Every click listener is
 * set again on each bind, so a recycled row always acts on the bean it currently shows.
 */
package com.dorratec.mandrama.ui.drama.scene.list;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.DramaMainBodyBean;
import com.dorratec.mandrama.databinding.ItemDramaSceneListBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.drama.mainbody.record.DramaMainBodyRecordBottomPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

/**
 * 场景列表(Adapter)
 */
public class DramaSceneListAdapter extends BaseRecyclerAdapter<DramaMainBodyBean> {

    /**
     * May be null. Each forwarded click checks it before calling.
     */
    private OnOperaListener onOperaListener;

    public DramaSceneListAdapter(Context context, OnOperaListener listener) {
        // Starts with no data. The activity fills the list later through update().
        super(context, null);
        this.onOperaListener = listener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDramaSceneListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DramaMainBodyBean data) {
        ImageView imageView = holder.getImageView(R.id.img_cover);
        FrameLayout lyImg = holder.getView(R.id.ly_img);
        LinearLayout lyUnCreate = holder.getView(R.id.ly_un_create);
        LinearLayout lyStatus = holder.getView(R.id.ly_status);
        LinearLayout lyError = holder.getView(R.id.ly_error);

        // A status other than 0, 1, 2 or -1 matches no branch, so a recycled row keeps the
        // visibility and texts from its previous bind.
        if (data.getStatus() == 0) {
            lyUnCreate.setVisibility(View.VISIBLE);
            lyImg.setVisibility(View.GONE);
            lyStatus.setVisibility(View.GONE);
            lyError.setVisibility(View.GONE);
            // Only status 0 shows the create tip. Statuses 1, 2 and -1 show the rewrite tip.
            holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_create_tip));
        } else if (data.getStatus() == 1) {
            lyUnCreate.setVisibility(View.GONE);
            lyImg.setVisibility(View.GONE);
            lyStatus.setVisibility(View.VISIBLE);
            lyError.setVisibility(View.GONE);
            holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));
        } else if (data.getStatus() == 2) {
            lyUnCreate.setVisibility(View.GONE);
            lyImg.setVisibility(View.VISIBLE);
            lyStatus.setVisibility(View.GONE);
            lyError.setVisibility(View.GONE);
            holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));
            // Loads the image with rounded corners, converting 10 dp to pixels for the current
            // screen density.
            GlideUtils.loadRadiusImage(getmContext(), data.getUrl(), imageView, ActivityUtility.dip2px(getmContext(), 10f));
        } else if (data.getStatus() == -1) {
            lyUnCreate.setVisibility(View.GONE);
            lyImg.setVisibility(View.GONE);
            lyStatus.setVisibility(View.GONE);
            lyError.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));
            // The error text is clickable only in this branch and opens a dialog that shows the
            // server's error message.
            holder.setClickListener(R.id.tv_error_message, v -> {
                ActivityUtility.showDialog(getmContext(), new ConfirmCenterPopup(getmContext(), data.getErrMsg(), null));
            });
        }

        holder.setText(R.id.tv_name, data.getName());
        holder.setText(R.id.tv_remark, data.getPrompt());


        holder.setClickListener(R.id.tv_reference, v -> {
            if (onOperaListener != null) {
                onOperaListener.onReference(data);
            }
        });
        holder.setClickListener(R.id.tv_edit, v -> {
            if (onOperaListener != null) {
                onOperaListener.onEdit(data);
            }
        });
        holder.setClickListener(R.id.ly_create, v -> {
            if (onOperaListener != null) {
                onOperaListener.onCreate(data);
            }
        });
        TextView tv_correlation = holder.getTextView(R.id.tv_correlation);
        // Uses the <u> tag through Html.fromHtml to underline the link text.
        tv_correlation.setText(Html.fromHtml("<u>" + getmContext().getString(R.string.drama_main_body_correlation_scene_tip) + "</u>"));
        tv_correlation.setOnClickListener(v -> {
            ActivityUtility.showDialog(getmContext(), new ConfirmCancelCenterPopup(getmContext(), getmContext().getString(R.string.drama_main_body_correlation_scene_tip), getmContext().getString(R.string.drama_main_body_correlation_tip), new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    if (onOperaListener != null) {
                        onOperaListener.onCorrelation(data);
                    }
                }

                @Override
                public void onCancel() {

                }
            }));
        });

        holder.setClickListener(R.id.img_record, v -> {
            // The record popup's callback triggers onSetUse, which makes the activity reload the
            // list.
            ActivityUtility.showDialog(getmContext(), new DramaMainBodyRecordBottomPopup(getmContext(), data, () -> {
                if (onOperaListener != null) {
                    onOperaListener.onSetUse();
                }
            }));
        });

        imageView.setOnClickListener(v -> {
            // Opens the image detail for the URL. The image view is visible only for status 2.
            ActivityUtility.dramaImgDetail(getmContext(), data.getUrl());
        });

        holder.setClickListener(R.id.tv_contribution, v -> {
            if (onOperaListener != null) {
                onOperaListener.onContribution(data);
            }
        });
    }

    /**
     * Implemented by the scene list activity. Each callback receives the bean of the row that was
     * clicked, except onSetUse.
     */
    public interface OnOperaListener {
        void onReference(DramaMainBodyBean bean);

        void onEdit(DramaMainBodyBean bean);

        void onCreate(DramaMainBodyBean bean);

        void onSetUse();

        void onCorrelation(DramaMainBodyBean bean);

        void onContribution(DramaMainBodyBean bean);
    }
}
