/*
 * Supplies the order-record list to the base list screen. queryList builds the request parameters
 * and delegates paging to the inherited GET helper against the producer order endpoint.
 * getListDate parses the response, a JSON array, into beans.
 */
package com.dorratec.mandrama.ui.order.same;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.OrderSameRecordListBean;
import com.dorratec.mandrama.http.HttpApi;

import java.util.List;

public class SameOrderListPresenter extends BaseListPresenter<OrderSameRecordListBean> {

    public SameOrderListPresenter(BaseListContract.View<OrderSameRecordListBean> mView) {
        super(mView);
    }

    @Override
    public List<OrderSameRecordListBean> getListDate(String result) {
        Gson gson=new Gson();
        return gson.fromJson(result,new TypeToken<List<OrderSameRecordListBean>>(){}.getType());
    }

    @Override
    public void queryList(Context context, int pageIndex, String searchKey) {
        HttpParams httpParams=new HttpParams();
        // "-8" acts as the all-statuses key, so no status is sent. Any other key goes out as the
        // status, for example "1" sends status=1. searchKey must not be null, because equals is
        // called on it.
        if(!searchKey.equals("-8")){
            httpParams.put("status",searchKey);
        }
        // The last argument is the text for an empty list.
        queryListForGet(context,httpParams,pageIndex, HttpApi.LOAD_PRODUCER_ORDER_SAME_USER,"暂无数据");
    }
}
