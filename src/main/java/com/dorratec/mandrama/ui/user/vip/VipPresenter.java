/*
 * Implements the VIP requests by calling the HttpUtils singleton, parsing each response body with
 * Gson and handing the result to the view. Every network failure goes to showError. Empty results
 * are handled per endpoint: banners and privileges are dropped silently, an empty package list
 * becomes an error message, and pay options are passed on even when empty. paySubmit is the only
 * POST, and its URL comes from the caller.
 */
package com.dorratec.mandrama.ui.user.vip;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.PayResultEntity;
import com.dorratec.mandrama.bean.VipBannerBean;
import com.dorratec.mandrama.bean.VipPayOptionBean;
import com.dorratec.mandrama.bean.VipTaoCanBean;
import com.dorratec.mandrama.bean.VipTeQuanBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.List;
import java.util.Map;

public class VipPresenter extends BasePresenter<VipContract.View> implements VipContract.Presenter {

    public VipPresenter(VipContract.View mView) {
        super(mView);
    }

    @Override
    public void loadBanner(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.QUERY_VIP_BANNER_LIST, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The TypeToken keeps the generic element type, which erasure would otherwise
                // lose. Gson yields null for an empty body or a JSON null, so the list is checked
                // next.
                List<VipBannerBean> list = new Gson().fromJson(result,new TypeToken<List<VipBannerBean>>() {}.getType());
                // A null or empty list produces neither a callback nor an error, so the view keeps
                // whatever it already shows.
                if(list != null && !list.isEmpty()){
                    mView.loadBannerSuccess(list);
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void loadTaoCan(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.QUERY_VIP_TAOCAN_LIST, new HttpParams(), "正在拼命加载中...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<VipTaoCanBean> list = new Gson().fromJson(result,new TypeToken<List<VipTaoCanBean>>() {}.getType());
                if(list != null && !list.isEmpty()){
                    mView.loadTaoCanSuccess(list);
                }else{
                    // Unlike the banner and privilege loads, an empty package list is reported to
                    // the user.
                    mView.showError("未查询到套餐数据");
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void loadTeQuan(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.QUERY_VIP_TEQUAN_LIST, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<VipTeQuanBean> list = new Gson().fromJson(result,new TypeToken<List<VipTeQuanBean>>() {}.getType());
                if(list != null && !list.isEmpty()){
                    mView.loadTeQuanSuccess(list);
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void loadHyxz(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.QUERY_VIP_HYXZ_CONTENT, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // Expects the body to be a JSON string literal; a quoted "abc" becomes abc. The
                // result is not null-checked before it is passed on.
                String content = new Gson().fromJson(result,String.class);
                mView.loadHyxzSuccess(content);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void paySubmit(Context context, Map params,String url) {
        // params is a raw Map posted as given, and url is supplied by the caller rather than taken
        // from HttpApi.
        HttpUtils.getInstance().post(context, url, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                PayResultEntity entity = new Gson().fromJson(result,PayResultEntity.class);
                // Gson returns null for an empty body, which is reported here as a parameter
                // error.
                if(entity != null){
                    mView.paySubmitSuccess(entity);
                }else{
                    mView.showError("参数错误，请联系客服!");
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void loadVipOption(Context context) {
        // Sends the fixed query parameter app=media with the request.
        HttpParams params = new HttpParams("app","media");
        HttpUtils.getInstance().get(context, HttpApi.QUERY_VIP_PAY_OPTION, params, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<VipPayOptionBean> list = new Gson().fromJson(result,new TypeToken<List<VipPayOptionBean>>() {}.getType());
                // Only null is filtered, so an empty option list still reaches the view.
                if(list != null){
                    mView.loadVipOptionSuccess(list);
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
