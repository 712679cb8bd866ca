/*
 * Fetches producers page by page with a GET request and parses each JSON page into
 * ProducerListBean objects.
 */
package com.dorratec.mandrama.ui.order.producer;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.ProducerListBean;
import com.dorratec.mandrama.http.HttpApi;

import java.util.List;

public  class ProducerListPresenter extends BaseListPresenter<ProducerListBean> {

    private String searchName;

    public ProducerListPresenter(BaseListContract.View<ProducerListBean> view) {
        super(view);
    }

    @Override
    public List<ProducerListBean> getListDate(String json) {
        // TypeToken keeps the generic List type, so Gson produces ProducerListBean instances.
        return new Gson().fromJson(json,new TypeToken<List<ProducerListBean>>(){}.getType());
    }

    @Override
    public void queryList(Context context,int page,String orderType) {
        // The orderType argument is ignored; the request is built with no parameters of its own,
        // and only page is passed along to queryListForGet.
        HttpParams httpParams=new HttpParams();
        queryListForGet(context,httpParams,page,HttpApi.LOAD_ORDER_PRODUCER_LIST,"暂无数据");
    }

}
