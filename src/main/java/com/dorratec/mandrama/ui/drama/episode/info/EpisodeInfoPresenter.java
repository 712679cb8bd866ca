/*
 * Sends the episode screen's two requests through the shared HttpUtils instance, each with its own
 * loading message. A GET with the episode id has its whole response parsed by Gson into a
 * DramaShotBean for the view. A POST sends the caller's map unchanged. Every outcome goes back to
 * the view held in mView, with failures passed on as the message text.
 */
package com.dorratec.mandrama.ui.drama.episode.info;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.DramaShotBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.Map;

public class EpisodeInfoPresenter extends BasePresenter<EpisodeInfoContract.View> implements EpisodeInfoContract.Presenter {

    public EpisodeInfoPresenter(EpisodeInfoContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(Context context, long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DRAMA_EPISODE_DETAIL, params, "拼命加载中...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // The response body is expected to be the episode object itself, not wrapped in an
                // envelope.
                DramaShotBean dramaShotBean = new Gson().fromJson(response, DramaShotBean.class);
                mView.loadDetailSuccess(dramaShotBean);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void analysis(Context context, Map params) {
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_EPISODE_REANALYSIS, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // The response body is ignored; any success counts as submitted.
                mView.analysisSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.analysisError(msg);
            }
        });
    }
}
