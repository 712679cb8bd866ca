/*
 * Fetches the question categories, the questions of one category and the customer-service link
 * over HTTP GET, each with a loading message, and hands the parsed results to the view. Responses
 * are JSON parsed with Gson. A null or empty list becomes loadListError, while a request failure
 * only reaches showError, which leaves the view's lists and empty state untouched.
 */
package com.dorratec.mandrama.ui.user.question;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.QuestionListBean;
import com.dorratec.mandrama.bean.QuestionTypeBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.List;

public class QuestionListPresenter extends BasePresenter<QuestionListContract.View> implements QuestionListContract.Presenter {
    public QuestionListPresenter(QuestionListContract.View view) {
        super(view);
    }

    @Override
    public void loadType(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.LOAD_QUESTION_TYPE_LIST, params, "正在加载...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<QuestionTypeBean> list = new Gson().fromJson(data, new TypeToken<List<QuestionTypeBean>>() {
                }.getType());
                // Both null and an empty array count as no data, so loadTypeSuccess always
                // receives at least one category, which the view needs in order to read index 0.
                if (null != list && !list.isEmpty()) {
                    mView.loadTypeSuccess(list);
                } else {
                    mView.loadListError("暂无相关数据~");
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void loadContent(Context context, String category) {
        // The category string comes from the selected type item and is sent as the only query
        // parameter.
        HttpParams params = new HttpParams("category", category);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_QUESTION_CONTENT_LIST, params, "正在加载...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<QuestionListBean> list = new Gson().fromJson(data, new TypeToken<List<QuestionListBean>>() {
                }.getType());
                if (null != list && !list.isEmpty()) {
                    mView.loadContentSuccess(list);
                } else {
                    mView.loadListError("暂无相关数据~");
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void loadCustomUrl(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.LOAD_CUSTOM_URL, params, "正在加载...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The body is parsed as a JSON string, so a quoted value such as "x" yields x; an
                // empty result is dropped with no callback, and the view keeps whatever the cached
                // link opened.
                String url = new Gson().fromJson(data, String.class);
                if (!TextUtils.isEmpty(url)) {
                    mView.loadCustomUrlSuccess(url);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
