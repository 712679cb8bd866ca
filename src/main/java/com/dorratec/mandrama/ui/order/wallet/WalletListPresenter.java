/*
 * Backs the wallet screen with two separate requests. Paged record lists go through the base
 * class's queryListForGet, and getListDate turns each page's JSON array into records. The wallet
 * summary is a one-off GET whose parsed WalletBean is passed to a QueryResult callback.
 */
package com.dorratec.mandrama.ui.order.wallet;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.WalletBean;
import com.dorratec.mandrama.bean.WalletRecordBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.List;

public class WalletListPresenter extends BaseListPresenter<WalletRecordBean> {

    public WalletListPresenter(BaseListContract.View<WalletRecordBean> view) {
        super(view);
    }

    @Override
    public List<WalletRecordBean> getListDate(String s) {
        // The anonymous TypeToken keeps the element type at runtime; with a bare List class Gson
        // would produce generic maps instead of WalletRecordBean items.
        return new Gson().fromJson(s, new TypeToken<List<WalletRecordBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context mContext, int page, String query) {
        // Only the page number is forwarded; the query string is not used and no extra parameters
        // are sent.
        queryListForGet(mContext, new HttpParams(), page, HttpApi.LOAD_PRODUCER_WALLET_RECORD_LIST, "暂无数据");
    }

    public void queryWalletInfo(Context mContext, QueryResult queryResult) {
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_PRODUCER_WALLET_INFO, new HttpParams(), "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // Gson returns null for an empty body, which is the case routed to error() below.
                WalletBean walletBean = new Gson().fromJson(result, WalletBean.class);
                // With a null callback a parsed result is simply dropped.
                if (queryResult != null) {
                    if (walletBean != null) {
                        queryResult.success(walletBean);
                    } else {
                        queryResult.error("信息获取失败，请重试");
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                // Transport failures bypass queryResult, so the caller's retry dialog does not
                // appear for them.
                mView.showError(errorMsg);
            }
        });
    }

    /**
     * Lets the activity receive the summary without the presenter depending on its views.
     */
    public interface QueryResult {
        void success(WalletBean values);

        void error(String errorMsg);
    }
}
