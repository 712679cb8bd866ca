/*
 * Sends producer profile changes to the server for the edit screen. fileUpload posts the avatar
 * file and parses the response into FileUploadResultBean. It hands the URL and the caller's map
 * back to the view, which then calls update. update posts the map and reports either success or an
 * error message with a retry suggestion appended.
 */
package com.dorratec.mandrama.ui.order.producer.edit;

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

public class ProducerEditPresenter extends BasePresenter<ProducerEditContract.View> implements ProducerEditContract.Presenter {

    public ProducerEditPresenter(ProducerEditContract.View mView) {
        super(mView);
    }

    @Override
    public void update(Context context, Map param) {
        // The string argument is the loading text shown while the request runs.
        HttpUtils.getInstance().post(context, HttpApi.LOAD_PRODUCER_UPDATE, param, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.updateSuccess();
            }

            @Override
            public void onFailed(String e) {
                mView.loadError(e+"请重试~",0);
            }
        });
    }

    @Override
    public void fileUpload(Context context, File file, Map param) {
        HttpParams httpParams=new HttpParams();
        // The file is sent under the form field "file", as a one-element list.
        httpParams.putFileParams("file", Collections.singletonList(file));
        HttpUtils.getInstance().post(context, HttpApi.FILE_UPLOAD, httpParams, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson=new Gson();
                FileUploadResultBean bean=gson.fromJson(response,FileUploadResultBean.class);
                // The map is passed through untouched so the view can add "header" before
                // updating.
                mView.uploadSuccess(bean.getUrl(),param);
            }

            @Override
            public void onFailed(String e) {
                mView.loadError("上传失败，"+e,0);
            }
        });
    }
}
