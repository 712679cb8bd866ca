/*
 * A centered progress dialog for video composition. The owner pushes percentage and status text
 * through setProgress. Cancel calls VideoCompositionListener.onCancel and then closes the dialog.
 */
package com.dorratec.mandrama.widgets.pop.drama.video.composition;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.mandrama.R;

public class VideoCompositionCenterPopup extends CenterPopupView {

    private VideoCompositionListener videoCompositionListener;
    private TextView mTvTitle, mTvProgress;
    public VideoCompositionCenterPopup(Context context, VideoCompositionListener videoCompositionListener) {
        super(context);
        this.videoCompositionListener=videoCompositionListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_video_composition_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvTitle = findViewById(R.id.tv_title);
        mTvProgress = findViewById(R.id.tv_progress);
        // The listener is told first, then the dialog closes.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (videoCompositionListener != null) {
                videoCompositionListener.onCancel();
            }
            dismiss();
        });
    }

    /**
     * Updates are ignored while the dialog is not shown. post queues the change on the view's UI
     * thread, so callers on other threads can use it. Example: 42 becomes "进度：42%".
     */
    public void setProgress(int progress, String msg) {
        if (!isShown()) {
            return;
        }
        post(()-> {
            mTvProgress.setText("进度：" + progress + "%");
            mTvTitle.setText(msg);
        });
    }
}
