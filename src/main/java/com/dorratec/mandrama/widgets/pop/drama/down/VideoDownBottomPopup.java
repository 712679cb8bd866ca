/*
 * Bottom sheet that asks the user to accept a video usage agreement before a download goes ahead.
 * onCreate wires a link that opens the agreement page in WebViewActivity, an agree checkbox and a
 * confirm button. Confirming with the box unticked first shows a confirm/cancel dialog. Accepting
 * it ticks the box and carries on, and cancelling leaves the sheet open unchanged. Both confirm
 * paths end in onConfirmClick, which notifies the listener and then dismisses.
 */
package com.dorratec.mandrama.widgets.pop.drama.down;

import android.content.Context;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

/**
 * 视频下载，公约
 */
public class VideoDownBottomPopup extends BottomPopupView {

    /**
     * May be null, in which case confirming only closes the sheet.
     */
    private VideoDownListener videoDownListener;

    public VideoDownBottomPopup(Context context,VideoDownListener listener) {
        super(context);
        this.videoDownListener=listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_drama_video_down_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_spsygy).setOnClickListener(v -> {
            Params params=new Params("system_webview_load_title","视频使用公约");
            // The page address is the shared agreement base address with a fixed suffix appended.
            params.put("system_webview_load_url", HttpApi.DRAMA_PUBLIC_PROTOCOL+"spsy");
            ActivityUtility.switchTo(getContext(), WebViewActivity.class,params);
        });
        AppCompatCheckBox mChxView=findViewById(R.id.chx_agree);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if(!mChxView.isChecked()){
                ActivityUtility.showDialog(getContext(), "同意 视频使用公约", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        mChxView.setChecked(true);
                        onConfirmClick();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                // Stops here so the download waits for the dialog; onConfirm in the dialog resumes
                // it.
                return;
            }
            onConfirmClick();
        });
    }

    /**
     * The listener runs before dismiss, so its work starts while the sheet is still attached.
     */
    private void onConfirmClick() {
        if(videoDownListener!=null){
            videoDownListener.onConfirm();
        }
        dismiss();
    }
}
