/*
 * A deletion confirmation popup with an optional HTML title, HTML content and two buttons. Either
 * button notifies the listener if present, then dismisses.
 */
package com.dorratec.mandrama.widgets.pop;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

public class DeleteCenterPopup extends CenterPopupView {

    private ConfirmCancelListener mConfirmCancelListener;
    private String mContent;
    private String title;

    public DeleteCenterPopup(Context context, String content, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.mContent = content;
    }

    public DeleteCenterPopup(Context context, String title, String content, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.mContent = content;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_delete_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = findViewById(R.id.tv_title);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(Html.fromHtml(title));
        }
        TextView tvContent = findViewById(R.id.tv_content);
        // Content must be non-null, and unlike the other popups its newlines are not turned into
        // <br/>, so they show as spaces.
        tvContent.setText(Html.fromHtml(mContent));
        // The listener is optional, and the popup closes after confirm or cancel alike.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (mConfirmCancelListener != null) {
                mConfirmCancelListener.onConfirm();
            }
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (mConfirmCancelListener != null) {
                mConfirmCancelListener.onCancel();
            }
            dismiss();
        });
    }
}
