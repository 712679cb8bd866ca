/*
 * Shows a bottom sheet for editing one storyboard shot description, prefilled with the given
 * message. Confirm sends the entered text to the listener and closes the sheet. An empty input
 * instead opens a confirm dialog that carries the hint. The close icon dismisses without notifying
 * the listener.
 */
package com.dorratec.mandrama.widgets.pop.advertiement.info;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

public class AdvertisementStoryboardInfoBottomPopup extends BottomPopupView {
    private String message;
    private AdvertisementStoryboardInfoListener advertisementStoryboardInfoListener;

    public AdvertisementStoryboardInfoBottomPopup(Context context, String message, AdvertisementStoryboardInfoListener advertisementStoryboardInfoListener) {
        super(context);
        this.message = message;
        this.advertisementStoryboardInfoListener = advertisementStoryboardInfoListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_advertisement_storyboard_info_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvRemark = findViewById(R.id.tv_remark);
        mTvRemark.setTitle("AI广告镜头描述");
        // The hint is built from the title set just above, so it reads "请输入" followed by that
        // title, and it doubles as the message shown when the input is empty.
        mTvRemark.setHint("请输入" + mTvRemark.getTitle());
        mTvRemark.setText(message);

        findViewById(R.id.img_close).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (mTvRemark.isEmpty()) {
                // The sheet stays open here so the user can still type a description.
                ActivityUtility.showDialog(getContext(), new ConfirmCenterPopup(getContext(), mTvRemark.getHint(), null));
            } else {
                if (advertisementStoryboardInfoListener != null) {
                    advertisementStoryboardInfoListener.onUpdate(mTvRemark.getText());
                }
                dismiss();
            }
        });
    }

    private AiWriteInputTextView mTvRemark;
}
