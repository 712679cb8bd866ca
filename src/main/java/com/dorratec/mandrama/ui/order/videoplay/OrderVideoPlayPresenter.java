/*
 * Turns the screen's two requests into HTTP calls and sends the parsed JSON back to the view.
 * Detail and payment each use their own endpoint, parse the response with Gson, and pass either
 * the bean or an error message to mView. The view then renders the detail or starts the chosen
 * payment SDK.
 */
package com.dorratec.mandrama.ui.order.videoplay;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.PayResultEntity;
import com.dorratec.mandrama.bean.ProducerListBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.Map;

public class OrderVideoPlayPresenter extends BasePresenter<OrderVideoPlayContract.View> implements OrderVideoPlayContract.Presenter {

    public OrderVideoPlayPresenter(OrderVideoPlayContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(Context mContext, long id, int type) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        String url = HttpApi.LOAD_PRODUCER_WORK_DETAIL;
        // Type 3 is the personal page and reads the detail from its own endpoint; every other type
        // uses the shared one.
        if(type==3){//个人页面
            url=HttpApi.LOAD_PRODUCER_WORK_DETAIL_ME;
        }
        HttpUtils.getInstance().get(mContext, url, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // A null parse result is dropped without telling the view, so the screen keeps the
                // bean from its intent.
                ProducerListBean.Opuses bean = new Gson().fromJson(data, ProducerListBean.Opuses.class);
                if (bean != null) {
                    mView.loadDetailSuccess(bean);
                }
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }

    @Override
    public void paySubmit(Context mContext, Map<String, Object> params) {
        // The params map carries opusId and payType from the activity; the text shown while the
        // request runs is passed along with it.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_PRODUCER_ORDER_PAYMENT, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                PayResultEntity entity = new Gson().fromJson(data, PayResultEntity.class);
                // Unlike loadDetail, a null parse here is reported to the user as an error.
                if (entity != null) {
                    mView.paySubmitSuccess(entity);
                } else {
                    mView.showError("参数错误，请联系客服!");
                }
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }
}
