/*
 * Supplies ManBiRecordBean rows to the base list: getListDate parses each response and queryList
 * requests one page.
 */
package com.dorratec.mandrama.ui.user.record;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.ManBiRecordBean;
import com.dorratec.mandrama.http.HttpApi;

import java.util.List;

public class ManBiRecordListPresenter extends BaseListPresenter<ManBiRecordBean> implements BaseListContract.Presenter {
    public ManBiRecordListPresenter(BaseListContract.View<ManBiRecordBean> view) {
        super(view);
    }

    @Override
    public List<ManBiRecordBean> getListDate(String data) {
        // Parses the response body as a JSON array of records.
        return new Gson().fromJson(data, new TypeToken<List<ManBiRecordBean>>(){}.getType());
    }

    @Override
    public void queryList(Context context, int page, String keyword) {
        HttpParams params = new HttpParams();
        // keyword is ignored and no extra parameters are sent; only the page number, the endpoint
        // and the empty-list message go to queryListForGet.
        queryListForGet(context, params, page, HttpApi.QUERY_MAN_BI_RECORD_LIST, "暂无数据");
    }
}
