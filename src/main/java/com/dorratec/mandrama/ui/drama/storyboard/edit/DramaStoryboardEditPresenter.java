/*
 * Sends the storyboard edit screen's two POST requests and reports back to the view. loadList
 * posts the caller's map to the grid endpoint and passes the Gson-parsed DramaMainBodyGridBean on
 * unchecked, leaving null handling to the view. updateSubmit ignores the reply body and only
 * signals success. Both send failures to showError.
 */
package com.dorratec.mandrama.ui.drama.storyboard.edit;

import android.content.Context;

import com.google.gson.Gson;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.DramaMainBodyGridBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.Map;

public class DramaStoryboardEditPresenter extends BasePresenter<DramaStoryboardEditContract.View> implements DramaStoryboardEditContract.Presenter {

    public DramaStoryboardEditPresenter(DramaStoryboardEditContract.View view) {
        super(view);
    }

    @Override
    public void loadList(Context context, Map params) {
        // The map is forwarded as the activity built it, including the current prompt text.
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_MAIN_BODY_GRID, params, "正在查询..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // Gson returns null for an empty body; loadListSuccess checks for that.
                DramaMainBodyGridBean data = new Gson().fromJson(result, DramaMainBodyGridBean.class);
                mView.loadListSuccess(data);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void updateSubmit(Context context, Map params) {
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_STORYBOARD_UPDATE, params, "正在提交..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.updateSubmitSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
