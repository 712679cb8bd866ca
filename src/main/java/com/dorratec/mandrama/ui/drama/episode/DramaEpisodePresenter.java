/*
 * Fetches episode pages and deletes episodes over HTTP, turning each response into one call on the
 * view. A page request sends the drama id, the page number and a fixed page size of 15, which the
 * screen's no-more and timer checks also assume. The response body is parsed as a JSON list of
 * DramaShotBean.
 */
package com.dorratec.mandrama.ui.drama.episode;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.DramaShotBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class DramaEpisodePresenter extends BasePresenter<DramaEpisodeContract.View>
        implements DramaEpisodeContract.Presenter {

    public DramaEpisodePresenter(DramaEpisodeContract.View view) {
        super(view);
    }

    @Override
    public void loadList(Context context, int page, long dramaId) {
        HttpParams params = new HttpParams();
        params.put("dramaId", dramaId);
        params.put("pageNum", page);
        // Must match the 15 that the activity uses in setNoMore and in its timer check.
        params.put("pageSize", 15);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DRAMA_EPISODE_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                // Gson returns null for an empty response body. On the first page that case, and an
                // empty list, are both shown as the empty view with a create prompt.
                List<DramaShotBean> list = gson.fromJson(response,
                        new TypeToken<List<DramaShotBean>>() {
                        }.getType());
                if (list == null || list.isEmpty()) {
                    // A later empty page still goes to loadListSuccess with no rows, so the screen
                    // stops its spinner and, with the count below page * 15, turns load-more off.
                    if (page > 1) {
                        mView.loadListSuccess(new ArrayList<DramaShotBean>(), page);
                        return;
                    }
                    mView.loadEmpty("暂无内容，去创建新剧集吧~");
                    return;
                }
                mView.loadListSuccess(list, page);
            }

            @Override
            public void onFailed(String error) {
                // A failure on any page shows the error in the empty view.
                mView.loadEmpty(error);
            }
        });
    }

    @Override
    public void delete(Context context, long id, int position) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_EPISODE_DELETE, params,
                "正在删除数据..", new HttpListener() {
                    @Override
                    public void onSuccess(String response) {
                        // The response body is not read; the position given by the caller comes
                        // back unchanged so the screen can remove that row.
                        mView.deleteSuccess(position);
                    }

                    @Override
                    public void onFailed(String error) {
                        // A failed delete only shows the message and leaves the list as it was.
                        mView.showError(error);
                    }
                });
    }
}
