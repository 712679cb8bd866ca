/*
 * Supplies data to the works grid: it parses list pages, loads the style strip when needed, and
 * deletes works. queryList acts as a two-step gate. While the fragment's strip is empty it fetches
 * styles instead of works, and the fragment's onSuccess then triggers a second refresh that
 * reaches loadList. type starts from the host activity, can be replaced through setType, and goes
 * with every list request along with the selected style.
 */
package com.dorratec.mandrama.ui.resourcelibrary.same;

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

public class SameResourcePresenter extends BaseListPresenter<DramaResourceBean> {

    private String type;
    /**
     * queryList casts this to SameResourceFragment, so the object passed in must be that fragment.
     */
    private OnLoadTypeSuccess onLoadTypeSuccess;

    public SameResourcePresenter(BaseListContract.View<DramaResourceBean> view, String type, OnLoadTypeSuccess onLoadTypeSuccess) {
        super(view);
        this.type = type;
        this.onLoadTypeSuccess = onLoadTypeSuccess;
    }


    @Override
    public List<DramaResourceBean> getListDate(String data) {
        return new Gson().fromJson(data, new TypeToken<List<DramaResourceBean>>() {
        }.getType());
    }


    @Override
    public void queryList(Context mContext, int nextPage, String searchKey) {
        // On this path nextPage and searchKey are ignored, and no works load until the styles
        // arrive and onSuccess refreshes again.
        if (((SameResourceFragment) onLoadTypeSuccess).mTypeAdapter.getDataSet().isEmpty()) {
            queryTypeData(mContext);
        } else {
            loadList(mContext, nextPage, searchKey);
        }
    }

    /**
     * 查询列表数据
     */
    private void loadList(Context mContext, int nextPage, String searchKey) {
        // "style" carries the selected tab's type, which is "" for the prepended first tab, and
        // "type" carries the current type.
        HttpParams params = new HttpParams("style", searchKey);
        params.put("type", type);
        queryListForGet(mContext, params, nextPage, HttpApi.LOAD_RESOURCE_SAME_LIST, "暂无数据");
    }

    /**
     * 查询主题数据
     */
    private void queryTypeData(Context mContext) {
        HttpParams queryParams = new HttpParams("domain", "app_drama");
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_DRAMA_VIDEO_STYLE, queryParams, "", new HttpListener() {

            @Override
            public void onSuccess(String response) {
                TypeToken<List<DramaVideoStyleBean>> typeTokenList = new TypeToken<List<DramaVideoStyleBean>>() {
                };
                List<DramaVideoStyleBean> queryNeedDataBeanList = new Gson().fromJson(response, typeTokenList.getType());
                // With a null or empty result the view is not notified, so the strip stays empty
                // and the next refresh asks for styles again.
                if (queryNeedDataBeanList == null || queryNeedDataBeanList.isEmpty()) {
                    return;
                }
                // Prepends an entry with an empty type, so the default selection at index 0 sends
                // an empty style.
                DramaVideoStyleBean styleBean = new DramaVideoStyleBean();
                styleBean.setName("全部");
                styleBean.setType("");
                queryNeedDataBeanList.add(0, styleBean);
                if (onLoadTypeSuccess != null) {
                    onLoadTypeSuccess.onSuccess(queryNeedDataBeanList);
                }
            }

            @Override
            public void onFailed(String message) {

                // The strip stays empty after a failure, so the next refresh retries the style
                // request.
                mView.loadEmpty("未获取到分类信息", 1);
            }
        });
    }

    @Override
    public void delete(Context context, String itemDataId) {
        // Delegates to the inherited delete with this screen's delete endpoint and progress text.
        delete(context, itemDataId, HttpApi.LOAD_RESOURCE_DELETE_SAME, "正在删除中...");
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public interface OnLoadTypeSuccess {
        void onSuccess(List<DramaVideoStyleBean> beans);
    }

}
