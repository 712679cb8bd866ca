/*
 * Submits a voice clone. The user picks an audio file through AudioChooseActivity, enters a name,
 * and submits through VoiceClonePresenter. Submission is a chain: fileUpload sends the file,
 * uploadSuccess receives its URL and calls submit with the name and that URL, and submitSuccess
 * then opens VoiceMineListActivity or finishes. funType comes from the "param_int" extra and
 * decides both that final step and whether the record entry in the title bar is shown. The
 * remaining units are requested at startup and shown in tvUnit.
 */
package com.dorratec.mandrama.ui.voice.clone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.AudioFile;
import com.dorratec.mandrama.databinding.ActivityVoiceCloneBinding;
import com.dorratec.mandrama.ui.lipsync.audio.AudioChooseActivity;
import com.dorratec.mandrama.ui.voice.mine.VoiceMineListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.util.UriUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class VoiceCloneActivity extends BaseActivity<VoiceClonePresenter> implements VoiceCloneContract.View {

    private ActivityVoiceCloneBinding ui;
    /**
     * Overwritten in initEventAndData from the extra, with -1 when the extra is missing. Only 0
     * shows the record entry and opens the list after submitting.
     */
    private int funType = 0;
    private AudioFile audioFileBean;

    @Override
    public VoiceClonePresenter getPresenter() {
        return new VoiceClonePresenter(this);
    }


    @Override
    public ViewBinding getLayout() {
        ui = ActivityVoiceCloneBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("声音克隆");
        initToolbar(ui.title.commonToolbar);

        ui.title.lyRecord.setOnClickListener(v -> {
            // The listener reads funType at click time, so it sees the value taken from the extra
            // even though that assignment comes after this line.
            Params params = new Params("param_int", funType);
            ActivityUtility.switchTo(mContext, VoiceMineListActivity.class, params);
        });

        funType = getIntent().getIntExtra("param_int", -1);
        ui.title.lyRecord.setVisibility(funType == 0 ? View.VISIBLE : View.GONE);
        //选择音频文件
        ui.tvFile.setOnClickListener(v -> {
            // Request code 275 must match the check in onActivityResult that reads the chosen
            // file.
            ActivityUtility.switchTo((Activity) mContext, AudioChooseActivity.class, 275);
        });
        //提交
        ui.lySubmit.setOnClickListener(v -> submit());
        //获取剩余单位
        mPresenter.loadUnit(mContext);
    }

    //=====================================================接口事件实现=========================================================================

    private void submit() {
        // An empty hint means validation passed. A missing file is reported before a missing name,
        // and for the name the field's own hint text is reused as the message.
        String hint = "";
        if (audioFileBean == null) {
            hint = "请选择需要克隆的音频文件";
        } else if (ui.tvName.isEmpty()) {
            hint = ui.tvName.getHint();
        }
        if (TextUtils.isEmpty(hint)) {
            // audioFileBean is non-null here, because an empty hint rules out the missing-file
            // case.
            mPresenter.fileUpload(mContext, new File(audioFileBean.getPath()));
        } else {
            showError(hint);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void uploadSuccess(String url) {
        Map<String, Object> param = new HashMap<>();
        // The name is read when the upload finishes, not when submit was tapped, so edits made
        // during the upload are what gets sent.
        param.put("name", ui.tvName.getText());
        param.put("previewUrl", url);
        mPresenter.submit(mContext, param);
    }

    @Override
    public void submitSuccess() {
        showError("提交成功");
        // funType 0 opens the list with the same extra. Any other value, including the default -1,
        // just closes the screen.
        if (funType == 0) {
            Params params = new Params("param_int", funType);
            ActivityUtility.switchTo(mContext, VoiceMineListActivity.class, params);
        } else {
            finish();
        }
    }

    @Override
    public void loadUnitSuccess(int units) {
        ui.tvUnit.setText(String.valueOf(units));
    }

    //=====================================================接口事件实现处理-结束=========================================================================
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 275) {
            // A file that fails the size check leaves any earlier valid choice in place.
            AudioFile chosen = (AudioFile) intent.getSerializableExtra("param_bean");
            //大小判断
            if (UriUtils.checkFileSize(chosen.getSize(), 1024l * 6)) {
                audioFileBean = chosen;
                ui.tvFile.setText(audioFileBean.getName() + "\n" + audioFileBean.getFormatDate() + "_" + audioFileBean.getFormatSize());
            } else {
                showError("文件大小超出限制，请重新选择文件");
            }
        }
    }

}
