/*
 * Supplies the data for the report-record list. queryList fetches through the base class's GET
 * helper, and getListDate turns the JSON array in the response into ResourceReportBean objects.
 */
package com.dorratec.mandrama.ui.user.resourcereport;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.ResourceReportBean;
import com.dorratec.mandrama.http.HttpApi;

import java.util.List;

public class ResourceReportListPresenter extends BaseListPresenter<ResourceReportBean> implements BaseListContract.Presenter {

    public ResourceReportListPresenter(BaseListContract.View<ResourceReportBean> mView) {
        super(mView);
    }

    @Override
    public List<ResourceReportBean> getListDate(String result) {
        return new Gson().fromJson(result, new TypeToken<List<ResourceReportBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int pageNum, String keyword) {
        // The params stay empty, so pageNum and keyword are not sent and every call asks for the
        // same list. The "暂无数据" (no data yet) text is handed to the helper.
        HttpParams params = new HttpParams();
        queryListForGet(context, params, HttpApi.QUERY_RESOURCE_REPORT_RECORD_LIST, "暂无数据");
    }
}
