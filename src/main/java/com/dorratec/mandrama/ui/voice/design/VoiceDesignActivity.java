/*
 * Lets the user design a voice from a name, a prompt and a preview text, either typed in or filled
 * from a demo list that the presenter loads together with the quota. Tapping a demo copies its
 * fields into the form and remembers it. On submit, if the checked form still equals that demo,
 * only its id is sent to add it; otherwise the three fields go to the design request. The
 * "param_int" extra, kept in funType, decides whether the record entry shows and whether success
 * opens the mine list or finishes.
 */
package com.dorratec.mandrama.ui.voice.design;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.VoiceAudioDemoBean;
import com.dorratec.mandrama.databinding.ActivityVoiceDesignBinding;
import com.dorratec.mandrama.ui.voice.mine.VoiceMineListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AI智能声音设计
 */

public class VoiceDesignActivity extends BaseActivity<VoiceDesignPresenter> implements VoiceDesignContract.View {

    private ActivityVoiceDesignBinding ui;
    private VoiceDesignDemoAdapter mAdapter;
    private VoiceAudioDemoBean demoBean;
    private int funType = 0;

    @NonNull
    @Override
    public VoiceDesignPresenter getPresenter() {
        return new VoiceDesignPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityVoiceDesignBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(@Nullable Bundle savedInstanceState) {
        ui.title.titleName.setText("AI智能声音设计");
        initToolbar(ui.title.commonToolbar);
        // funType is read when the entry is clicked, so the listener sees the value assigned
        // below.
        ui.title.lyRecord.setOnClickListener(v -> {
            Params params = new Params("param_int", funType);
            ActivityUtility.switchTo(mContext, VoiceMineListActivity.class,params);
        });
        // A missing extra gives -1, which hides the record entry and makes submitSuccess finish;
        // only 0 shows it.
        funType = getIntent().getIntExtra("param_int", -1);

        ui.title.lyRecord.setVisibility(funType == 0 ? View.VISIBLE : View.GONE);


        mAdapter = new VoiceDesignDemoAdapter(mContext);
        ui.recyclerDemo.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recyclerDemo.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // Kept even if the user later edits the fields; submit compares the form with it to
            // choose between adding and designing.
            demoBean = mAdapter.getItem(position);
            //将数据填充到界面
            ui.tvName.setText(demoBean.getName());
            ui.tvPrompt.setText(demoBean.getPrompt());
            ui.tvPreview.setText(demoBean.getPreviewText());
        });

        ui.lySubmit.setOnClickListener(v -> submit());

        mPresenter.loadDemo(mContext);
        mPresenter.loadUnit(mContext);


    }

    private void submit() {
        //提交
        String message = "";

        // The first empty field in the order name, prompt, preview supplies its own hint as the
        // error message.
        if (ui.tvName.isEmpty()) {
            message = ui.tvName.getHint();
        } else if (ui.tvPrompt.isEmpty()) {
            message = ui.tvPrompt.getHint();
        } else if (ui.tvPreview.isEmpty()) {
            message = ui.tvPreview.getHint();
        } else if (ui.tvPreview.getText().length() < 15) {
            message = "请输入15字以上预览文本";
        }

        if (TextUtils.isEmpty(message)) {
            if (demoBean != null) {
                //当填充的内容没有变动时，直接添加到我的列表
                VoiceAudioDemoBean bean = new VoiceAudioDemoBean();
                bean.setName(ui.tvName.getText());
                bean.setPrompt(ui.tvPrompt.getText());
                bean.setPreviewText(ui.tvPreview.getText());
                if (bean.equals(demoBean)) {
                    // Returns so that the design request below is not also sent.
                    mPresenter.addVoice(mContext, demoBean.getId());
                    return;
                }
            }

            //提交设计声音
            Map<String, Object> params = new HashMap<>();
            params.put("name", ui.tvName.getText());
            params.put("prompt", ui.tvPrompt.getText());
            params.put("previewText", ui.tvPreview.getText());
            mPresenter.submit(mContext, params);

        } else {
            showError(message);
        }


    }

    @Override
    public void loadUnitSuccess(int quota) {
        ui.tvUnit.setText(String.valueOf(quota));
    }

    @Override
    public void loadDemoSuccess(List<VoiceAudioDemoBean> beans) {
        mAdapter.update(beans);
        mAdapter.postChange();
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * Both submit and addVoice end here; with funType 0 it opens the mine list without finishing,
     * and with any other value it finishes.
     */
    @Override
    public void submitSuccess() {
        showError("提交成功");
        if (funType == 0){
            Params params = new Params("param_int", funType);
            ActivityUtility.switchTo(mContext, VoiceMineListActivity.class,params);
        }else {
            finish();
        }
    }
}
