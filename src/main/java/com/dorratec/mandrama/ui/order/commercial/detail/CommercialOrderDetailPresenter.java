/*
 * Sends the detail and bid requests through the shared HttpUtils instance, each carrying only the
 * order id. Detail JSON is parsed with Gson into an order bean and handed to the view. Any load
 * problem is reported as a retryable error with code 0. Bid failures are only shown as a message.
 */
package com.dorratec.mandrama.ui.order.commercial.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.OrderCommercialListBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

public class CommercialOrderDetailPresenter extends BasePresenter<CommercialOrderDetailContract.View> implements CommercialOrderDetailContract.Presenter {

    public CommercialOrderDetailPresenter(CommercialOrderDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(Context mContext, long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // A GET request that shows the given loading text while it runs.
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_ORDER_DETAIL, params, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // Gson returns null when the response data is empty, and that case goes to the
                // retryable error path below.
                OrderCommercialListBean bean = new Gson().fromJson(data, OrderCommercialListBean.class);
                if (bean != null) {
                    mView.loadDetailSuccess(bean);
                } else {
                    mView.loadError("信息查询失败，请重试~", 0);
                }
            }
            @Override
            public void onFailed(String msg) {
                // The retry hint is appended to the server message, and code 0 makes the view
                // offer a reload.
                mView.loadError(msg+"请重试~", 0);
            }
        });
    }

    @Override
    public void orderSubmit(Context mContext, long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // A POST request whose response body is ignored; success only tells the view to reload.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_ORDER_SUBMIT, params, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.orderSubmitSuccess();
            }
            @Override
            public void onFailed(String msg) {
                // Submit failures only show a short message, with no retry.
                mView.showError(msg);
            }
        });
    }
}
