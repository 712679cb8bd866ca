/*
 * Supplies the fun-video grid in two stages. Until the activity's category strip holds entries, a
 * list request fetches categories instead. It prepends an all-categories entry with an empty
 * category and passes the list to the OnLoadTypeSuccess callback. Once the strip is filled,
 * requests go to the list endpoint, filtered by category and by the optional search name.
 */
package com.dorratec.mandrama.ui.funvideo.home;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.FunVideoBean;
import com.dorratec.mandrama.bean.TrendTypeBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.List;

public class FunVideoPresenter extends BaseListPresenter<FunVideoBean> {

    private OnLoadTypeSuccess onLoadTypeSuccess;
    private String searchName;

    public FunVideoPresenter(BaseListContract.View<FunVideoBean> view, OnLoadTypeSuccess onLoadTypeSuccess) {
        super(view);
        this.onLoadTypeSuccess = onLoadTypeSuccess;
    }

    /**
     * Parses the response body as a JSON array of FunVideoBean with Gson.
     */
    @Override
    public List<FunVideoBean> getListDate(String data) {
        return new Gson().fromJson(data, new TypeToken<List<FunVideoBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int page, String type) {
        // Requires the callback to be the FunVideoActivity whose mTypeAdapter has already been
        // created, or the cast or the field read fails.
        if (((FunVideoActivity) onLoadTypeSuccess).mTypeAdapter.getDataSet().isEmpty()) {
            queryTypeData(context);
        }else {
            loadList(context, page, type);
        }
    }

    private void loadList(Context context, int page, String type) {
        // category is always sent, as an empty string for the all entry; name is added only when
        // the stored search text is non-empty.
        HttpParams params = new HttpParams("category", type);
        if (!TextUtils.isEmpty(searchName)) {
            params.put("name", searchName);
        }
        queryListForGet(context, params, page, HttpApi.LOAD_FUN_VIDEO_LIST, "暂无数据");
    }

    private void queryTypeData(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.LOAD_FUN_VIDEO_TYPE, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<TrendTypeBean> listDate = new Gson().fromJson(data, new TypeToken<List<TrendTypeBean>>() {
                }.getType());
                // A null or empty category list calls nothing back and shows no empty view, so the
                // strip stays empty and the next refresh asks for categories again.
                if (null != listDate && !listDate.isEmpty()) {
                    TrendTypeBean trendTypeBean = new TrendTypeBean();
                    trendTypeBean.setName("全部");
                    trendTypeBean.setCategory("");
                    listDate.add(0, trendTypeBean);
                    if (null != onLoadTypeSuccess) {
                        onLoadTypeSuccess.onSuccess(listDate);
                    }
                }
            }

            @Override
            public void onFailed(String reason) {
                mView.loadEmpty("未获取到分类信息", 1);
            }
        });
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public interface OnLoadTypeSuccess {
        void onSuccess(List<TrendTypeBean> data);
    }
}
