/*
 * Handles the network side of episode creation. create posts the form map, reads the response as a
 * numeric episode id and at once chains analysis for that id, so the View hears analysisSuccess
 * only after both requests succeed. A failure in either request goes to createError.
 * loadEpisodeIndex fetches the current episode number for a drama and reports the next one.
 */
package com.dorratec.mandrama.ui.drama.episode.create;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.Map;

public class EpisodeCreatePresenter extends BasePresenter<EpisodeCreateContract.View> implements EpisodeCreateContract.Presenter {


    public EpisodeCreatePresenter(EpisodeCreateContract.View mView) {
        super(mView);
    }

    @Override
    public void create(Context mContext, Map<String, Object> map) {
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_DRAMA_EPISODE_CREATE, map, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                // The response body is parsed as a bare JSON number, which becomes the id for the
                // follow-up analysis request.
                long id = gson.fromJson(response, long.class);
                analysis(mContext, id);
            }

            @Override
            public void onFailed(String msg) {
                mView.createError(msg);
            }
        });
    }

    @Override
    public void analysis(Context mContext, long id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_DRAMA_EPISODE_ANALYSIS, httpParams, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.analysisSuccess();
            }

            @Override
            public void onFailed(String msg) {
                // Shares the create failure path, so the View cannot tell which of the two
                // requests failed.
                mView.createError(msg);
            }
        });
    }

    @Override
    public void loadEpisodeIndex(Context mContext, long dramaId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("dramaId", dramaId);
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_DRAMA_EPISODE_INDEX, httpParams, "正在加载配置信息..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                // The server value is treated as the last number used, and adding one gives the
                // new episode's number, so 0 becomes 1.
                int episodeIndex = gson.fromJson(response, int.class);
                mView.loadEpisodeIndexSuccess(episodeIndex + 1);
            }

            @Override
            public void onFailed(String msg) {
                // Failure reaches only showError, not loadEpisodeIndexError. The title therefore
                // stays empty until submit opens the retry dialog.
                mView.showError(msg);
            }
        });
    }
}
