/*
 * Shared presenter for paged lists. Subclasses implement queryList by building HttpParams and
 * calling a queryListForGet overload, and implement getListDate to turn the response into a List.
 * requestList sends the GET and routes the result to the view: an empty or null list and a failed
 * request both go to loadEmpty, and a non-empty list goes to queryListSuccess, each with the page
 * number. The delete overloads send POST or DELETE and report through one shared listener to
 * deleteSuccess or showError.
 */
package com.dorratec.mandrama.base;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.List;

/**
 * 通用分页列表的 Presenter：GET 请求列表、分页参数、空页面提示和通用删除
 */
public abstract class BaseListPresenter<T> extends BasePresenter<BaseListContract.View<T>> implements BaseListContract.Presenter {

    /**
     * 每页条数，页面根据它判断是否还有下一页
     */
    public static final int PAGE_SIZE = 15;

    public BaseListPresenter(BaseListContract.View<T> view) {
        super(view);
    }

    @Override
    public abstract void queryList(Context context, int page, String key);

    /**
     * 把接口返回的 data 解析成列表，返回 List&lt;T&gt;，空内容时可能为 null
     */
    public abstract Object getListDate(String json);

    /**
     * 删除条目，需要删除功能的列表自行实现
     */
    @Override
    public void delete(Context context, String id) {

    }

    /**
     * 分页查询：追加 pageNum、pageSize 后以 GET 请求
     *
     * @param emptyMsg 无数据时空页面展示的文字
     */
    public void queryListForGet(Context context, HttpParams params, int page, String url, String emptyMsg) {
        // Pages start at 1; the caller's params object is modified in place, so reusing it for
        // another request carries these keys along.
        params.put("pageNum", page);
        params.put("pageSize", PAGE_SIZE);
        requestList(context, params, page, url, emptyMsg);
    }

    /**
     * 不分页查询：一次返回全部数据，始终按第 1 页处理
     */
    public void queryListForGet(Context context, HttpParams params, String url, String emptyMsg) {
        // Sent without paging keys and always reported as page 1, so each result replaces the list
        // and an empty result shows the empty page.
        requestList(context, params, 1, url, emptyMsg);
    }

    private void requestList(Context context, HttpParams params, int page, String url, String emptyMsg) {
        HttpUtils.getInstance().get(context, url, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                @SuppressWarnings("unchecked")
                List<T> list = (List<T>) getListDate(result);
                if (null == list || list.isEmpty()) {
                    mView.loadEmpty(emptyMsg, page);
                } else {
                    mView.queryListSuccess(list, page);
                }
            }

            @Override
            public void onFailed(String error) {
                // 请求失败与无数据一样展示在空页面上
                mView.loadEmpty(error, page);
            }
        });
    }

    /**
     * 按 id 删除：以表单 POST 提交 id
     */
    public void delete(Context context, String id, String url, String dialog) {
        // The id is sent as a single form field named id.
        HttpParams params = new HttpParams("id", id);
        HttpUtils.getInstance().post(context, url, params, dialog, getDeleteListener());
    }

    /**
     * 按参数删除：以 DELETE 请求提交，参数放在请求体中
     */
    public void delete(Context context, HttpParams params, String url, String dialog) {
        HttpUtils.getInstance().delete(context, url, params, dialog, getDeleteListener());
    }

    /**
     * A new listener per call; both delete overloads share this success and failure handling.
     */
    private HttpListener getDeleteListener() {
        return new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.deleteSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        };
    }
}
