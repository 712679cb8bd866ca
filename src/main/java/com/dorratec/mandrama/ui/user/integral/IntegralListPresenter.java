/*
 * Supplies the purchase-record list. queryList requests the record endpoint with an empty
 * parameter set through the inherited queryListForGet, passing "暂无数据" as the empty-list text.
 * getListDate turns the response JSON array into beans.
 */
package com.dorratec.mandrama.ui.user.integral;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.IntegralListBean;
import com.dorratec.mandrama.http.HttpApi;

import java.util.List;

public class IntegralListPresenter extends BaseListPresenter<IntegralListBean> implements BaseListContract.Presenter {

    public IntegralListPresenter(BaseListContract.View<IntegralListBean> view) {
        super(view);
    }

    @Override
    public List<IntegralListBean> getListDate(String json) {
        // The TypeToken keeps the element type, so Gson builds IntegralListBean objects instead of
        // generic maps.
        List<IntegralListBean> list = new Gson().fromJson(json, new TypeToken<List<IntegralListBean>>(){}.getType());
        return list;
    }

    @Override
    public void queryList(Context context, int desc, String key) {
        HttpParams params=new HttpParams();
        queryListForGet(context, params, HttpApi.QUERY_VIP_RECORD_LIST,"暂无数据");
    }
}
