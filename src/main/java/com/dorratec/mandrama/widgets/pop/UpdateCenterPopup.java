/*
 * Shows a centred update prompt built from an UpdateEntity and forwards the user's choice to a
 * ConfirmCancelListener. For a compulsory update the cancel button is hidden and confirming leaves
 * the popup open, so the popup cannot be closed through its own buttons.
 */
package com.dorratec.mandrama.widgets.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.UpdateEntity;
import com.dorratec.mandrama.util.ValidUtils;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

/**
 * description：更新弹窗
 */
public class UpdateCenterPopup extends CenterPopupView {
    private ConfirmCancelListener mConfirmCancelListener;
    private UpdateEntity updateEntity;

    public UpdateCenterPopup(@NonNull Context context, UpdateEntity entity, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.updateEntity = entity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_update_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView title = findViewById(R.id.tv_title);
        // For a version name of 2.1.0 the title reads 发现新版本V2.1.0.
        title.setText(String.format("发现新版本V%s", updateEntity.getVersionName()));
        TextView content = findViewById(R.id.tv_content);
        content.setText(updateEntity.getDescription());
        View cancel = findViewById(R.id.tv_cancel);
        // A compulsory update hides cancel, leaving confirm as the only button.
        cancel.setVisibility(updateEntity.isCompel() ? View.GONE : View.VISIBLE);

        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ValidUtils.isValid(mConfirmCancelListener)) {
                    mConfirmCancelListener.onConfirm();
                }
                // For a compulsory update the popup stays open after the listener's onConfirm has
                // run. Otherwise confirming also dismisses it.
                if(!updateEntity.isCompel()) {
                    dismiss();
                }
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ValidUtils.isValid(mConfirmCancelListener)) {
                    mConfirmCancelListener.onCancel();
                }
                dismiss();
            }
        });
    }
}
