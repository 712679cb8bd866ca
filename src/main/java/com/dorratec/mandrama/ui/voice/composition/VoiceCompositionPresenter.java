/*
 * Sends the dubbing screen's two requests through HttpUtils and reports back to the view. submit
 * posts the form map to LOAD_VOICE_SUBMIT and calls submitSuccess without reading the response
 * body. loadUnit GETs LOAD_VOICE_AUDIO_QUOTA and parses the body with Gson into a
 * VoiceCompositionUnitBean. Both failures are passed to showError.
 */
package com.dorratec.mandrama.ui.voice.composition;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.VoiceCompositionUnitBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.Map;

public class VoiceCompositionPresenter extends BasePresenter<VoiceCompositionContract.View> implements VoiceCompositionContract.Presenter {


    public VoiceCompositionPresenter(VoiceCompositionContract.View view) {
        super(view);
    }


    @Override
    public void submit(Context context, Map<String, Object> params) {
        HttpUtils.getInstance().post(context, HttpApi.LOAD_VOICE_SUBMIT, params, "正在提交...", new HttpListener() {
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
    public void loadUnit(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.LOAD_VOICE_AUDIO_QUOTA, new HttpParams(), "正在加载...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                VoiceCompositionUnitBean bean = new Gson().fromJson(result, VoiceCompositionUnitBean.class);
                // Gson returns null for an empty body; that result is dropped without telling the
                // view, so unitBean stays null and the next text change asks again.
                if (bean != null) {
                    mView.loadUnitSuccess(bean);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }
}
