/*
 * Posts the creation parameters to the create endpoint with a progress message, then passes the
 * result or the error text back to the view.
 */
package com.dorratec.mandrama.ui.advertisement.result;

import android.content.Context;

import com.google.gson.Gson;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.Map;

public class AdvertisementResultPresenter extends BasePresenter<AdvertisementResultContract.View> implements AdvertisementResultContract.Presenter {

    public AdvertisementResultPresenter(AdvertisementResultContract.View mView) {
        super(mView);
    }

    @Override
    public void createSubmit(Context mContext, Map<String, String> params) {
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_ADVERTISEMENT_CREATE, params,
                "正在提交数据..", new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The response body is parsed as a bare JSON number, e.g. "42" becomes
                        // 42L, which the view forwards to the list screen as the new id.
                        long shareId = new Gson().fromJson(result, long.class);
                        mView.createSubmitSuccess(shareId);
                    }

                    @Override
                    public void onFailed(String error) {
                        // The failure text reaches the user unchanged through the view's toast.
                        mView.showError(error);
                    }
                });

    }
}
