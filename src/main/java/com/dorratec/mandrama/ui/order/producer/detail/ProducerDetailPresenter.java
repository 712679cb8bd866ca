/*
 * Each method sends one request through HttpUtils with a loading message, parses the JSON response
 * with Gson, and passes the result or an error to the view. Errors carry type 0 for the detail and
 * works requests and type 1 for the contact URL request.
 */
package com.dorratec.mandrama.ui.order.producer.detail;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.ProducerListBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.List;

public class ProducerDetailPresenter extends BasePresenter<ProducerDetailContract.View> implements ProducerDetailContract.Presenter {

    public ProducerDetailPresenter(ProducerDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void loadDetail(Context mContext, long id, boolean isEdit) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // isEdit chooses between the own-profile endpoint and the public detail endpoint, and both
        // receive the same id.
        HttpUtils.getInstance().get(mContext, isEdit ? HttpApi.LOAD_PRODUCER_INFO : HttpApi.LOAD_PRODUCER_DETAIL, params, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                ProducerListBean bean = new Gson().fromJson(response, ProducerListBean.class);
                // Gson returns null for an empty body, which is reported as a type 0 error.
                if (bean != null) {
                    mView.loadDetailSuccess(bean);
                } else {
                    mView.loadError("信息查询失败，请重试~", 0);
                }
            }

            @Override
            public void onFailed(String message) {
                // Adds a retry suffix to the server's message, and type 0 makes the confirm action
                // reload the detail.
                mView.loadError(message + "请重试~", 0);
            }
        });
    }

    @Override
    public void loadVideo(Context mContext) {
        HttpParams params = new HttpParams();
        // Page 1 with a size of Integer.MAX_VALUE asks for the whole works list in a single page.
        params.put("pageNum", 1);
        params.put("pageSize", Integer.MAX_VALUE);
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_PRODUCER_WORK_LIST, params, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                List<ProducerListBean.Opuses> list = new Gson().fromJson(response, new TypeToken<List<ProducerListBean.Opuses>>() {
                }.getType());
                // The list may be null, and setVideoList treats that as empty.
                mView.loadVideoSuccess(list);
            }

            @Override
            public void onFailed(String message) {
                // Uses type 0, so confirming reloads the detail, which in edit mode fetches the
                // works again through initInfo.
                mView.loadError(message + "请重试~", 0);
            }
        });
    }

    @Override
    public void loadCustomUrl(Context mContext, long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_INQUIRY_PRODUCER_URL, params, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // The response is parsed as a JSON string literal. A null or empty URL becomes a
                // type 1 error, so the retry repeats this request.
                String url = new Gson().fromJson(response, String.class);
                if (!TextUtils.isEmpty(url)) {
                    mView.loadCustomUrlSuccess(url);
                } else {
                    mView.loadError("信息查询失败，请重试~", 1);
                }
            }

            @Override
            public void onFailed(String message) {
                mView.loadError(message + "请重试~", 1);
            }
        });
    }
}
