/*
 * Supplies the function list to the base list presenter by requesting it with an unfiltered GET
 * and parsing the JSON response into beans.
 */
package com.dorratec.mandrama.ui.function;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.AiWriteFunctionContentBean;
import com.dorratec.mandrama.http.HttpApi;

import java.util.List;

public class FunctionListPresenter extends BaseListPresenter<AiWriteFunctionContentBean> implements BaseListContract.Presenter {

    public FunctionListPresenter(BaseListContract.View<AiWriteFunctionContentBean> mView) {
        super(mView);
    }

    @Override
    public List<AiWriteFunctionContentBean> getListDate(String data) {
        // Expects a JSON array; the TypeToken keeps the element type so that Gson builds
        // AiWriteFunctionContentBean objects.
        return new Gson().fromJson(data, new TypeToken<List<AiWriteFunctionContentBean>>(){}.getType());
    }

    @Override
    public void queryList(Context context, int currentPage, String title) {
        // The title argument is ignored and no query parameters are added, so only the page number
        // varies between calls.
        queryListForGet(context, new HttpParams(), currentPage, HttpApi.LOAD_FUNCTION_LIST, "暂无数据");
    }


}
