/*
 * Supplies the list screen's data: page requests, JSON parsing and deletes, each delegated to the
 * shared BaseListPresenter helpers with this feature's endpoints.
 */
package com.dorratec.mandrama.ui.advertisement.list;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.AdvertisementBean;
import com.dorratec.mandrama.http.HttpApi;

import java.util.List;

public class AdvertisementListPresenter extends BaseListPresenter<AdvertisementBean> {

    public AdvertisementListPresenter(BaseListContract.View<AdvertisementBean> mView) {
        super(mView);
    }

    @Override
    public void queryList(Context mContext, int page, String searchKey) {
        // searchKey is accepted but not sent; the request carries empty HttpParams plus the page
        // number to the fixed GET endpoint.
        queryListForGet(mContext, new HttpParams(), page, HttpApi.LOAD_ADVERTISEMENT_LIST, "暂无内容~");
    }

    @Override
    public List<AdvertisementBean> getListDate(String json) {
        // Expects a JSON array; the anonymous TypeToken keeps the generic element type so Gson
        // builds AdvertisementBean objects.
        return new Gson().fromJson(json, new TypeToken<List<AdvertisementBean>>() {}.getType());
    }

    @Override
    public void delete(Context mContext, String id) {
        delete(mContext, id, HttpApi.LOAD_ADVERTISEMENT_DELETE, "正在删除数据..");
    }
}
