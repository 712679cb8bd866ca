/*
 * Wraps three POST requests, a multipart file upload, a unit query for an audio URL, and job
 * creation, each showing its own progress message. Every failure goes to the view's showError.
 * Each success is parsed where needed and passed to the matching view callback.
 */
package com.dorratec.mandrama.ui.lipsync;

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

public class LipSyncCreatePresenter extends BasePresenter<LipSyncCreateContract.View> implements LipSyncCreateContract.Presenter {

    public LipSyncCreatePresenter(LipSyncCreateContract.View view) {
        super(view);
    }

    @Override
    public void create(Context context, Map<String, String> params) {
        // The server response body is ignored; reaching onSuccess alone means the job was created.
        HttpUtils.getInstance().post(context, HttpApi.LOAD_LIP_SYNC_SUBMIT, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.createSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void fileUpload(Context context, File file, int type) {
        HttpParams params = new HttpParams();
        // The file goes under the form field "file"; type is not sent and is only handed back to
        // the view.
        params.putFileParams("file", Collections.singletonList(file));
        HttpUtils.getInstance().post(context, HttpApi.FILE_UPLOAD, params, "正在上传...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // Expects a JSON object whose url field is the stored file's address.
                FileUploadResultBean resultBean = new Gson().fromJson(result, FileUploadResultBean.class);
                mView.uploadSuccess(resultBean.getUrl(), type);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void loadUnit(Context context, String audioUrl) {
        HttpParams params = new HttpParams("audio", audioUrl);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_LIP_SYNC_UNIT, params, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The body must be a bare JSON number; a response of 12 shows 12 units.
                Integer resultBean = new Gson().fromJson(result, int.class);
                mView.loadUnitSuccess(resultBean);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
