/*
 * Loads contribution records with a GET request filtered by status, then parses the JSON response
 * into ContributionBean objects.
 */
package com.dorratec.mandrama.ui.user.contribution;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.ContributionBean;
import com.dorratec.mandrama.http.HttpApi;

import java.util.List;

public class ContributionListPresenter extends BaseListPresenter<ContributionBean> implements BaseListContract.Presenter {
    public ContributionListPresenter(BaseListContract.View<ContributionBean> mView) {
        super(mView);
    }

    @Override
    public List<ContributionBean> getListDate(String content) {
        Gson gson = new Gson();
        // The TypeToken is needed because List<ContributionBean> loses its element type at
        // runtime, and without it Gson could not build the beans.
        return gson.fromJson(content, new TypeToken<List<ContributionBean>>(){}.getType());
    }

    @Override
    public void queryList(Context context, int page, String searchKey) {
        HttpParams params = new HttpParams();
        // The searchKey argument, which holds the selected type's value, is sent as the status
        // parameter; page is not passed on.
        params.put("status",searchKey);
        queryListForGet(context,params,HttpApi.QUERY_CONTRIBUTION_RECORD_LIST,"暂无数据");
    }
}
