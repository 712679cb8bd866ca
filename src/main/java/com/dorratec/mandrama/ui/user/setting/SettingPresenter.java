/*
 * Sends the settings screen's network requests through the shared HttpUtils instance, each with
 * its own progress message, and hands every outcome to the view. Logout and account cancellation
 * both report success through logSuccess, and the version check parses its response into an
 * UpdateEntity. Each failure string is passed to showError unchanged.
 */
package com.dorratec.mandrama.ui.user.setting;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.UpdateEntity;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {
    public SettingPresenter(SettingContract.View view) {
        super(view);
    }

    @Override
    public void logout(Context mContext) {
        // Logout sends a single module parameter, while account cancellation below sends an empty
        // parameter set.
        HttpParams params = new HttpParams("module", "media_app");
        HttpUtils.getInstance().post(mContext, HttpApi.LOG_OUT, params, "正在退出...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.logSuccess();
            }

            @Override
            public void onFailed(String err) {
                mView.showError(err);
            }
        });
    }

    @Override
    public void logoff(Context mContext) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().post(mContext, HttpApi.LOG_OFF, params, "正在注销...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.logSuccess();
            }

            @Override
            public void onFailed(String err) {
                mView.showError(err);
            }
        });
    }

    @Override
    public void updateVersion(Context mContext) {
        HttpParams params = new HttpParams("code", Long.toString(35L));
        HttpUtils.getInstance().get(mContext, HttpApi.CHECK_VERSION, params, "正在检测更新..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // Gson yields null for empty response text; that case is reported as already being
                // on the latest version instead of showing the update popup.
                UpdateEntity data = new Gson().fromJson(result, UpdateEntity.class);
                if (data!=null) mView.updateVersionSuccess(data);
                else mView.showError("已是最新版本！");
            }

            @Override
            public void onFailed(String err) {
                mView.showError(err);
            }
        });
    }
}
