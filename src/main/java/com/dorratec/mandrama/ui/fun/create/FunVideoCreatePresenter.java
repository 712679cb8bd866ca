/*
 * Sends the creation screen's network requests through the shared HTTP helper and turns the
 * results into view callbacks. Upload responses are parsed as JSON to extract the file URL.
 * Failures on both paths are passed to showError as text.
 */
package com.dorratec.mandrama.ui.fun.create;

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
    public FunVideoCreatePresenter(FunVideoCreateContract.View mView) {
        super(mView);
    }

    @Override
    public void create(Context context, Map<String, Object> params) {
        // Posts the parameter map with a progress message; on success the response body is ignored
        // and only createSuccess is signalled.
        HttpUtils.getInstance()
                .post(context, HttpApi.LOAD_FUN_VIDEO_CREATE, params,
                        "正在提交...", new HttpListener() {
                            @Override
                            public void onSuccess(String data) {
                                mView.createSuccess();
                            }

                            @Override
                            public void onFailed(String msg) {
                                mView.showError(msg);
                            }
                        });
    }

    @Override
    public void fileUpload(Context context, final File file) {
        HttpParams params = new HttpParams();
        // Sends the single file under the form field name "file", wrapped as a one-element list.
        params.putFileParams("file", Collections.singletonList(file));
        HttpUtils.getInstance().post(context, HttpApi.FILE_UPLOAD, params,
                "正在提交...", new HttpListener() {
                    @Override
                    public void onSuccess(String data) {
                        // The response is parsed into a result bean, and only its URL is passed on
                        // to the view.
                        FileUploadResultBean resultBean = new Gson().fromJson(data, FileUploadResultBean.class);
                        mView.uploadSuccess(resultBean.getUrl());
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.showError(msg);
                    }
                }
        );
    }

}
