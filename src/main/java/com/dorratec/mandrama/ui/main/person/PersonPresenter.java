/*
 * Fetches the current user from the server with no request parameters. It hands the parsed bean to
 * the view's success handler, or passes the error text to showError. Each call sends a new
 * request.
 */
package com.dorratec.mandrama.ui.main.person;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.UserInfoBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

public class PersonPresenter extends BasePresenter<PersonContract.View> implements PersonContract.Presenter {

    public PersonPresenter(PersonContract.View view) {
        super(view);
    }


    @Override
    public void loadUserInfo(Context mContext) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_USER_INFO, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // An empty body makes Gson return null, which loadUserInfoSuccess ignores.
                UserInfoBean userInfoBean = new Gson().fromJson(result, UserInfoBean.class);
                mView.loadUserInfoSuccess(userInfoBean);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
