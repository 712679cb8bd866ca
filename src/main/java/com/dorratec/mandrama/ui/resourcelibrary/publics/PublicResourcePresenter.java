/*
 * Loads pages of public resources filtered by style and type, after first loading the style list
 * for the fragment's strip. queryList checks the strip owned by the listener. An empty strip means
 * the styles are fetched, and anything else means a page is fetched with the given key as the
 * style. The listener must be a PublicResourceFragment, because queryList casts it to read that
 * strip. type is sent with every page request, and setType can replace it.
 */
package com.dorratec.mandrama.ui.resourcelibrary.publics;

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

import java.lang.reflect.Type;
import java.util.List;

public class PublicResourcePresenter extends BaseListPresenter<DramaResourceBean> {

    private String type;
    private OnLoadTypeSuccess onLoadTypeSuccess;

    public PublicResourcePresenter(BaseListContract.View<DramaResourceBean> view, String type, OnLoadTypeSuccess onLoadTypeSuccess) {
        super(view);
        this.type = type;
        this.onLoadTypeSuccess = onLoadTypeSuccess;
    }

    @Override
    public List<DramaResourceBean> getListDate(String json) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<DramaResourceBean>>() {
        }.getType();
        return gson.fromJson(json, listType);
    }

    @Override
    public void queryList(Context context, int pageNo, String key) {
        // For example, on the first load the strip is empty, so only the styles are fetched. The
        // fragment's onSuccess then refreshes, and this branch finds data and goes to loadList.
        if (((PublicResourceFragment) onLoadTypeSuccess).mTypeAdapter.getDataSet().isEmpty()) {
            queryTypeData(context);
        } else {
            loadList(context, pageNo, key);
        }
    }

    private void loadList(Context context, int pageNo, String key) {
        // The key is the style type taken from the strip. With the inserted default entry it is an
        // empty string, and it is sent as style alongside type.
        HttpParams httpParams = new HttpParams("style", key);
        httpParams.put("type", type);
        queryListForGet(context, httpParams, pageNo, HttpApi.LOAD_RESOURCE_PUBLIC_LIST, "暂无数据");
    }

    private void queryTypeData(Context context) {
        //加载类型
        HttpParams httpParams = new HttpParams("domain", "app_drama");
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DRAMA_VIDEO_STYLE, httpParams, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<DramaVideoStyleBean>>() {
                }.getType();
                List<DramaVideoStyleBean> list = gson.fromJson(result, listType);
                // A null or empty list fires no callback and leaves the strip empty, so the next
                // load requests the styles again.
                if (list != null && !list.isEmpty()) {
                    //首位插入“全部”分类
                    DramaVideoStyleBean bean = new DramaVideoStyleBean();
                    bean.setName("全部");
                    // The default entry carries an empty type, which is the style filter sent
                    // while it is the selected entry.
                    bean.setType("");
                    list.add(0, bean);
                    if (onLoadTypeSuccess != null)
                        onLoadTypeSuccess.onSuccess(list);
                }
            }

            @Override
            public void onFailed(String e) {
                // On failure the list shows its empty state with this message.
                mView.loadEmpty("未获取到分类信息", 1);
            }
        });
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public interface OnLoadTypeSuccess {
        void onSuccess(List<DramaVideoStyleBean> list);
    }

}
