/*
 * Sends the create screen's requests through the shared HttpUtils post, each with a progress text.
 * It reports the outcome to the view: creation success, an uploaded file's URL, or the error text
 * on failure.
 */
package com.dorratec.mandrama.ui.funvideo.create;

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

public class FunVideoCreatePresenter extends BasePresenter<FunVideoCreateContract.View> implements FunVideoCreateContract.Presenter {


    public FunVideoCreatePresenter(FunVideoCreateContract.View view) {
        super(view);
    }

    @Override
    public void create(Context context, Map params) {
        HttpUtils.getInstance().post(context, HttpApi.LOAD_FUN_VIDEO_CREATE, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // The response body is ignored; any success counts as created.
                mView.createSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void fileUpload(Context context, File file) {
        HttpParams httpParams = new HttpParams();
        // Sends the file as a one-element list under the form field "file".
        httpParams.putFileParams("file", Collections.singletonList(file));

        HttpUtils.getInstance().post(context, HttpApi.FILE_UPLOAD, httpParams, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // Only the parsed url goes back to the screen, which collects it for the create
                // request.
                FileUploadResultBean dataBean = new Gson().fromJson(response, FileUploadResultBean.class);
                mView.uploadSuccess(dataBean.getUrl());
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

}
