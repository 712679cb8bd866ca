/*
 * Loads the collected-resource list for CollectResourceFragment, but only once that fragment's
 * style strip has data. While the strip is empty, queryList fetches the styles instead of the
 * list. A successful fetch puts a "全部" entry with an empty type at the front and passes the list
 * to the fragment, which refreshes; the next queryList then reaches loadList. The type filter is
 * held here and changed through setType.
 */
package com.dorratec.mandrama.ui.resourcelibrary.collect;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.DramaResourceBean;
import com.dorratec.mandrama.bean.DramaVideoStyleBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.List;

/**
 * 素材库-收藏资源
 */
public class CollectResourcePresenter extends BaseListPresenter<DramaResourceBean> {

    /**
     * Also read in queryList as a CollectResourceFragment, so any other implementation of the
     * interface makes that cast throw.
     */
    private OnLoadTypeSuccess onLoadTypeSuccess;

    public interface OnLoadTypeSuccess {
        void onSuccess(List<DramaVideoStyleBean> list);
    }

    private String type;

    public CollectResourcePresenter(BaseListContract.View<DramaResourceBean> view, String type, OnLoadTypeSuccess onLoadTypeSuccess) {
        super(view);
        this.type = type;
        this.onLoadTypeSuccess = onLoadTypeSuccess;
    }

    @Override
    public List<DramaResourceBean> getListDate(String result) {
        // The response is parsed as a JSON array of resource beans.
        Gson gson = new Gson();
        return gson.fromJson(result, new TypeToken<List<DramaResourceBean>>() {
        }.getType());
    }


    @Override
    public void queryList(Context context, int currentPage, String key) {
        // An empty strip means the styles have not loaded yet; currentPage and key are ignored on
        // that path.
        if (((CollectResourceFragment) onLoadTypeSuccess).mTypeAdapter.getDataSet().isEmpty()) {
            queryTypeData(context);
        } else {
            loadList(context, currentPage, key);
        }
    }

    private void loadList(Context context, int currentPage, String key) {
        // key is the selected style's type, an empty string for "全部". The base queryListForGet
        // takes care of paging and the empty-list text.
        HttpParams params = new HttpParams("style", key);
        params.put("type", type);
        queryListForGet(context, params, currentPage, HttpApi.LOAD_RESOURCE_COLLECT_LIST, "暂无数据");
    }

    private void queryTypeData(Context context) {
        HttpParams params = new HttpParams("domain", "app_drama");
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DRAMA_VIDEO_STYLE, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<DramaVideoStyleBean> list = new Gson().fromJson(result, new TypeToken<List<DramaVideoStyleBean>>() {
                }.getType());
                // If the server returns no styles, the callback is not called and the strip stays
                // empty, so the next load fetches the styles again.
                if (null != list && !list.isEmpty()) {
                    DramaVideoStyleBean bean = new DramaVideoStyleBean();
                    bean.setName("全部");
                    bean.setType("");
                    // Index 0 holds "全部" with an empty type, so choosing it sends an empty style.
                    list.add(0, bean);
                    if (onLoadTypeSuccess != null) {
                        onLoadTypeSuccess.onSuccess(list);
                    }
                }
            }

            // On failure the empty view shows the message; tapping it reloads, and with the strip
            // still empty that retries this fetch.
            @Override
            public void onFailed(String message) {
                ((BaseListContract.View) mView).loadEmpty("未获取到分类信息", 1);
            }
        });
    }

    /**
     * The new type is used from the next loadList on; nothing reloads here.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
