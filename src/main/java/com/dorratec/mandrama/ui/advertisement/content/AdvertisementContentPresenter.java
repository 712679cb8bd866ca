/*
 * Turns the content screen's requests into HTTP calls through HttpUtils and routes each outcome
 * back to the view. loadDetail fetches by id and parses the JSON with Gson. updateAdvertisement
 * posts the edited fields and, only on success, calls analysis with the same id, whose result
 * finishes or reports on the screen. Failed fetches and updates become toasts through showError,
 * while a failed analysis goes to loadDialogError.
 */
package com.dorratec.mandrama.ui.advertisement.content;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.AdvertisementBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.Map;

public class AdvertisementContentPresenter extends BasePresenter<AdvertisementContentContract.View> implements AdvertisementContentContract.Presenter {

    public AdvertisementContentPresenter(AdvertisementContentContract.View mView) {
        super(mView);
    }

    @Override
    public void loadDetail(Context mContext, long id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_ADVERTISEMENT_DETAIL, httpParams, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                AdvertisementBean bean = new Gson().fromJson(response, AdvertisementBean.class);
                // Gson returns null for an empty response body, in which case the view is left
                // unchanged.
                if (bean != null) {
                    mView.loadDetailSuccess(bean);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void analysis(Context mContext, long id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_ADVERTISEMENT_ANALYSIS, httpParams, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.analysisSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.loadDialogError(msg, 0);
            }
        });
    }

    @Override
    public void updateAdvertisement(Context mContext, Map<String, Object> params, long id) {
        // The map is posted as given, so it must already hold the id; the id parameter serves only
        // the chained analysis call.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_ADVERTISEMENT_UPDATE, params, "正在提交..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // Once the update is saved, request a new analysis
                analysis(mContext, id);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
