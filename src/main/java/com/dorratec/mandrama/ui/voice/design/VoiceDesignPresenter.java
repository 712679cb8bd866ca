/*
 * Runs the voice design screen's four requests through HttpUtils, and each one reports failure to
 * showError. submit posts the form map to the design endpoint and addVoice posts the chosen demo's
 * id; both call the same submitSuccess without reading the response. loadDemo parses a JSON array
 * into VoiceAudioDemoBean objects, and loadUnit parses the body as a bare integer quota.
 */
package com.dorratec.mandrama.ui.voice.design;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.VoiceAudioDemoBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.List;
import java.util.Map;

/**
 * AI智能声音设计
 */

public class VoiceDesignPresenter extends BasePresenter<VoiceDesignContract.View> implements VoiceDesignContract.Presenter {


    public VoiceDesignPresenter(VoiceDesignContract.View view) {
        super(view);
    }

    @Override
    public void submit(Context context, Map<String, Object> params) {
        HttpUtils.getInstance().post(context, HttpApi.LOAD_VOICE_AUDIO_MINE_DESIGN, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.submitSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void addVoice(Context context, long id) {
        HttpParams params = new HttpParams();
        // The picked demo's id goes in as exampleId through HttpParams, not through the map that
        // submit sends.
        params.put("exampleId", id);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_VOICE_AUDIO_MINE_ADD, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.submitSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void loadDemo(Context context) {
        // Passes an empty string where the other requests pass a loading message.
        HttpUtils.getInstance().get(context, HttpApi.LOAD_VOICE_AUDIO_MINE_DEMO, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The TypeToken carries the List<VoiceAudioDemoBean> element type that erasure
                // would lose; a null result, as from an empty body, is not forwarded to the view.
                List<VoiceAudioDemoBean> beans = new Gson().fromJson(result, new TypeToken<List<VoiceAudioDemoBean>>() {
                }.getType());
                if (beans != null) {
                    mView.loadDemoSuccess(beans);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void loadUnit(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.LOAD_VOICE_MINE_QUOTA, new HttpParams(), "正在加载...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The body must be a bare JSON number, e.g. "120" becomes 120; non-numeric text
                // makes Gson throw JsonSyntaxException.
                int quota = new Gson().fromJson(result, int.class);
                mView.loadUnitSuccess(quota);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }
}
