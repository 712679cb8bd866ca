/*
 * Bottom sheet that edits a prompt text and a duration and stores them in an
 * AiVideoImageBean.TimeBean. The duration comes from a fixed option list shown in a nested
 * DramaStyleBottomPopup. If a bean is passed in, its prompt and duration fill the fields. On
 * confirm, both values are written into that same bean object and handed to the listener.
 */
package com.dorratec.mandrama.widgets.pop.drama.aivideo.time;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.AiVideoImageBean;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.widgets.pop.drama.style.DramaStyleBottomPopup;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

import java.util.List;

public class AiVideoTimeBottomPopup extends BottomPopupView {
    private TextView mTvDuration;
    private AiWriteInputTextView mTvRemark;
    private AiVideoImageBean.TimeBean timeBean;
    private AiVideoTimeResultListener timeResultListener;

    public AiVideoTimeBottomPopup(Context context, AiVideoImageBean.TimeBean timeBean, AiVideoTimeResultListener timeResultListener) {
        super(context);
        this.timeBean = timeBean;
        this.timeResultListener = timeResultListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ai_video_time_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The same option list fills the default and the nested picker.
        List<LocalVo> soundEffectDurationList = LocalVo.getSoundEffectDurationData();

        mTvDuration = findViewById(R.id.tv_duration);
        // Starts on the first option, but the bean's own duration replaces it below if a bean was
        // given.
        mTvDuration.setText(soundEffectDurationList.get(0).getString());
        findViewById(R.id.ly_duration).setOnClickListener(view ->
                ActivityUtility.showDialog(getContext(), new DramaStyleBottomPopup(getContext(),
                        "运镜时长", mTvDuration.getText().toString(), soundEffectDurationList, text -> {
                    // The picker only updates the label, and the bean is written only when the
                    // user confirms.
                    mTvDuration.setText(text);
                })));

        mTvRemark = findViewById(R.id.tv_remark);

        if (timeBean != null) {
            mTvRemark.setText(timeBean.getPrompt());
            mTvDuration.setText(timeBean.getDuration());
        } else {
            // Creating an empty bean lets the confirm handler always have an object to fill.
            timeBean = new AiVideoImageBean.TimeBean();
        }

        findViewById(R.id.img_close).setOnClickListener(view -> dismiss());

        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // Writes into the instance the caller passed in, so the caller's bean changes before
            // the listener runs.
            timeBean.setPrompt(mTvRemark.getText());
            timeBean.setDuration(mTvDuration.getText().toString());
            if (timeResultListener != null) timeResultListener.onConfirm(timeBean);
            dismiss();
        });
    }
}
