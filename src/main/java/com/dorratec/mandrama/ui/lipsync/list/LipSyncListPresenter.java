/*
 * Feeds the lip-sync list screen. Each page request is a GET to the lip-sync list endpoint with
 * type 0, the JSON body is parsed into LipSyncBean items, and deletes go to the lip-sync delete
 * endpoint through the base presenter.
 */
package com.dorratec.mandrama.ui.lipsync.list;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.LipSyncBean;
import com.dorratec.mandrama.http.HttpApi;

import java.util.List;

public class LipSyncListPresenter extends BaseListPresenter<LipSyncBean> {
    public LipSyncListPresenter(BaseListContract.View<LipSyncBean> mView) {
        super(mView);
    }

    @Override
    public void queryList(Context context, int pageNo, String keyword) {
        HttpParams params = new HttpParams();
        params.put("type", 0);
        // The keyword is not sent, so pages differ only by pageNo; "暂无内容~" is the text passed for
        // an empty list.
        queryListForGet(context, params, pageNo, HttpApi.LOAD_LIP_SYNC_LIST, "暂无内容~");
    }

    @Override
    public List<LipSyncBean> getListDate(String data) {
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, so Gson builds LipSyncBean objects rather
        // than maps.
        List<LipSyncBean> res = gson.fromJson(data, new TypeToken<List<LipSyncBean>>() {
        }.getType());
        return res;
    }

    @Override
    public void delete(Context context, String id) {
        delete(context, id, HttpApi.LOAD_LIP_SYNC_DELETE, "正在删除数据..");
    }
}
