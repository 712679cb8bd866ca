/*
 * Loads one report record with a GET request carrying "id", turns the JSON reply into a
 * ResourceReportBean and passes it to the view. A failure message goes to showError.
 */
package com.dorratec.mandrama.ui.user.resourcereport.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.ResourceReportBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

public class ResourceReportDetailPresenter extends BasePresenter<ResourceReportDetailContract.View> implements ResourceReportDetailContract.Presenter {

    public ResourceReportDetailPresenter(ResourceReportDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void loadDetail(Context context, long itemId) {
        HttpParams params = new HttpParams();
        params.put("id", itemId);
        HttpUtils.getInstance().get(context, HttpApi.QUERY_RESOURCE_REPORT_RECORD_DETAIL, params, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                ResourceReportBean resourceBean = new Gson().fromJson(result, ResourceReportBean.class);
                // A null parse result, such as from an empty body, is dropped. The view then gets
                // neither data nor an error.
                if (resourceBean != null) {
                    mView.loadDetailSuccess(resourceBean);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
