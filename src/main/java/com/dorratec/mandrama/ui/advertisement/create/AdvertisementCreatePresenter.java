/*
 * Posts the create screen's script and duration map to the creation endpoint; success calls
 * createSuccess and a failure passes the message to loadDialogError with code 0.
 */
package com.dorratec.mandrama.ui.advertisement.create;

import android.content.Context;

import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.Map;

public class AdvertisementCreatePresenter extends BasePresenter<AdvertisementCreateContract.View> implements AdvertisementCreateContract.Presenter {

    public AdvertisementCreatePresenter(AdvertisementCreateContract.View mView) {
        super(mView);
    }

    @Override
    public void create(Context mContext, Map<String, Object> params) {
        // The map is sent unchanged, so its keys are decided in the activity's submit.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_ADVERTISEMENT_CREATE, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.createSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.loadDialogError(msg, 0);
            }
        });
    }
}
