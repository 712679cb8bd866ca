/*
 * Shows one voice record read-only: it takes a record id from the launching intent and asks the
 * presenter to fetch it. When the presenter calls back, it fills the content, timbre, pitch and
 * speed fields. A text watcher keeps a character counter beside the content field in step with its
 * text.
 */
package com.dorratec.mandrama.ui.voice.record.info;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.VoiceRecordBean;
import com.dorratec.mandrama.databinding.ActivityVoiceCompositionInfoBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

public class VoiceCompositionInfoActivity extends BaseActivity<VoiceCompositionInfoPresenter> implements VoiceCompositionInfoContract.View {

    private ActivityVoiceCompositionInfoBinding ui;

    @Override
    public VoiceCompositionInfoPresenter getPresenter() {
        return new VoiceCompositionInfoPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        // Keeps the inflated binding in ui before returning it, so the other methods can reach the
        // views through it.
        return ui = ActivityVoiceCompositionInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("智能配音详情");
        initToolbar(ui.title.commonToolbar);

        ui.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including the text set by loadDetailSuccess, so a
                // 25-character record shows "25/10000".
                ui.tvNum.setText(s.toString().length() + "/10000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The extra is read as a long, and -1 is what comes back when the intent carries no
        // "param_bean".
        long exampleId = getIntent().getLongExtra("param_bean", -1);
        if (exampleId == -1) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请退出重试!", () -> finish()));
        }
        mPresenter.loadDetail(mContext, exampleId);
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void loadDetailSuccess(VoiceRecordBean bean) {
        ui.tvContent.setText(bean.getText());
        // Removing the key listener blocks keyboard input, so the fetched text can be viewed but
        // not edited.
        ui.tvContent.setKeyListener(null);
        ui.tvTimbre.setText(bean.getVoice());
        // Pitch and speech are shown as the raw value followed by "x", so 1.5 becomes "1.5x".
        ui.tvIntonation.setText(bean.getPitch() + "x");
        ui.tvSpeechRate.setText(bean.getSpeech() + "x");
    }
}
