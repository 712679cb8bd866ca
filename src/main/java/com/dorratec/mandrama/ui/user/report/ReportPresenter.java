/*
 * Sends the report form's two requests and routes each result back to the view. fileUpload posts
 * one file as the multipart field "file", parses the reply and hands its URL to uploadSuccess.
 * submit posts the form map to the report endpoint and calls submitSuccess. Any failure message
 * from either request goes to showError.
 */
package com.dorratec.mandrama.ui.user.report;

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

public class ReportPresenter extends BasePresenter<ReportContract.View> implements ReportContract.Presenter {

    public ReportPresenter(ReportContract.View mView) {
        super(mView);
    }

    @Override
    public void fileUpload(Context context, File result) {
        HttpParams params = new HttpParams();
        params.putFileParams("file", Collections.singletonList(result));
        HttpUtils.getInstance().post(context, HttpApi.FILE_UPLOAD, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // Only the url of the parsed FileUploadResultBean reaches the view.
                FileUploadResultBean resultBean = new Gson().fromJson(result, FileUploadResultBean.class);
                mView.uploadSuccess(resultBean.getUrl());
            }

            @Override
            public void onFailed(String msg) {
                // Because the view only toasts here, a failed upload ends the chain: no further
                // upload and no submit follow.
                mView.showError(msg);
            }
        });
    }

    @Override
    public void submit(Context context, Map map) {
        HttpUtils.getInstance().post(context, HttpApi.ADD_REPORT, map, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.submitSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
