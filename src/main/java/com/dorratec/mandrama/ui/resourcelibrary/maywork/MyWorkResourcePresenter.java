/*
 * Supplies pages of the user's works to the list fragment and fetches the work bodies that filter
 * them. queryList sends no request itself. It hands the page number back to the listener's onLoad,
 * which chooses between queryTypeData and loadList. type holds the resource type sent with every
 * page request, and setType can replace it.
 */
package com.dorratec.mandrama.ui.resourcelibrary.maywork;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.DramaMainBodyCountBean;
import com.dorratec.mandrama.bean.DramaMainBodyLibraryBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.lang.reflect.Type;
import java.util.List;

public class MyWorkResourcePresenter extends BaseListPresenter<DramaMainBodyLibraryBean> {

    private String type;
    private OnLoadTypeSuccess onLoadTypeSuccess;

    public MyWorkResourcePresenter(BaseListContract.View<DramaMainBodyLibraryBean> view, String type, OnLoadTypeSuccess onLoadTypeSuccess) {
        super(view);
        this.type = type;
        this.onLoadTypeSuccess = onLoadTypeSuccess;
    }

    @Override
    public List<DramaMainBodyLibraryBean> getListDate(String json) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<DramaMainBodyLibraryBean>>() {
        }.getType();
        return gson.fromJson(json, listType);
    }

    @Override
    public void queryList(Context context, int pageNo, String key) {
        // The key argument is dropped here. loadList is later called with the fragment's own
        // searchKey instead.
        if (onLoadTypeSuccess != null) onLoadTypeSuccess.onLoad(pageNo);
    }

    public void loadList(Context context, int pageNo, String key) {
        // Both filters go as query parameters: type from this presenter and dramaId from the
        // chosen body's id.
        HttpParams httpParams = new HttpParams("type", type);
        httpParams.put("dramaId", key);
        queryListForGet(context, httpParams, pageNo, HttpApi.LOAD_DRAMA_MAIN_BODY_LIBRARY_LIST, "暂无数据");
    }

    public void queryTypeData(Context context) {
        //加载类型
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DRAMA_MAIN_BODY_COUNT, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<DramaMainBodyCountBean>>() {
                }.getType();
                List<DramaMainBodyCountBean> list = gson.fromJson(result, listType);
                // A null or empty result fires no callback, so the listener's list stays empty and
                // its next load asks again. This check also keeps the listener's get(0) valid.
                if (list != null && !list.isEmpty() && onLoadTypeSuccess != null) {
                    onLoadTypeSuccess.onSuccess(list);
                }
            }

            @Override
            public void onFailed(String e) {
                // On failure the list shows its empty state with this message.
                mView.loadEmpty("未获取到作品信息", 1);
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
        void onSuccess(List<DramaMainBodyCountBean> list);

        void onLoad(int pageNo);
    }

}
