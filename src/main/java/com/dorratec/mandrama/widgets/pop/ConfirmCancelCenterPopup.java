/*
 * A general two-button dialog. Its four constructors fill different subsets of title, content and
 * button labels; fields a constructor skips stay null. onCreate shows the title only when
 * non-empty, renders title and content as HTML, and replaces a button's label only when one was
 * given. Both buttons notify the listener if present, then dismiss.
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

public class ConfirmCancelCenterPopup extends CenterPopupView {

    private ConfirmCancelListener mConfirmCancelListener;
    private String mContent;
    private String title;
    /**
     * When null or empty, the layout's default confirm label is kept; btnCancel behaves the same
     * way.
     */
    private String btnSubmit;
    private String btnCancel;

    public ConfirmCancelCenterPopup(Context context, String content, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.mContent = content;
    }

    public ConfirmCancelCenterPopup(Context context, String title, String content, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.mContent = content;
        this.title = title;
    }

    public ConfirmCancelCenterPopup(Context context, String title, String content, String btnSubmit, String btnCancel, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.title = title;
        this.mContent = content;
        this.btnSubmit = btnSubmit;
        this.btnCancel = btnCancel;
    }

    public ConfirmCancelCenterPopup(Context context, String content, String btnSubmit, String btnCancel, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.mContent = content;
        this.btnSubmit = btnSubmit;
        this.btnCancel = btnCancel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_confirm_cancel_center_popup;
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
        // Content must be non-null. Newlines become <br/> because HTML rendering would merge them
        // into spaces, e.g. "a\nb" becomes "a<br/>b" and shows on two lines.
        tvContent.setText(Html.fromHtml(mContent.replace("\n", "<br/>")));
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        if (!TextUtils.isEmpty(btnSubmit)) {
            tvConfirm.setText(btnSubmit);
        }
        TextView tvCancel = findViewById(R.id.tv_cancel);
        if (!TextUtils.isEmpty(btnCancel)) {
            tvCancel.setText(btnCancel);
        }
        // The listener is optional, and the popup is dismissed after either button in every case.
        tvConfirm.setOnClickListener(v -> {
            if (mConfirmCancelListener != null) {
                mConfirmCancelListener.onConfirm();
            }
            dismiss();
        });
        tvCancel.setOnClickListener(v -> {
            if (mConfirmCancelListener != null) {
                mConfirmCancelListener.onCancel();
            }
            dismiss();
        });
    }
}
