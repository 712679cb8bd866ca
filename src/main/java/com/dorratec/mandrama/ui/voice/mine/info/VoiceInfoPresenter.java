/*
 * Loads one voice design record by id with a GET request that carries the id as its only
 * parameter, and passes the parsed bean to the view. HttpUtils is given a querying message to show
 * while the request runs. Failures reach the view's showError with the listener's message.
 */
package com.dorratec.mandrama.ui.voice.mine.info;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.VoiceAudioBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

public class VoiceInfoPresenter extends BasePresenter<VoiceInfoContract.View> implements VoiceInfoContract.Presenter {

    public VoiceInfoPresenter(VoiceInfoContract.View mView) {
        super(mView);
    }

    @Override
    public void loadDetail(Context context, long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_VOICE_AUDIO_MINE_DETAIL, params, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The response data is parsed directly as one VoiceAudioBean; a null result is
                // dropped, so the view then gets neither a success call nor an error call.
                VoiceAudioBean bean = new Gson().fromJson(data, VoiceAudioBean.class);
                if (bean != null) {
                    mView.loadDetailSuccess(bean);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
