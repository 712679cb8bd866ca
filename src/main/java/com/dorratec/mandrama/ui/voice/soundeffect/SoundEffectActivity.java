/*
 * Builds a sound-effect request from a name, a prompt and a duration, and lets the user start from
 * a demo fetched from the server. Demos fill a list whose rows can be played. This activity and
 * the adapter share the current row index and each demo's play status, which decides the icon each
 * row shows. Any change to the duration text triggers a quota lookup shown in tvUnit. Submitting
 * posts the form through the presenter, and on success it opens the voice record list.
 */
package com.dorratec.mandrama.ui.voice.soundeffect;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.bean.SoundEffectDemoBean;
import com.dorratec.mandrama.databinding.ActivitySoundEffectBinding;
import com.dorratec.mandrama.ui.voice.record.VoiceRecordListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.util.VoicePlayUtil;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.drama.style.DramaStyleBottomPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SoundEffectActivity extends BaseActivity<SoundEffectPresenter> implements SoundEffectContract.View {
    private ActivitySoundEffectBinding ui;
    private SoundEffectDemoAdapter mAdapter;
    private SoundEffectDemoBean demoBean;//选择的demo

    @Override
    public SoundEffectPresenter getPresenter() {
        return new SoundEffectPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivitySoundEffectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("音效合成");
        initToolbar(ui.title.commonToolbar);

        ui.title.lyRecord.setOnClickListener(v -> ActivityUtility.switchTo(mContext, VoiceRecordListActivity.class));

        // Handles the row play button: tapping the current row toggles its playback, and tapping
        // another row marks the previous row stopped, starts the new one and makes it current.
        mAdapter = new SoundEffectDemoAdapter(mContext, position -> {
            SoundEffectDemoBean entity = mAdapter.getItem(position);
            if (TextUtils.isEmpty(entity.getUrl())) {
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "未找到音频，请重试", null));
                return;
            }
            if (position == mAdapter.getCurrentIndex()) {
                if (entity.getPlayStatus() == 0) {
                    entity.setPlayStatus(1);
                    // The completion callback sets the status back to 0 and redraws the row, so
                    // its icon returns to play when the audio ends.
                    VoicePlayUtil.playVoice(entity.getUrl(), mediaPlayer -> {
                        entity.setPlayStatus(0);
                        mAdapter.postChange(position);
                    });
                } else {
                    entity.setPlayStatus(0);
                    VoicePlayUtil.stopVoice();
                }
                mAdapter.postChange(position);

            } else {
                // An index of -1 means no row has been started yet, so getCurrentSound is read
                // only after some row has been current.
                if (mAdapter.getCurrentIndex() != -1 && mAdapter.getCurrentSound().getPlayStatus() == 1) {
                    mAdapter.getCurrentSound().setPlayStatus(0);
                    mAdapter.postChange(mAdapter.getCurrentIndex());
                }

                entity.setPlayStatus(1);
                VoicePlayUtil.playVoice(entity.getUrl(), mediaPlayer -> {
                    entity.setPlayStatus(0);
                    mAdapter.postChange(position);
                });
                mAdapter.setCurrentIndex(position);
                mAdapter.postChange(position);
            }
        });
        ui.recyclerDemo.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recyclerDemo.setAdapter(mAdapter);
        // A click on the row itself, not its play button, copies the demo into the form. Setting
        // tvDuration, for example to "8s", also triggers a new quota lookup through the watcher
        // below.
        mAdapter.setOnItemClickListener((view, position) -> {
            demoBean = mAdapter.getItem(position);
            ui.tvName.setText(demoBean.getTitle());
            ui.tvPrompt.setText(demoBean.getPrompt());
            ui.tvDuration.setText(demoBean.getDuration() + "s");
        });

        ui.tvDuration.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every change to the duration text, whether it comes from the
                // default, a demo click or the popup.
                mPresenter.loadUnit(mContext, getDuration());
            }
        });

        List<LocalVo> durationList = LocalVo.getSoundEffectDurationData();
        // The default is set after the watcher is registered, so this line triggers the first
        // quota request, for 5.
        ui.tvDuration.setText("5s");
        // The popup opens with the current duration preselected, and the chosen value is written
        // back into tvDuration, which reloads the quota.
        ui.lyDuration.setOnClickListener(v -> ActivityUtility.showDialog(mContext, new DramaStyleBottomPopup(mContext, "选择时长", ui.tvDuration.getText().toString(), durationList, datum -> {
            ui.tvDuration.setText(datum);
        })));
        ui.lySubmit.setOnClickListener(u -> submit());
        mPresenter.loadDemo(mContext);
    }

    /**
     * Strips "s" and parses the rest, so "5s" gives 5. If the text does not parse, the method
     * returns 2.
     */
    private int getDuration() {
        int duration = 2;
        try {
            duration = Integer.parseInt(ui.tvDuration.getText().toString().replace("s", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

    private void submit() {
        String error = "";
        // Checks the name, then the prompt, then the duration. The first empty field's hint
        // becomes the toast message, and nothing is sent.
        if (ui.tvName.isEmpty()) {
            error = ui.tvName.getHint();
        } else if (ui.tvPrompt.isEmpty()) {
            error = ui.tvPrompt.getHint();
        } else if (TextUtils.isEmpty(ui.tvDuration.getText())) {
            error = "请选择时长";
        }
        if (TextUtils.isEmpty(error)) {
            Map<String, Object> params = new HashMap<>();
            // Builds a probe with only the current duration and prompt. The demo's id goes out as
            // exampleId only when SoundEffectDemoBean.equals matches the probe against the chosen
            // demo.
            if (demoBean != null) {
                SoundEffectDemoBean bean = new SoundEffectDemoBean();
                bean.setDuration(getDuration());
                bean.setPrompt(ui.tvPrompt.getText());
                if (bean.equals(demoBean)) {
                    params.put("exampleId", demoBean.getId());
                }
            }
            params.put("title", ui.tvName.getText());
            params.put("text", ui.tvPrompt.getText());
            params.put("duration", getDuration());
            mPresenter.submit(mContext, params);
        } else {
            showError(error);
        }
    }

    @Override
    public void loadUnitSuccess(int quota) {
        ui.tvUnit.setText(String.valueOf(quota));
    }

    @Override
    public void loadDemoSuccess(List<SoundEffectDemoBean> list) {
        mAdapter.update(list);
        // Calls postChange after update so the list redraws with the new demos.
        mAdapter.postChange();
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void submitSuccess() {
        showError("提交成功");
        ActivityUtility.switchTo(mContext, VoiceRecordListActivity.class);
    }

    @Override
    protected void onDestroy() {
        // Releases the shared player, so a demo still playing does not outlive the screen.
        VoicePlayUtil.destroy();
        super.onDestroy();
    }
}
