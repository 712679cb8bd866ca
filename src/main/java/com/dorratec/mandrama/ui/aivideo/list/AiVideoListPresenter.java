/*
 * Gives the video list screen its data calls. It loads a page of videos, parses the response into
 * AiVideoBean items with Gson, and deletes one by id through the shared list presenter.
 */
package com.dorratec.mandrama.ui.aivideo.list;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.AiVideoBean;
import com.dorratec.mandrama.http.HttpApi;

import java.util.List;

public class AiVideoListPresenter extends BaseListPresenter<AiVideoBean> {
    public AiVideoListPresenter(BaseListContract.View<AiVideoBean> view) {
        super(view);
    }

    @Override
    public void queryList(Context context, int page, String search) {
        // No query parameters are added, so the search argument is not sent; the base class
        // receives the page number, the list endpoint and the empty-list text.
        HttpParams httpParams = new HttpParams();
        queryListForGet(context, httpParams, page, HttpApi.LOAD_VIDEO_LIST,"暂无内容~");
    }

    @Override
    public List<AiVideoBean> getListDate(String result) {
        // The response is read as a JSON array of AiVideoBean objects.
        List<AiVideoBean> list = new Gson().fromJson(result, new TypeToken<List<AiVideoBean>>() {}.getType());
        return list;
    }

    @Override
    public void delete(Context context, String id) {
        // Delegates to the base delete with the video delete endpoint and the progress text shown
        // while it runs.
        delete(context, id, HttpApi.LOAD_VIDEO_DELETE, "正在删除数据..");
    }
}
