/*
 * Edits a role's voice in a centered popup. It can preview the current voice, pass upload or
 * choose requests to the listener, and delete the voice after a second confirmation. The isPlay
 * flag is shared by the preview click handler and the playback completion callback. The overridden
 * dismiss stops playback whichever way the popup closes.
 */
package com.dorratec.mandrama.widgets.pop.drama.mainbody.voice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.DramaMainBodyBean;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.VoicePlayUtil;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

/**
 * 主体-音色编辑弹框
 */

@SuppressLint("ViewConstructor")
public class DramaMainBodyVoiceCenterPopup extends CenterPopupView {

    private DramaMainBodyVoiceEditListener createTypeListener;
    private DramaMainBodyBean dramaMainBodyBean;

    public DramaMainBodyVoiceCenterPopup(@NonNull Context context, DramaMainBodyBean dramaMainBodyBean, DramaMainBodyVoiceEditListener createTypeListener) {
        super(context);
        this.dramaMainBodyBean = dramaMainBodyBean;
        this.createTypeListener = createTypeListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_drama_main_body_voice_popup;
    }

    /**
     * True while the preview is taken to be playing; taps toggle it and playback completion resets
     * it.
     */
    private boolean isPlay = false;

    @Override
    protected void onCreate() {
        super.onCreate();
        final LinearLayout voiceLayout = findViewById(R.id.ly_voice);
        final ImageView playImage = findViewById(R.id.img_play);
        // With no voice object or an empty URL the preview row is hidden, so the click handler
        // that reads the URL is never attached.
        if (dramaMainBodyBean.getVoice() == null || TextUtils.isEmpty(dramaMainBodyBean.getVoice().getUrl())) {
            voiceLayout.setVisibility(View.GONE);
        } else {
            voiceLayout.setVisibility(View.VISIBLE);
            voiceLayout.setOnClickListener(v -> {
                if (isPlay) {
                    isPlay = false;
                    VoicePlayUtil.stopVoice();
                } else {
                    isPlay = true;
                    // On completion the flag is cleared and the list icon is restored, replacing
                    // the stop icon left by the tap that started playback.
                    VoicePlayUtil.playVoice(dramaMainBodyBean.getVoice().getUrl(), mp -> {
                        isPlay = false;
                        GlideUtils.loadLocalImage(getContext(),
                                isPlay ? R.mipmap.icon_stream_stop : R.mipmap.icon_voice_list_tip, playImage);
                    });
                }
                // Runs after either branch, so the icon shows the new state: the stop icon while
                // playing and the list icon after stopping.
                GlideUtils.loadLocalImage(getContext(),
                        isPlay ? R.mipmap.icon_stream_stop : R.mipmap.icon_voice_list_tip, playImage);
            });
        }

        TextView tvUpload1 = findViewById(R.id.tv_upload1);
        tvUpload1.setOnClickListener(v -> {
            bodyOnClick(0);
        });

        TextView tvUpload2 = findViewById(R.id.tv_upload2);
        tvUpload2.setOnClickListener(v -> {
            bodyOnClick(1);
        });

        final View tvDelete = findViewById(R.id.tv_delete);
        tvDelete.setOnClickListener(v -> {
            // onDelete only runs after this second dialog is confirmed; cancelling leaves this
            // popup open.
            ActivityUtility.showDialog(getContext(), "确认删除该角色的音色吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    if (createTypeListener != null) {
                        createTypeListener.onDelete(dramaMainBodyBean);
                    }
                    dismiss();
                }

                @Override
                public void onCancel() {
                }
            });
        });
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
    }

    /**
     * A type of 0 maps to onUpload and any other value to onChoose; the popup closes even when
     * there is no listener.
     */
    private void bodyOnClick(int type) {
        if (createTypeListener != null) {
            if (type == 0) {
                createTypeListener.onUpload(dramaMainBodyBean);
            } else {
                createTypeListener.onChoose(dramaMainBodyBean);
            }
        }
        dismiss();
    }

    /**
     * Stopping here covers the close, upload, choose and delete paths, since each of them ends in
     * dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        VoicePlayUtil.stopVoice();
    }
}
