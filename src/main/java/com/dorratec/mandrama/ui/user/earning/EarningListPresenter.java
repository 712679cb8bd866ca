/*
 * Loads the earnings records of one contribution with a GET request, passing the requested page
 * along. It then parses the JSON array into ManBiRecordBean objects.
 */
package com.dorratec.mandrama.ui.user.earning;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.ManBiRecordBean;
import com.dorratec.mandrama.http.HttpApi;

import java.util.List;

public class EarningListPresenter extends BaseListPresenter<ManBiRecordBean> implements BaseListContract.Presenter {
    /**
     * Fixed at construction from the intent extra; it can be -1 when the extra was missing.
     */
    private long id;

    public EarningListPresenter(BaseListContract.View<ManBiRecordBean> mView,long id) {
        super(mView);
        this.id = id;
    }

    @Override
    public List<ManBiRecordBean> getListDate(String content) {
        Gson gson = new Gson();
        return gson.fromJson(content, new TypeToken<List<ManBiRecordBean>>(){}.getType());
    }

    @Override
    public void queryList(Context context, int page, String searchKey) {
        HttpParams params = new HttpParams();
        // Every request filters by the stored id; the searchKey argument is not used.
        params.put("id",id);
        queryListForGet(context,params,page,HttpApi.QUERY_CONTRIBUTION_EARNING_RECORD_LIST,"暂无数据");
    }
}
