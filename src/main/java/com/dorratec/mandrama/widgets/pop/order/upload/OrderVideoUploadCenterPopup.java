/*
 * Shows a centered upload-progress dialog. The owner calls setProgress as an upload advances.
 * Tapping cancel first notifies the registered OrderVideoUploadListener, if one is set, and then
 * dismisses the popup.
 */
package com.dorratec.mandrama.widgets.pop.order.upload;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.util.StringUtil;

public class OrderVideoUploadCenterPopup extends CenterPopupView {

    private TextView mTvProgress;
    /**
     * Optional. When it is null, cancel only dismisses the dialog.
     */
    private OrderVideoUploadListener orderVideoUploadListener;

    public OrderVideoUploadCenterPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_order_video_upload_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mTvProgress = findViewById(R.id.tv_progress);

        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            if (orderVideoUploadListener != null) {
                orderVideoUploadListener.onCancel();
            }
            // Dismissal happens whether or not a listener is registered.
            dismiss();
        });
    }

    /**
     * Works only after onCreate has bound mTvProgress. Both values are formatted with
     * StringUtil.formatFileSize before display.
     */
    public void setProgress(long progress, long total) {
        mTvProgress.setText("正在上传 " + StringUtil.formatFileSize(progress) + " / " + StringUtil.formatFileSize(total));
    }

    public void setOrderVideoUploadListener(OrderVideoUploadListener orderVideoUploadListener) {
        this.orderVideoUploadListener = orderVideoUploadListener;
    }
}
