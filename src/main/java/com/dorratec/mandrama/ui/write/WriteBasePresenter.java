/*
 * Fetches the writing form's data over HTTP and reports it to the view. Each method sends one GET,
 * parses the JSON body with Gson into a list of beans and calls the matching success callback.
 * Request failures go to showError with the error text. An empty or missing parameter list or
 * sample list is reported as an error. An empty demo list is silently ignored, so the demo section
 * simply stays hidden.
 */
package com.dorratec.mandrama.ui.write;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.AiWriteParamsBean;
import com.dorratec.mandrama.bean.WriteDemoBean;
import com.dorratec.mandrama.bean.WriteDemoParamsBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.List;

public class WriteBasePresenter extends BasePresenter<WriteBaseContract.View>
        implements WriteBaseContract.Presenter {
    public WriteBasePresenter(WriteBaseContract.View mView) {
        super(mView);
    }

    @Override
    public void loadParams(Context context, String type) {
        // The function type is sent as the only query parameter.
        final HttpParams params = new HttpParams("type", type);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_AI_WRITE_PARAMS, params, "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                final List<AiWriteParamsBean> list = new Gson().fromJson(response,
                        new TypeToken<List<AiWriteParamsBean>>() {
                        }.getType());
                // Without definitions the form cannot be built, so the view gets an error instead
                // of an empty form.
                if (list == null || list.isEmpty()) {
                    mView.showError("系统数据异常，请联系客服");
                } else {
                    mView.loadParamsSuccess(list);
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void loadDemoList(Context context, String type) {
        final HttpParams params = new HttpParams();
        params.put("type", type);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_WRITE_DEMO_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                final List<WriteDemoBean> list = new Gson().fromJson(response,
                        new TypeToken<List<WriteDemoBean>>() {
                        }.getType());
                // No demos is a normal case: no callback runs and the view keeps its tip hidden.
                if (list != null && !list.isEmpty()) {
                    mView.loadDemoListSuccess(list);
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void loadDemoParams(Context context, long id) {
        final HttpParams params = new HttpParams();
        // The demo id comes from the tapped item in WriteDemoAdapter.
        params.put("id", id);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_WRITE_DEMO_PARAMS, params, "正在获取参数信息..",
                new HttpListener() {
                    @Override
                    public void onSuccess(String response) {
                        final List<WriteDemoParamsBean> list = new Gson().fromJson(response,
                                new TypeToken<List<WriteDemoParamsBean>>() {
                                }.getType());
                        // An empty list is reported as an error, so the view only ever receives
                        // samples it can apply.
                        if (list == null || list.isEmpty()) {
                            mView.showError("没有获取到示例参数信息");
                        } else {
                            mView.loadDemoParamsSuccess(list);
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        mView.showError(error);
                    }
                });
    }
}
