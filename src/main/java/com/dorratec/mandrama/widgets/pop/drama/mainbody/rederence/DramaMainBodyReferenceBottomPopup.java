/*
 * Shows a bottom sheet for the reference image step. It inflates its layout and wires two buttons:
 * the close icon only dismisses, while confirm notifies the listener and then dismisses.
 */
package com.dorratec.mandrama.widgets.pop.drama.mainbody.rederence;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.mandrama.R;

/**
 * 底部弹框-参考图弹框
 */

@SuppressLint("ViewConstructor")
public class DramaMainBodyReferenceBottomPopup extends BottomPopupView {

    /**
     * May be null; the confirm handler checks for null before calling it.
     */
    private DramaMainBodyReferenceListener roleReferenceListener;

    public DramaMainBodyReferenceBottomPopup(@NonNull Context context, DramaMainBodyReferenceListener roleReferenceListener) {
        super(context);
        this.roleReferenceListener = roleReferenceListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_drama_main_body_reference_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        // The callback runs before dismiss, so the listener is called while the popup is still
        // open; the close icon never reaches the listener.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (roleReferenceListener != null) {
                roleReferenceListener.onConfirm();
            }
            dismiss();
        });
    }
}
