/*
 * Fetches a saved AI-written work and the parameter definitions of its tool over HTTP GET, parses
 * each JSON reply with Gson, and passes the result or an error message to the view. The activity
 * calls loadDetail first and, from loadDetailSuccess, calls loadParams with the work's tool type.
 * Each request shows its own loading message while it runs.
 */
package com.dorratec.mandrama.ui.write.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.AiWriteParamsBean;
import com.dorratec.mandrama.bean.AiWriteWorkBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.List;

public class AiWriteWorkDetailPresenter extends BasePresenter<AiWriteWorkDetailContract.View> implements AiWriteWorkDetailContract.Presenter {


    public AiWriteWorkDetailPresenter(AiWriteWorkDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(Context mContext, long id) {
        HttpParams params = new HttpParams();
        // The id goes out as the "id" query parameter; the activity sends -1 when it had no id
        // extra.
        params.put("id", id);
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_AI_WRITE_DETAIL, params, "正在查询", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                AiWriteWorkBean bean = new Gson().fromJson(json, AiWriteWorkBean.class);
                // Gson yields null for an empty or "null" body, which is reported as an error
                // instead of reaching the view.
                if (bean != null) {
                    mView.loadDetailSuccess(bean);
                } else mView.showError("数据异常");
            }

            @Override
            public void onFailed(String message) {
                // Request failures pass the message straight to the view, which shows it as a
                // toast.
                mView.showError(message);
            }
        });
    }

    @Override
    public void loadParams(Context mContext, String type) {
        HttpParams params = new HttpParams("type", type);
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_AI_WRITE_PARAMS, params, "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                List<AiWriteParamsBean> list = new Gson().fromJson(json, new TypeToken<List<AiWriteParamsBean>>() {
                }.getType());
                // An empty list is treated as an error too, so loadParamsSuccess only ever
                // receives a non-empty list and the info menu stays hidden otherwise.
                if (list != null && !list.isEmpty()) {
                    mView.loadParamsSuccess(list);
                } else mView.showError("系统数据异常，请联系客服");
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }
}
