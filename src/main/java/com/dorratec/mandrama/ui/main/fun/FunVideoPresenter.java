package com.dorratec.mandrama.ui.main.fun;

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

/**
 * Loads fun videos page by page, but only after categories exist. queryList checks the fragment's
 * tab adapter. If it is empty, the category endpoint is called and the result, with a prepended
 * "全部" entry, goes to the callback, which triggers the real refresh. Otherwise loadList sends the
 * category key and the optional search name to the list endpoint. searchName is kept between calls
 * and set only through setSearchName.
 */
public class FunVideoPresenter extends BaseListPresenter<FunVideoBean> {

    private OnLoadTypeSuccess onLoadTypeSuccess;
    private String searchName;

    public FunVideoPresenter(BaseListContract.View<FunVideoBean> view, OnLoadTypeSuccess onLoadTypeSuccess) {
        super(view);
        this.onLoadTypeSuccess = onLoadTypeSuccess;
    }

    @Override
    public List<FunVideoBean> getListDate(String json) {
        Gson gson = new Gson();
        TypeToken<List<FunVideoBean>> topicToken = new TypeToken<List<FunVideoBean>>() {
        };
        return gson.fromJson(json, topicToken.getType());
    }

    @Override
    public void queryList(Context context, int pageIndex, String key) {
        // Categories must be loaded before the list itself
        if (((FunVideoFragment) onLoadTypeSuccess).mTypeAdapter.getDataSet().isEmpty()) {
            queryTypeData(context);
        } else {
            loadList(context, pageIndex, key);
        }
    }

    private void loadList(Context context, int pageIndex, String key) {
        // key is always sent as "category". "name" is added only for a non-empty search, so a
        // blank search lists the whole category.
        HttpParams params = new HttpParams("category", key);
        if (!TextUtils.isEmpty(searchName)) {
            params.put("name", searchName);
        }
        queryListForGet(context, params, pageIndex, HttpApi.LOAD_FUN_VIDEO_LIST, "暂无数据");
    }

    private void queryTypeData(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.LOAD_FUN_VIDEO_TYPE, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<TrendTypeBean> list = new Gson().fromJson(data, new TypeToken<List<TrendTypeBean>>() {
                }.getType());
                // An empty or null category list returns without calling back or showing an empty
                // state, and no video request is made.
                if (list == null || list.isEmpty()) return;
                // The prepended entry has category "" and sits at index 0, the tab index selected
                // by default.
                TrendTypeBean first = new TrendTypeBean();
                first.setName("全部");
                first.setCategory("");
                list.add(0, first);
                if (onLoadTypeSuccess != null) {
                    onLoadTypeSuccess.onSuccess(list);
                }
            }

            @Override
            public void onFailed(String failedMsg) {
                // On failure the view shows an empty state with this message instead of any list.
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
