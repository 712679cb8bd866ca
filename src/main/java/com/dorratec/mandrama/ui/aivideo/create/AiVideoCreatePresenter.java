/*
 * Turns each contract request into an HTTP call through the shared HttpUtils instance and hands
 * the parsed result back to the attached view. Successful bodies arrive as JSON strings, and a
 * fresh Gson parses them into typed lists or a single bean before the matching View callback runs.
 * Category, demo and model failures go to loadDateError with codes 0, 1 and 2. Submit and upload
 * failures go to showError, and demo-file loading reports nothing on failure. No state is kept
 * between calls, so each request stands alone.
 */
package com.dorratec.mandrama.ui.aivideo.create;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.AiVideoDemoBean;
import com.dorratec.mandrama.bean.AiVideoTypeBean;
import com.dorratec.mandrama.bean.FileUploadResultBean;
import com.dorratec.mandrama.bean.VideoModelBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AiVideoCreatePresenter extends BasePresenter<AiVideoCreateContract.View> implements AiVideoCreateContract.Presenter {

    public AiVideoCreatePresenter(AiVideoCreateContract.View view) {
        super(view);
    }

    @Override
    public void create(Context context, Map map, String url) {
        HttpUtils.getInstance().post(context, url, map, "正在提交...", new HttpListener() {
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
    public void loadType(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.LOAD_VIDEO_TYPE_LIST, new HttpParams(), "正在加载分类..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // Gson returns null for an empty body, so both null and an empty array end in
                // loadDateError with code 0 instead of an empty category list.
                List<AiVideoTypeBean> list = new Gson().fromJson(
                        result,
                        new TypeToken<List<AiVideoTypeBean>>() {
                        }.getType()
                );

                if (list == null || list.isEmpty()) {
                    mView.loadDateError("未获取到分类信息，请重试", 0);
                } else {
                    mView.loadTypeSuccess(list);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.loadDateError(msg, 0);
            }
        });
    }

    @Override
    public void loadDemo(Context context, String type) {
        HttpParams params = new HttpParams("type", type);
        // Passes an empty progress text, unlike the category and model loads, which pass a loading
        // message.
        HttpUtils.getInstance().get(context, HttpApi.LOAD_VIDEO_DEMO_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<AiVideoDemoBean> list = new Gson().fromJson(
                        result,
                        new TypeToken<List<AiVideoDemoBean>>() {
                        }.getType()
                );
                // A null parse result becomes an empty list, so the view always gets
                // loadDemoSuccess. Unlike categories, an empty demo list is not treated as an
                // error.
                if (list == null) {
                    list = new ArrayList<>();
                }
                mView.loadDemoSuccess(list);
            }

            @Override
            public void onFailed(String msg) {
                mView.loadDateError(msg, 1);
            }
        });
    }

    @Override
    public void loadDemoFile(Context context, long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_VIDEO_DEMO_FILE_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<AiVideoDemoBean.DemoFileBean> list = new Gson().fromJson(
                        result,
                        new TypeToken<List<AiVideoDemoBean.DemoFileBean>>() {
                        }.getType()
                );
                // Only a non-empty list reaches the view. A null or empty result, or a failed
                // request, leaves the view without any callback.
                if (list != null && !list.isEmpty()) {

                    mView.loadDemoFileSuccess(list);
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @Override
    public void loadModel(Context context, String type) {
        HttpParams params = new HttpParams("type", type);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_VIDEO_MODEL_LIST, params, "正在加载模型..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<VideoModelBean> list = new Gson().fromJson(
                        result,
                        new TypeToken<List<VideoModelBean>>() {
                        }.getType()
                );
                // Same rule as categories: a null or empty model list is reported as error code 2.
                if (list == null || list.isEmpty()) {
                    mView.loadDateError("未获取到模型信息，请重试", 2);
                } else {
                    mView.loadModelSuccess(list);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.loadDateError(msg, 2);
            }
        });
    }

    @Override
    public void fileUpload(Context context, File file) {

        HttpParams params = new HttpParams();
        // Sends the file as a multipart part named file, wrapped in a one-element list because
        // putFileParams takes a list.
        params.putFileParams("file", Collections.singletonList(file));

        HttpUtils.getInstance().post(context, HttpApi.FILE_UPLOAD, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The response is parsed as a single object rather than a list, and only its url
                // field is passed to the view.
                FileUploadResultBean bean = new Gson().fromJson(result, FileUploadResultBean.class);
                mView.uploadSuccess(bean.getUrl());
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });

    }
}
