/*
 * Sends the bank form map as a POST and reports back to the view. Any success response, whatever
 * its body, counts as saved; a failure's message goes to showError.
 */
package com.dorratec.mandrama.ui.order.wallet.bank;

import android.content.Context;

import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.Map;

public class BankInfoPresenter extends BasePresenter<BankInfoContract.View> implements BankInfoContract.Presenter {

    public BankInfoPresenter(BankInfoContract.View view) {
        super(view);
    }

    @Override
    public void update(Context mContext, Map<String, Object> params) {
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_BANK_INFO_UPDATE, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.updateSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }
}
