/*
 * Requests the model list, the paged drama list and deletions for the one domain fixed at
 * construction, then parses the JSON with Gson and reports to the view. Empty results and failures
 * of both loaders go to loadEmpty with a page number: page 1 leads the view to show its empty
 * layout, and later pages stop load-more. Delete failures go to showError, and a successful delete
 * returns the row position given by the caller.
 */
package com.dorratec.mandrama.ui.drama.list;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaModelBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.List;

public class DramaListPresenter extends BasePresenter<DramaListContract.View> implements DramaListContract.Presenter {

    /**
     * Sent as "domain" on every model and list request.
     */
    private String type;

    /**
     * 构造方法
     *
     * @param view View
     * @param type domain 短剧所属的领域
     */
    public DramaListPresenter(DramaListContract.View view, String type) {
        super(view);
        this.type = type;
    }

    /**
     * 加载视频模型
     *
     * @param context Context
     */
    @Override
    public void loadModel(Context context) {
        HttpParams params = new HttpParams();
        params.put("domain", type);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DRAMA_VIDEO_MODEL, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<DramaModelBean> beanList = new Gson().fromJson(data, new TypeToken<List<DramaModelBean>>() {
                }.getType());
                if (null == beanList || beanList.isEmpty()) {
                    // Model failures are reported as an empty page 1, so the view shows its empty
                    // layout, whose click retries the model load.
                    mView.loadEmpty("没有查询到模型信息，请重试或联系客服~", 1);
                } else {
                    mView.loadModelSuccess(beanList);
                }
            }

            @Override
            public void onFailed(String error) {
                mView.loadEmpty(error, 1);
            }
        });
    }

    /**
     * 加载短剧列表
     *
     * @param context Context
     * @param modelType   视频模型 -1 表示全部
     * @param pageNo  页码
     */
    @Override
    public void loadList(Context context, int pageNo, int modelType) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNo);
        // Fixed page size of 15, which the activity's no-more check (pageNo × 15) relies on.
        params.put("pageSize", 15);
        params.put("domain", type);
        // -1 is the "all" entry, so the modelType filter is left out entirely.
        if(modelType != -1){
            params.put("modelType", modelType);
        }
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DRAMA_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<DramaBean> beanList = new Gson().fromJson(data, new TypeToken<List<DramaBean>>() {
                }.getType());
                if (null == beanList || beanList.isEmpty()) {
                    mView.loadEmpty("暂无内容，去创建新作品吧~", pageNo);
                } else {
                    mView.loadListSuccess(beanList, pageNo);
                }
            }

            @Override
            public void onFailed(String error) {
                mView.loadEmpty(error, pageNo);
            }
        });
    }

    /**
     * 删除作品
     *
     * @param context Context
     * @param id      短剧ID
     * @param pos     Position
     */
    @Override
    public void delete(Context context, long id, int pos) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_DELETE, params, "正在删除数据..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // Echoes the caller's position back so the view can drop that row; the response
                // body is not read.
                mView.deleteSuccess(pos);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
