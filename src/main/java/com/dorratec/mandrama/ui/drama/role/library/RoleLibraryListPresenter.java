/*
 * Fetches and deletes role library entries for one drama over HTTP and hands the parsed list to
 * the inherited paging logic.
 */
package com.dorratec.mandrama.ui.drama.role.library;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.DramaMainBodyLibraryBean;
import com.dorratec.mandrama.http.HttpApi;

import java.util.List;

public class RoleLibraryListPresenter extends BaseListPresenter<DramaMainBodyLibraryBean>
  implements BaseListContract.Presenter {

    private long dramaId;

    public RoleLibraryListPresenter(BaseListContract.View<DramaMainBodyLibraryBean> mView,long dramaId) {
        super(mView);
        this.dramaId =dramaId;
    }

    @Override
    public List<DramaMainBodyLibraryBean> getListDate(String body) {
        Gson gson = new Gson();
        return gson.fromJson(body, new TypeToken<List<DramaMainBodyLibraryBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context mContext, int pageIndex, String searchCondition) {
        HttpParams params = new HttpParams("type", "character");
        params.put("dramaId",dramaId);
        queryListForGet(mContext, params, pageIndex, HttpApi.LOAD_DRAMA_MAIN_BODY_LIBRARY_LIST, "暂无数据");
    }

    @Override
    public void delete(Context context,String ids) {
        delete(context,new HttpParams("ids", ids),HttpApi.LOAD_DRAMA_MAIN_BODY_LIBRARY_DELETE, "正在删除");
    }
}
