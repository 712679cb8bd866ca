/*
 * Shows a centred loading popup with an optional message and an optional cancel button. The
 * constructors only store the text, the cancel flag and the listener, and onCreate applies them to
 * the layout when the popup is built. Cancelling goes through a second confirmation dialog. Only a
 * confirmed cancel dismisses the popup and fires the dismiss listener.
 */
package com.dorratec.mandrama.widgets.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.mandrama.widgets.pop.listener.OnDismissListener;

/**
 * 描述：加载框
 */
public class LoadingCenterPopup extends CenterPopupView {

    private String mContent;
    /**
     * Defaults to false, so the two-argument constructor gives a popup with no cancel button.
     */
    private boolean isCancel = false;

    /**
     * Called only after the user confirms cancelling, so dismissals from anywhere else never reach
     * it. May be null.
     */
    private OnDismissListener onDismissListener;

    public LoadingCenterPopup(@NonNull Context context, String content) {
        super(context);
        this.mContent = content;
    }

    public LoadingCenterPopup(@NonNull Context context, String content, boolean isCancel) {
        super(context);
        this.mContent = content;
        this.isCancel = isCancel;
    }

    public LoadingCenterPopup(@NonNull Context context, String content, boolean isCancel, OnDismissListener onDismissListener) {
        super(context);
        this.mContent = content;
        this.isCancel = isCancel;
        this.onDismissListener = onDismissListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_loading_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView cancelBtn = (TextView) findViewById(R.id.btn_cancel);
        cancelBtn.setVisibility(isCancel ? VISIBLE : GONE);
        cancelBtn.setOnClickListener(v -> {
            ActivityUtility.showDialog(getContext(), "确定取消吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    dismiss();
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss();
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        });

        // With null or empty content, the text already in tv_content from the layout is left as it
        // is.
        if (!TextUtils.isEmpty(mContent)) {
            TextView prompt = (TextView) findViewById(R.id.tv_content);
            prompt.setText(mContent);
        }
    }
}
