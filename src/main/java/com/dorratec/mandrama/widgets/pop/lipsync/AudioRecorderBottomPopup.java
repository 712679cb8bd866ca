/*
 * Bottom sheet that records audio, lets the user replay the take and, on confirm, converts it to
 * mp3 and hands the file to an AudioRecorderConfirmListener. Three states drive it through
 * setStatus (0 idle, 1 recording, 2 finished); the buttons only move between them, and setStatus
 * updates views, the timer and the recorder together. While recording, a main-thread Handler
 * refreshes the elapsed time once a second. The conversion callbacks post their work to the UI
 * thread before touching dialogs or the listener, and dismiss stops the timer and any recording
 * still running.
 */
package com.dorratec.mandrama.widgets.pop.lipsync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.util.AudioRecorderUtils;
import com.dorratec.mandrama.util.DialogUtils;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.util.VoicePlayUtil;

import java.io.File;

public class AudioRecorderBottomPopup extends BottomPopupView {
    private AudioRecorderConfirmListener audioRecorderConfirmListener;

    /**
     * Created in onCreate and used for recording, the elapsed-time text and the mp3 conversion.
     */
    private AudioRecorderUtils mRecorder;
    private TextView mTvStart;
    private TextView mTvIng;
    private TextView mTvTime;
    /**
     * Kept so stopUpdateTime can remove the pending tick; replaced on every start.
     */
    private Runnable timeRunnable;
    private ConstraintLayout lyAudioRecorder;
    private FrameLayout lyCancel;
    private FrameLayout lyComplete;
    private FrameLayout lyPlay;
    private ImageView imgPlay;
    //0是未开启，1是录制中，2是录制完成
    private int status = 0;

    /**
     * Bound to the main looper so timer ticks can update the TextView directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set only when a take is completed (state 2) and cleared on cancel; the confirm button
     * requires it.
     */
    private File audioFile;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_audio_recorder_view;
    }

    public AudioRecorderBottomPopup(Context context, AudioRecorderConfirmListener listener) {
        super(context);
        this.audioRecorderConfirmListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecorder = new AudioRecorderUtils();
        mTvStart = findViewById(R.id.tv_start);
        mTvIng = findViewById(R.id.tv_ing);
        mTvTime = findViewById(R.id.tv_time);
        lyAudioRecorder = findViewById(R.id.ly_audio_recorder);
        lyCancel = findViewById(R.id.ly_cancel);
        lyComplete = findViewById(R.id.ly_complete);

        lyPlay = findViewById(R.id.ly_play);
        imgPlay = findViewById(R.id.img_play);


        mTvStart.setOnClickListener(v -> {
            setStatus(1);
        });

        lyCancel.setOnClickListener(v -> {
            setStatus(0);
        });

        lyComplete.setOnClickListener(v -> {
            setStatus(2);
        });
        lyPlay.setOnClickListener(v -> playVoice());

        findViewById(R.id.img_back).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.btn_sure).setOnClickListener(v -> {
            // Blocks confirming before a take is completed, e.g. while still recording, since
            // audioFile is only set in state 2.
            if (audioFile == null) {
                ToastUtils.showShort("请录制音频");
                return;
            }

            //转换音频格式
            DialogUtils.showProgress(getContext(), "正在转换音频格式...");
            mRecorder.convertM4aToMp3(getContext(), audioFile, new AudioRecorderUtils.ConvertCallback() {
                @Override
                public void onConvertSuccess(File mp3File) {
                    // The listener gets the mp3 before the sheet is dismissed, and only after a
                    // successful conversion.
                    getActivity().runOnUiThread(() -> {
                        DialogUtils.hideProgress();
                        if (audioRecorderConfirmListener != null) {
                            audioRecorderConfirmListener.onConfirm(mp3File);
                        }
                        dismiss();
                    });

                }

                @Override
                public void onConvertFailed(String error) {
                    // On failure the sheet stays open with the recorded file, so the user can
                    // confirm again.
                    getActivity().runOnUiThread(() -> {
                        DialogUtils.hideProgress();
                        ToastUtils.showShort(error);
                    });


                }
            });

        });
    }

    private void setStatus(int status) {
        this.status = status;
        switch (status) {
            case 0:
                lyAudioRecorder.setVisibility(View.GONE);
                mTvStart.setVisibility(View.VISIBLE);
                // Resets the replay toggle so the next tap on play starts playback rather than
                // stopping it.
                isPlay = false;

                mTvIng.setText(getContext().getString(R.string.audio_recorder_ing_tip));
                mTvTime.setText("00:00");
                lyComplete.setVisibility(View.VISIBLE);
                lyPlay.setVisibility(View.GONE);
                GlideUtils.loadLocalImage(getContext(), R.mipmap.icon_video_play, imgPlay);


                stopUpdateTime();
                // Cancelling discards the recording and clears audioFile, so a file from an
                // earlier completed recording is not kept.
                audioFile = null;
                mRecorder.stopRecord();
                break;
            case 1:
                lyAudioRecorder.setVisibility(View.VISIBLE);
                mTvStart.setVisibility(View.GONE);

                // The timer starts only if the recorder reports a successful start; otherwise the
                // recording panel shows with the timer idle.
                if (mRecorder.startRecord(getContext())) startUpdateTime();
                break;
            case 2:
                mTvIng.setText(getContext().getString(R.string.audio_recorder_complete_tip));
                lyComplete.setVisibility(View.GONE);
                lyPlay.setVisibility(View.VISIBLE);
                stopUpdateTime();
                // The ticks are stopped first, which freezes the shown time at its last value; the
                // returned file is what gets replayed and converted.
                audioFile = mRecorder.stopRecord();
                break;
        }
    }


    /**
     * Posts an immediate tick that shows the recorder's formatted time and reschedules itself
     * every 1000 ms while isRecording is true, so the loop also ends by itself once recording
     * stops.
     */
    private void startUpdateTime() {
        timeRunnable = new Runnable() {
            @Override
            public void run() {
                if (mRecorder.isRecording()) {
                    mTvTime.setText(mRecorder.getFormatTime());
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.post(timeRunnable);
    }

    /**
     * Does nothing before the first start, when timeRunnable is still null.
     */
    private void stopUpdateTime() {
        if (timeRunnable != null) {
            handler.removeCallbacks(timeRunnable);
        }
    }


    private boolean isPlay = false;

    /**
     * Each tap flips isPlay, swaps the icon and starts or stops VoicePlayUtil; the completion
     * callback resets both when the clip ends by itself.
     */
    private void playVoice() {
        isPlay = !isPlay;
        GlideUtils.loadLocalImage(getContext(), isPlay ? R.mipmap.icon_voice_stop : R.mipmap.icon_video_play, imgPlay);
        if (isPlay) {
            VoicePlayUtil.playVoice(audioFile.getAbsolutePath(), mp -> {
                isPlay = false;
                GlideUtils.loadLocalImage(getContext(), R.mipmap.icon_video_play, imgPlay);
            });
        } else {
            VoicePlayUtil.stopVoice();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        stopUpdateTime();
        if (mRecorder.isRecording()) {
            mRecorder.stopRecord();
        }
    }
}
