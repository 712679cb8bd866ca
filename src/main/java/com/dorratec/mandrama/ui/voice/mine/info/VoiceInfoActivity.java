/*
 * Shows one voice design's name, prompt and preview text on a detail screen. The voice id arrives
 * as the "param_bean" long extra. The activity hands that id to its presenter, which fetches the
 * record and calls back either loadDetailSuccess or showError, and showError displays the message
 * as a toast.
 */
package com.dorratec.mandrama.ui.voice.mine.info;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.VoiceAudioBean;
import com.dorratec.mandrama.databinding.ActivityVoiceDesignInfoBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

public class VoiceInfoActivity extends BaseActivity<VoiceInfoPresenter> implements VoiceInfoContract.View {

    @Override
    public VoiceInfoPresenter getPresenter() {
        return new VoiceInfoPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        // The inflated binding is also kept in ui as a side effect, so this must run before
        // initEventAndData reads ui.
        return ui = ActivityVoiceDesignInfoBinding.inflate(getLayoutInflater());
    }

    private ActivityVoiceDesignInfoBinding ui;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("声音详情");
        initToolbar(ui.title.commonToolbar);
        long id = getIntent().getLongExtra("param_bean", -1L);
        // -1 is the default given to getLongExtra, so it means the extra was absent; confirming
        // the popup closes the screen.
        if (id == -1L) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请退出重试!", () -> finish()));
        }
        mPresenter.loadDetail(mContext, id);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void loadDetailSuccess(VoiceAudioBean bean) {
        ui.tvName.setText(bean.getName(), false);
        ui.tvPrompt.setText(bean.getPrompt(), false);
        ui.tvPreview.setText(bean.getPreviewText(), false);
    }
}
