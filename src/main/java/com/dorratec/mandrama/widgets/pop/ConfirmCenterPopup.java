/*
 * A single-button notice popup with an optional HTML title and HTML content. Tapping confirm
 * notifies the listener if present and dismisses.
 */
package com.dorratec.mandrama.widgets.pop;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmListener;

public class ConfirmCenterPopup extends CenterPopupView {

    /**
     * Optional; when null, confirm only dismisses.
     */
    private ConfirmListener mConfirmlListener;
    private String mContent;
    private String title;

    public ConfirmCenterPopup(Context context, String content, ConfirmListener confirmListener) {
        super(context);
        this.mConfirmlListener = confirmListener;
        this.mContent = content;
    }

    public ConfirmCenterPopup(Context context, String title, String content, ConfirmListener confirmListener) {
        super(context);
        this.mConfirmlListener = confirmListener;
        this.mContent = content;
        this.title = title;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.base_confirm_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = findViewById(R.id.tv_title);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(Html.fromHtml(title));
        }
        // Empty or null content is skipped, so the layout's default text stays; newlines become
        // <br/> so they survive HTML rendering.
        if (!TextUtils.isEmpty(mContent)) {
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(Html.fromHtml(mContent.replace("\n", "<br/>")));
        }
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (mConfirmlListener != null) {
                mConfirmlListener.onConfirm();
            }
            dismiss();
        });
    }
}
