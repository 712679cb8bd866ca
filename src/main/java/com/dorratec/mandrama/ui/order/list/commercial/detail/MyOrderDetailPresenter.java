/*
 * Fetches one commercial order by id with a GET request and parses the JSON body into a single
 * bean. Every result goes back to the view: a parsed bean goes to loadDetailSuccess, while a parse
 * that yields null or a network failure goes to loadError. Both failure paths use code 0, which
 * the view treats as retryable.
 */
package com.dorratec.mandrama.ui.order.list.commercial.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.OrderCommercialRecordListBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

public class MyOrderDetailPresenter extends BasePresenter<MyOrderDetailContract.View> implements MyOrderDetailContract.Presenter {
/******************************** override基类方法 *****************************************************************************/

    public MyOrderDetailPresenter(MyOrderDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(Context context, long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // The loading text is shown while the request is in progress.
        HttpUtils.getInstance().get(context, HttpApi.LOAD_ORDER_MY_DETAIL, params, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                // Gson returns null for an empty body, which is routed to the error path below.
                OrderCommercialRecordListBean bean = new Gson().fromJson(s, OrderCommercialRecordListBean.class);
                if (bean != null) {
                    mView.loadDetailSuccess(bean);
                } else {
                    mView.loadError("信息查询失败，请重试~", 0);
                }
            }

            @Override
            public void onFailed(String msg) {
                // Adds a retry prompt to the server's failure message.
                mView.loadError(msg + "请重试~", 0);
            }
        });
    }
}
