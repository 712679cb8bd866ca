/*
 * Loads same-record orders page by page with a GET request and parses each JSON page into
 * OrderSameRecordListBean objects. queryList builds the request parameters and passes them to the
 * base class, while getListDate turns a response into the list.
 */
package com.dorratec.mandrama.ui.order.list.same;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.OrderSameRecordListBean;
import com.dorratec.mandrama.http.HttpApi;

import java.util.List;

public  class SameRecordListPresenter extends BaseListPresenter<OrderSameRecordListBean> {



    public SameRecordListPresenter(BaseListContract.View<OrderSameRecordListBean> view) {
        super(view);
    }

    @Override
    public List<OrderSameRecordListBean> getListDate(String json) {
        // TypeToken captures the generic List type, so Gson builds bean objects rather than maps.
        return new Gson().fromJson(json,new TypeToken<List<OrderSameRecordListBean>>(){}.getType());
    }

    @Override
    public void queryList(Context context,int page,String orderType) {
        HttpParams httpParams=new HttpParams();
        // The value "-8" sends no status filter; any other type string is sent as status.
        if(!orderType.equals("-8")){
            httpParams.put("status",orderType);
        }
        queryListForGet(context,httpParams,page,HttpApi.LOAD_PRODUCER_ORDER_SAME_RECORD_USER,"暂无数据");
    }
}
