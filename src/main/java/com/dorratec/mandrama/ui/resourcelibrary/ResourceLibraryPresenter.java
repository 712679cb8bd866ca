/*
 * Fetches main bodies and paged library items over HTTP and turns the replies into view callbacks.
 * Gson parses each reply into a typed list. A null or empty list and a failed request both end in
 * loadEmpty, so the view never gets an empty list through a success callback. The page passed in
 * is handed back, so the view can choose between replacing and appending.
 */
package com.dorratec.mandrama.ui.resourcelibrary;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.DramaMainBodyCountBean;
import com.dorratec.mandrama.bean.DramaMainBodyLibraryBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.List;

public class ResourceLibraryPresenter extends BasePresenter<ResourceLibraryContract.View> implements ResourceLibraryContract.Presenter {

    public ResourceLibraryPresenter(ResourceLibraryContract.View iView) {
        super(iView);

    }

    @Override
    public void loadList(Context activity, int page, String type, long id) {
        HttpParams params = new HttpParams("type", type);
        params.put("dramaId", id);
        params.put("pageNum", page);
        // This page size of 15 must match the 15 that the view uses to decide when no more pages
        // remain.
        params.put("pageSize", 15);
        HttpUtils.getInstance().get(activity, HttpApi.LOAD_DRAMA_MAIN_BODY_LIBRARY_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String jsonResult) {
                List<DramaMainBodyLibraryBean> list = new Gson().fromJson(jsonResult, new TypeToken<List<DramaMainBodyLibraryBean>>() {
                }.getType());
                // An empty result is reported with the request's page. An empty first page
                // therefore shows the empty view, and an empty later page only stops paging.
                if (list == null || list.isEmpty()) {
                    mView.loadEmpty("暂无内容~", page);
                } else {
                    mView.loadListSuccess(list, page);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.loadEmpty(errorMsg, page);
            }
        });
    }

    @Override
    public void loadMainBody(Context activity) {
        // A loading text is passed here, where the list request passes an empty string. Empty or
        // failed results are reported as page 1, so the current tab shows its empty view.
        HttpUtils.getInstance().get(activity, HttpApi.LOAD_DRAMA_MAIN_BODY_COUNT, new HttpParams(), "正在加载..", new HttpListener() {
            @Override
            public void onSuccess(String jsonResult) {
                List<DramaMainBodyCountBean> list = new Gson().fromJson(jsonResult, new TypeToken<List<DramaMainBodyCountBean>>() {}.getType());
                if (list == null || list.isEmpty()) {
                    mView.loadEmpty("暂无内容~", 1);
                } else {
                    mView.loadMainBodySuccess(list);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.loadEmpty(errorMsg, 1);
            }
        });
    }
}
