/*
 * Supplies the trend list screen with data in two stages. While the screen's category strip is
 * empty, a list query fetches categories instead of articles and passes them to the callback.
 * Later queries fetch one page of articles filtered by the search string as the category.
 */
package com.dorratec.mandrama.ui.trend;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.TrendTypeBean;
import com.dorratec.mandrama.bean.TrendsBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.List;

public class TrendsListPresenter extends BaseListPresenter<TrendsBean> {

    /**
     * Also the activity itself; queryList casts it to TrendsListActivity.
     */
    private OnLoadTypeSuccess onLoadTypeSuccess;

    public TrendsListPresenter(BaseListContract.View<TrendsBean> view, OnLoadTypeSuccess onLoadTypeSuccess) {
        super(view);
        this.onLoadTypeSuccess = onLoadTypeSuccess;
    }

    @Override
    public List<TrendsBean> getListDate(String response) {
        // Parses the page body as a JSON array of TrendsBean.
        return new Gson().fromJson(response, new TypeToken<List<TrendsBean>>(){}.getType());
    }

    @Override
    public void queryList(Context context, int currentPage, String search) {
        // The first refresh finds the strip empty and fetches categories. The activity's onSuccess
        // fills the strip and refreshes, so the second call takes the loadList branch.
        if(((TrendsListActivity) onLoadTypeSuccess).mTypeAdapter.getDataSet().isEmpty()){
            queryTypeData(context);
        }else {
            loadList(context,currentPage,search);
        }

    }

    private void loadList(Context context, int currentPage, String search){
        HttpParams params = new HttpParams();
        // The search string is sent as the category filter.
        params.put("category",search);
        queryListForGet(context,params,currentPage, HttpApi.AI_TRENDS_LIST_PAGE,"暂无数据");
    }

    private void queryTypeData(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.AI_TRENDS_LIST_TYPE, params, "", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                List<TrendTypeBean> newList = new Gson().fromJson(response,
                        new TypeToken<List<TrendTypeBean>>(){}.getType());
                // A null or empty category list skips the callback, so the strip stays empty and
                // the next refresh asks for categories again.
                if(newList != null && !newList.isEmpty() && onLoadTypeSuccess != null ){
                    onLoadTypeSuccess.onSuccess(newList);
                }
            }

            @Override
            public void onFailed(String error) {
                // A failed category request shows the empty state with its own message instead of
                // loading articles.
                mView.loadEmpty("未获取到分类信息",1);
            }
        });
    }

    public interface OnLoadTypeSuccess{
        void onSuccess(List<TrendTypeBean> list);
    }

}
