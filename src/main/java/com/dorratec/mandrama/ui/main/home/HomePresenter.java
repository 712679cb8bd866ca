/*
 * Fetches home-screen data with HTTP GET through the HttpUtils singleton, parses each JSON
 * response with Gson and forwards the result to the HomeContract.View passed to the constructor.
 * Each public method fires its request and returns; the outcome comes back later through the
 * HttpListener, which calls mView. Errors go to showError, except in loadVideo, which routes both
 * empty results and failures to loadVideoEmpty along with the requested page.
 */
package com.dorratec.mandrama.ui.main.home;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.NewsBannerBean;
import com.dorratec.mandrama.bean.ProducerListBean;
import com.dorratec.mandrama.bean.UpdateEntity;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    public HomePresenter(HomeContract.View view) {
        super(view);
    }

    @Override
    public void updateVersion(Context context) {
        // The literal 35 is sent as the string parameter code, and the fourth argument is the
        // loading text shown during the request.
        HttpParams params = new HttpParams("code", Long.toString(35L));
        HttpUtils.getInstance().get(context, HttpApi.CHECK_VERSION, params, "正在检测更新..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                UpdateEntity entity = new Gson().fromJson(result, UpdateEntity.class);
                // Gson yields null for an empty body; that case is dropped without notifying the
                // view.
                if (entity != null) {
                    mView.updateVersionSuccess(entity);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        }, false);
    }

    @Override
    public void loadVideo(Context context, String userId, int page) {
        HttpParams params = new HttpParams();
        // Asks for up to 15 items for the given ids; page is not sent to the server and is only
        // echoed back to the view.
        params.put("count", 15);
        params.put("ids", userId);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_PRODUCER_WORK_HOME_URL, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<ProducerListBean.Opuses> listBeans = new Gson().fromJson(result,
                        new TypeToken<List<ProducerListBean.Opuses>>() {
                        }.getType());
                // A null or empty list and a failed request both end in loadVideoEmpty, so the
                // view can tell them apart only by the message.
                if (listBeans != null && !listBeans.isEmpty()) {
                    mView.loadVideoSuccess(listBeans, page);
                } else {
                    mView.loadVideoEmpty("暂无作品信息", page);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.loadVideoEmpty(errorMsg, page);
            }
        }, false);
    }

    @Override
    public void loadFlipperBanner(Context context) {
        // Same endpoint as loadHomeBanner but with position notice; an empty result is ignored
        // here, whereas loadHomeBanner reports it through showError.
        HttpParams params = new HttpParams("position", "notice");
        HttpUtils.getInstance().get(context, HttpApi.LOAD_HOME_BANNER_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<NewsBannerBean> listBeans = new Gson().fromJson(result, new TypeToken<List<NewsBannerBean>>() {
                }.getType());
                if (listBeans != null && !listBeans.isEmpty()) {
                    mView.loadFlipperBannerSuccess(listBeans);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        }, false);
    }

    @Override
    public void loadHomeBanner(Context context) {
        HttpParams params = new HttpParams("position", "index");
        HttpUtils.getInstance().get(context, HttpApi.LOAD_HOME_BANNER_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<NewsBannerBean> listBeans = new Gson().fromJson(result, new TypeToken<List<NewsBannerBean>>() {
                }.getType());
                if (listBeans != null && !listBeans.isEmpty()) {
                    mView.loadHomeBannerSuccess(listBeans);
                } else {
                    mView.showError("没有背景图信息");
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        }, false);
    }

    @Override
    public void loadPcUrl(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.LOAD_PC_URL, new HttpParams(), "", new HttpListener() {

            @Override
            public void onSuccess(String result) {
                // The body is parsed as a JSON string literal and passed on even when Gson yields
                // null, so the view receives a null url for an empty body.
                String url = new Gson().fromJson(result, String.class);
                mView.loadPcUrlSuccess(url);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        }, false);
    }
}
