/*
 * Binds one grid card per generated work, showing its name, a delete control and one of three
 * panels chosen by the work's status. Delete first asks the user to confirm, then passes the bound
 * position to the listener, which performs the removal. Only finished works load a cover image.
 */
package com.dorratec.mandrama.ui.resourcelibrary.same;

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
import com.dorratec.mandrama.bean.DramaResourceBean;
import com.dorratec.mandrama.databinding.ItemResourceSameBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

public class SameResourceAdapter extends BaseRecyclerAdapter<DramaResourceBean> {

    /**
     * May be null, in which case a confirmed delete does nothing.
     */
    private OnOperaListener onOperaListener;

    public SameResourceAdapter(Context context, OnOperaListener listener) {
        super(context, null);
        this.onOperaListener = listener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemResourceSameBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DramaResourceBean data) {
        holder.setText(R.id.tv_name, data.getName());
        ImageView imgCover = holder.getImageView(R.id.img_cover);

        // The position captured when this row was bound is the one onDelete receives.
        holder.setClickListener(R.id.ly_delete, v -> {
            ActivityUtility.showDialog(getmContext(), "确定删除该作品吗？之后你将无法恢复它~", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    if (onOperaListener != null) {
                        onOperaListener.onDelete(position);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        });

        FrameLayout lyCreateSuccess = holder.getView(R.id.ly_create_success);
        LinearLayout lyCreating = holder.getView(R.id.ly_creating);
        LinearLayout lyCreateError = holder.getView(R.id.ly_create_error);

        // Status -1 is an error, 0 is in progress and 1 is finished, and each shows exactly one
        // panel. Any other value changes no visibility, so a recycled card keeps the panels its
        // previous item set.
        switch (data.getStatus()) {
            case -1://生成错误
                lyCreateSuccess.setVisibility(View.GONE);
                lyCreating.setVisibility(View.GONE);
                lyCreateError.setVisibility(View.VISIBLE);
                // Tapping the error text shows the work's own error message from getErrMsg in a
                // popup.
                holder.setClickListener(R.id.tv_error_message, v -> {
                    ActivityUtility.showDialog(getmContext(), new ConfirmCenterPopup(getmContext(), data.getErrMsg(), null));
                });
                break;
            case 0://生成中
                lyCreateSuccess.setVisibility(View.GONE);
                lyCreating.setVisibility(View.VISIBLE);
                lyCreateError.setVisibility(View.GONE);
                break;
            case 1://生成成功
                lyCreateSuccess.setVisibility(View.VISIBLE);
                lyCreating.setVisibility(View.GONE);
                lyCreateError.setVisibility(View.GONE);
                // The cover is loaded from the result URL only in the finished state; other states
                // leave the image view untouched.
                GlideUtils.loadImage(getmContext(), data.getResultUrl(), imgCover);
                break;
        }

    }

    /**
     * Called once the user confirms a delete, with the row's adapter position.
     */
    public interface OnOperaListener {
        void onDelete(int position);
    }
}
