/*
 * Fetches one voice record with a GET to the record detail endpoint, sending the id as the "id"
 * parameter and showing a loading message. It parses the response body into a VoiceRecordBean with
 * Gson and hands it to the view, and it passes any request failure to showError.
 */
package com.dorratec.mandrama.ui.voice.record.info;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.VoiceRecordBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

public class VoiceCompositionInfoPresenter extends BasePresenter<VoiceCompositionInfoContract.View> implements VoiceCompositionInfoContract.Presenter {

    public VoiceCompositionInfoPresenter(VoiceCompositionInfoContract.View mView) {
        super(mView);
    }

    @Override
    public void loadDetail(Context context, long exampleId) {
        HttpParams params = new HttpParams();
        params.put("id", exampleId);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_VOICE_RECORD_DETAIL, params, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                VoiceRecordBean bean = (new Gson()).fromJson(json, VoiceRecordBean.class);
                // When parsing yields null, nothing reaches the view, not even an error message.
                if (bean != null) {
                    mView.loadDetailSuccess(bean);
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
