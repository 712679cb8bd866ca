/*
 * Runs the three voice clone network calls through HttpUtils and reports each outcome to the view.
 * fileUpload posts the file and passes back the URL from the parsed response. loadUnit fetches the
 * remaining quota as a plain integer. submit posts the clone parameters. Every failure message
 * goes to the view's showError, and each request passes a loading message to HttpUtils along with
 * the context.
 */
package com.dorratec.mandrama.ui.voice.clone;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.FileUploadResultBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.io.File;
import java.util.Collections;
import java.util.Map;

public class VoiceClonePresenter extends BasePresenter<VoiceCloneContract.View> implements VoiceCloneContract.Presenter {

    public VoiceClonePresenter(VoiceCloneContract.View mView) {
        super(mView);
    }


    @Override
    public void fileUpload(Context context, File file) {
        HttpParams params = new HttpParams();
        // The file is sent under the form field name "file" as a one-element list.
        params.putFileParams("file", Collections.singletonList(file));
        HttpUtils.getInstance().post(context, HttpApi.FILE_UPLOAD, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String bean) {
                // Only the URL from the parsed FileUploadResultBean reaches the view, which feeds
                // it into submit.
                FileUploadResultBean result = new Gson().fromJson(bean, FileUploadResultBean.class);
                mView.uploadSuccess(result.getUrl());
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void loadUnit(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.LOAD_VOICE_MINE_QUOTA, new HttpParams(), "正在加载...", new HttpListener() {
            @Override
            public void onSuccess(String bean) {
                // The body is expected to be a bare JSON number; e.g. a body of 12 yields 12
                // units.
                int units = new Gson().fromJson(bean, int.class);
                mView.loadUnitSuccess(units);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void submit(Context context, Map params) {
        // The response content is ignored; any success triggers submitSuccess.
        HttpUtils.getInstance().post(context, HttpApi.LOAD_VOICE_AUDIO_MINE_CLONE, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String args) {
                mView.submitSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
