/*
 * Makes the invoice screen's three network calls through the shared HttpUtils and passes the
 * results to the view. loadTitles and loadDetail send GET requests with query params; submit POSTs
 * the form map as given. Responses are parsed with Gson, and every failure forwards the server
 * message to showError.
 */
package com.dorratec.mandrama.ui.user.invoice;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.InvoiceDetailBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.List;
import java.util.Map;

public class InvoicePresenter extends BasePresenter<InvoiceContract.View> implements InvoiceContract.Presenter {

    public InvoicePresenter(InvoiceContract.View view) {
        super(view);
    }

    @Override
    public void loadTitles(Context context, int titleType) {
        HttpParams params=new HttpParams();
        params.put("titleType",titleType);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_INTEGER_OPEN_INVOICE_TITLE, params, "", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // Only the first saved title is used; a null or empty list calls nothing, so the
                // form fields stay as they are.
                List<InvoiceDetailBean.Title> list=new Gson().fromJson(json, new TypeToken<List<InvoiceDetailBean.Title>>(){}.getType());
                if(list!=null&&!list.isEmpty()){
                    mView.loadTitlesSuccess(list.get(0));
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void submit(Context context, Map<String, Object> param) {
        HttpUtils.getInstance().post(context, HttpApi.LOAD_INTEGER_OPEN_INVOICE, param, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // The response body is not read; any success callback counts as a submitted
                // request.
                mView.submitSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void loadDetail(Context context, long orderId) {
        HttpParams params=new HttpParams();
        params.put("orderId",orderId);
        // Same endpoint and params as loadDetail in IntegralListActivity, but here the detail goes
        // back to the form instead of opening the invoice image.
        HttpUtils.getInstance().get(context, HttpApi.LOAD_INTEGER_OPEN_INVOICE_DETAIL, params, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                InvoiceDetailBean invoice=new Gson().fromJson(json,InvoiceDetailBean.class);
                mView.loadDetailSuccess(invoice);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
