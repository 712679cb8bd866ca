/*
 * Shows a centered dialog that downloads one audio file and displays its progress as a percentage.
 * onCreate builds a file name from the given name, a timestamp and the URL's extension, then
 * starts the download. Its callbacks update the text and report success or failure to the
 * listener. Every outcome, including a cancel by the user, dismisses the dialog.
 */
package com.dorratec.mandrama.widgets.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.util.AudioDownloaderWithOkGo;
import com.dorratec.mandrama.widgets.pop.listener.VoiceDownListener;

public class VoiceDownCenterPopup extends CenterPopupView {
    private String name, url;
    private VoiceDownListener voiceDownListener;

    public VoiceDownCenterPopup(Context context, String name, String url, VoiceDownListener voiceDownListener) {
        super(context);
        this.name = name;
        this.url = url;
        this.voiceDownListener = voiceDownListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_voice_down_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        String suffix = "";
        if (!TextUtils.isEmpty(this.url)) {
            try {
                // Takes the text after the last dot as the extension; with no dot, lastIndexOf
                // gives -1 and the whole URL is used.
                suffix = this.url.substring(this.url.lastIndexOf(".") + 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long timeMillis = System.currentTimeMillis();
        // The current time keeps repeated downloads under the same name apart: name "a" with
        // extension mp3 becomes "a", then the millisecond count, then ".mp3".
        name = this.name + timeMillis + "." + suffix;

        // Looked up before the download starts because the start and progress callbacks write to
        // it.
        mTvContent = findViewById(R.id.tv_content);
        AudioDownloaderWithOkGo.downloadAudio(getContext(), url, name, true, new AudioDownloaderWithOkGo.DownloadCallback() {
            @Override
            public void onStart() {
                mTvContent.setText("0%");
            }

            @Override
            public void onProgress(int progress) {
                mTvContent.setText(progress + "%");
            }

            @Override
            public void onSuccess(String filePath) {
                if (voiceDownListener != null) {
                    voiceDownListener.onSuccess(filePath);
                }
                dismiss();
            }

            @Override
            public void onFailure(String error) {
                if (voiceDownListener != null) {
                    voiceDownListener.onFailed();
                }
                dismiss();
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // Cancels using the same URL the download was started with.
            AudioDownloaderWithOkGo.cancelDownload(url);//取消下载
            if (voiceDownListener != null) {
                voiceDownListener.onCancel();
            }
            dismiss();
        });
    }

    private TextView mTvContent;
}
