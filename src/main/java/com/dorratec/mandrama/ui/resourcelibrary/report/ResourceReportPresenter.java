/*
 * Sends the report screen's two network requests and routes each outcome back to the view. A
 * failed upload goes to showError, which ends the upload chain because uploadSuccess is never
 * called. A failed submit goes to submitError instead, which shows a popup.
 */
package com.dorratec.mandrama.ui.resourcelibrary.report;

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

public class ResourceReportPresenter extends BasePresenter<ResourceReportContract.View> implements ResourceReportContract.Presenter {


    public ResourceReportPresenter(ResourceReportContract.View view) {
        super(view);
    }

    @Override
    public void fileUpload(Context context, File file) {
        HttpParams params = new HttpParams();
        // Sends exactly one file under the multipart field name "file".
        params.putFileParams("file", Collections.singletonList(file));
        HttpUtils.getInstance().post(context, HttpApi.FILE_UPLOAD, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // Parses the response JSON and passes only its url on; the activity appends that
                // URL to its comma-joined list.
                FileUploadResultBean resultBean = new Gson().fromJson(response, FileUploadResultBean.class);
                mView.uploadSuccess(resultBean.getUrl());
            }

            @Override
            public void onFailed(String errMsg) {
                // After a failure nothing uploads the remaining images; a fresh submit click
                // starts again from index 0.
                mView.showError(errMsg);
            }
        });
    }


    @Override
    public void submit(Context context, Map map) {
        // Posts the activity's map as request parameters: resourceId, cause and the comma-joined
        // imgs.
        HttpUtils.getInstance().post(context, HttpApi.LOAD_RESOURCE_REPORT_SUBMIT, map, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.submitSuccess();
            }

            @Override
            public void onFailed(String errMsg) {
                mView.submitError(errMsg);
            }
        });
    }
}
