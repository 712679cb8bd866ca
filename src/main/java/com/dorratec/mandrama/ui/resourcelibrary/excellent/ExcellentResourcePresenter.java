/*
 * Loads the excellent-work list for ExcellentResourceFragment, gated on that fragment's style
 * strip. While the strip is empty, queryList fetches the styles instead. A successful fetch puts a
 * "全部" entry with an empty type first and hands the list to the fragment, whose refresh brings
 * queryList back, now reaching loadList with the selected style. setType changes the type filter
 * for later loads.
 */
package com.dorratec.mandrama.ui.resourcelibrary.excellent;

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
 * 素材库-优秀作品
 */
public class ExcellentResourcePresenter extends BaseListPresenter<DramaResourceBean> {

    /**
     * Also read in queryList as an ExcellentResourceFragment, so any other implementation of the
     * interface makes that cast throw.
     */
    private OnLoadTypeSuccess onLoadTypeSuccess;

    public interface OnLoadTypeSuccess {
        void onSuccess(List<DramaVideoStyleBean> list);
    }

    private String type;

    public ExcellentResourcePresenter(BaseListContract.View<DramaResourceBean> view, String type, OnLoadTypeSuccess onLoadTypeSuccess) {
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
        // An empty strip means the styles have not loaded yet; currentPage and key go unused on
        // that path.
        if (((ExcellentResourceFragment) onLoadTypeSuccess).mTypeAdapter.getDataSet().isEmpty()) {
            queryTypeData(context);
        } else {
            loadList(context, currentPage, key);
        }
    }

    private void loadList(Context context, int currentPage, String key) {
        // key is the selected style's type, empty for "全部". The base queryListForGet handles
        // paging and the empty-list text.
        HttpParams params = new HttpParams("style", key);
        params.put("type", type);
        queryListForGet(context, params, currentPage, HttpApi.LOAD_RESOURCE_EXCELLENT_LIST, "暂无数据");
    }

    private void queryTypeData(Context context) {
        HttpParams params = new HttpParams("domain", "app_drama");
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DRAMA_VIDEO_STYLE, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<DramaVideoStyleBean> list = new Gson().fromJson(result, new TypeToken<List<DramaVideoStyleBean>>() {
                }.getType());
                // When no styles come back, the callback is skipped and the strip stays empty, so
                // the next load fetches them again.
                if (null != list && !list.isEmpty()) {
                    DramaVideoStyleBean bean = new DramaVideoStyleBean();
                    bean.setName("全部");
                    bean.setType("");
                    // "全部" goes to index 0 with an empty type, so choosing it sends an empty
                    // style.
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
     * The new type applies from the next loadList; this method does not reload.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
