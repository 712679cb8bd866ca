/*
 * Loads commercial orders page by page for the list fragment. queryList sends a GET request for
 * the chosen type, and getListDate turns the response's JSON array into beans.
 */
package com.dorratec.mandrama.ui.order.commercial;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.OrderCommercialListBean;
import com.dorratec.mandrama.http.HttpApi;

import java.lang.reflect.Type;
import java.util.List;

public class CommercialOrderPresenter extends BaseListPresenter<OrderCommercialListBean> {

    public CommercialOrderPresenter(BaseListContract.View<OrderCommercialListBean> mView) {
        super(mView);
    }

    @Override
    public List<OrderCommercialListBean> getListDate(String json) {
        Gson gson = new Gson();
        // The TypeToken keeps the element type that erasure would drop, so Gson builds
        // OrderCommercialListBean objects; an empty string gives null, not an empty list.
        Type type = new TypeToken<List<OrderCommercialListBean>>() {
        }.getType();
        List<OrderCommercialListBean> list = gson.fromJson(json, type);
        return list;
    }

    @Override
    public void queryList(Context context, int page, String status) {
        HttpParams params = new HttpParams();
        // The status argument is sent as the "type" parameter, while the page and the empty-state
        // text go to the base GET helper.
        params.put("type", status);
        queryListForGet(context, params, page, HttpApi.LOAD_ORDER_LIST, "暂无数据");
    }

}
