/*
 * Builds a dubbing request from typed text: the user enters text, picks a timbre from a bottom
 * popup, and sets emotion, intonation and speech rate through further popups that write each
 * choice back into a TextView. The activity holds the chosen VoiceAudioBean and the pricing unit
 * loaded by the presenter, and every text change recomputes the cost shown from that unit. Submit
 * checks the text and the timbre, collects the form into a map and hands it to the presenter,
 * whose success callback shows a toast, may open the record list, and finishes. The
 * "param_is_choose" extra hides the record entry and skips that redirect.
 */
package com.dorratec.mandrama.ui.voice.composition;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.bean.VoiceAudioBean;
import com.dorratec.mandrama.bean.VoiceCompositionUnitBean;
import com.dorratec.mandrama.databinding.ActivityVoiceCompositionBinding;
import com.dorratec.mandrama.ui.voice.mine.VoiceMineListActivity;
import com.dorratec.mandrama.ui.voice.record.VoiceRecordListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.drama.seek.SeekBottomPopup;
import com.dorratec.mandrama.widgets.pop.drama.style.DramaStyleBottomPopup;
import com.dorratec.mandrama.widgets.pop.drama.voice.VoiceBottomPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 智能配音
 */

public class VoiceCompositionActivity extends BaseActivity<VoiceCompositionPresenter> implements VoiceCompositionContract.View {


    private ActivityVoiceCompositionBinding ui;
    /**
     * Read from the "param_is_choose" extra; when true, the record entry is hidden and
     * submitSuccess does not open the record list.
     */
    private boolean isChoose;
    /**
     * Pricing unit from loadUnitSuccess; it stays null until that arrives, and while it is null
     * every text change fires another loadUnit request.
     */
    private VoiceCompositionUnitBean unitBean;
    /**
     * Set only by the timbre popup callback; submit refuses to send while it is null.
     */
    private VoiceAudioBean voiceBean;

    @NonNull
    @Override
    public VoiceCompositionPresenter getPresenter() {
        return new VoiceCompositionPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityVoiceCompositionBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(@Nullable Bundle savedInstanceState) {
        ui.title.titleName.setText("智能配音");
        initToolbar(ui.title.commonToolbar);
        ui.title.tvRecord.setText(getString(R.string.voice_composition_record_tip));
        ui.title.lyRecord.setOnClickListener(v -> {
            ActivityUtility.switchTo(mContext, VoiceRecordListActivity.class);
        });
        // The record click listener above is attached regardless, but the visibility set next
        // hides the entry whenever this flag is true.
        isChoose = getIntent().getBooleanExtra("param_is_choose", false);

        ui.title.lyRecord.setVisibility(isChoose ? View.GONE : View.VISIBLE); //选择跳过来时不显示

        // The popup callback both stores the picked bean and shows its name, so the label and
        // voiceBean stay in step.
        ui.lyTimbre.setOnClickListener(v -> ActivityUtility.showDialog(mContext,
                new VoiceBottomPopup(mContext, bean -> {
                    voiceBean = bean;
                    ui.tvTimbre.setText(voiceBean.getName());
                })));

        ui.tvTimbreMy.setOnClickListener(v -> {
            ActivityUtility.switchTo((Activity) mContext, VoiceMineListActivity.class);
        });


        ui.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter only displays the length against 10000, e.g. 25 characters shows
                // "25/10000".
                ui.tvNum.setText(s.toString().length() + "/10000");
                changeContentUnit();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ui.lyClear.setOnClickListener(v -> {
            //清空输入内容
            ActivityUtility.showDialog(mContext, getString(R.string.clear_input_content_tip), new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Setting empty text fires onTextChanged, so the counter resets to "0/10000".
                    ui.tvContent.setText("");
                }

                @Override
                public void onCancel() {
                }
            });
        });

        //情绪
        List<LocalVo> emotionDatas = LocalVo.getVoiceEmotionData();
        // Emotion defaults to the first entry of the local list; the popup gets the current label
        // as its selection and writes the choice back through setText.
        ui.tvEmotion.setText(emotionDatas.get(0).getString());
        ui.lyEmotion.setOnClickListener(v -> {
            ActivityUtility.showDialog(mContext, new DramaStyleBottomPopup(
                    mContext, "情绪",
                    ui.tvEmotion.getText().toString(),
                    emotionDatas, ui.tvEmotion::setText));
        });

        //语调
        ui.lyIntonation.setOnClickListener(v -> {
            // The popup receives the current label and writes its result back into it; submit
            // later strips any "x" from this text.
            ActivityUtility.showDialog(mContext, new SeekBottomPopup(
                    mContext, "调语调",
                    ui.tvIntonation.getText().toString(),
                    text -> ui.tvIntonation.setText(text)));
        });

        ui.lySpeechRate.setOnClickListener(v -> {
            ActivityUtility.showDialog(mContext, new SeekBottomPopup(
                    mContext, "调语速",
                    ui.tvSpeechRate.getText().toString(),
                    text -> ui.tvSpeechRate.setText(text)));
        });


        ui.lySubmit.setOnClickListener(v -> submit());

        // First request for the pricing unit; changeContentUnit asks again if this one has not
        // filled unitBean.
        mPresenter.loadUnit(mContext);


    }


    private void submit() {
        //提交

        String message = "";
        // Text is checked before timbre, so with both missing only the text message appears.
        if (TextUtils.isEmpty(ui.tvContent.getText())) {
            message = "请输入提示词";
        } else if (voiceBean == null) {
            message = "请选择音色";
        }

        if (TextUtils.isEmpty(message)) {
            Map<String, Object> params = new HashMap<>();
            // voiceBean is non-null here because the else-if above leaves message non-empty
            // otherwise.
            params.put("voiceId", voiceBean.getId());
            // Removes every "x" from the label, e.g. "1.2x" is sent as "1.2".
            params.put("pitch", ui.tvIntonation.getText().toString().replace("x", ""));
            params.put("speech", ui.tvSpeechRate.getText().toString().replace("x", ""));
            params.put("mood", ui.tvEmotion.getText().toString());
            params.put("text", ui.tvContent.getText().toString());
            mPresenter.submit(mContext, params);
        } else {
            showError(message);
        }

    }


    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }


    /**
     * Reached only after the presenter's submit request succeeds; the record list opens unless
     * isChoose, and the screen finishes in both cases.
     */
    @Override
    public void submitSuccess() {
        showError("提交成功");
        if (!isChoose) {
            ActivityUtility.switchTo(mContext, VoiceRecordListActivity.class);
        }
        finish();
    }


    /**
     * Cost is ceil(length / unit) times amount: with 250 characters, unit 100 and amount 5,
     * ceil(2.5) = 3 gives 15. A length of 0 leaves the shown cost unchanged.
     */
    private void changeContentUnit() {
        if (unitBean != null) {
            int num = ui.tvContent.getText().length();
            if (num > 0) {
                //计量单位
                int modulus = (int) Math.ceil((double) num / unitBean.getUnit());
                ui.tvUnit.setText(String.valueOf(modulus * unitBean.getAmount()));
            }
        } else {
            // Runs on each text change while no unit has arrived, so typing can issue repeated
            // requests.
            mPresenter.loadUnit(mContext);
        }
    }

    /**
     * Recomputes at once if text was typed before the unit arrived, so the cost shown is not left
     * stale.
     */
    @Override
    public void loadUnitSuccess(VoiceCompositionUnitBean bean) {
        unitBean = bean;

        if (!TextUtils.isEmpty(ui.tvContent.getText())) {
            changeContentUnit();
        }
    }
}
