/*
 * Fetches created fun videos one page at a time with GET requests for 15 items, and deletes one by
 * id with a POST, reporting each outcome to the list view. List responses are parsed with Gson
 * into FunVideoRecordBean lists.
 */
package com.dorratec.mandrama.ui.funvideo.record;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.FunVideoRecordBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class FunVideoRecordListPresenter extends BasePresenter<FunVideoRecordListContract.View>
        implements FunVideoRecordListContract.Presenter {

    public FunVideoRecordListPresenter(FunVideoRecordListContract.View mView) {
        super(mView);
    }

    @Override
    public void loadList(Context context, int currentPage) {
        HttpParams params = new HttpParams();
        params.put("pageNum", currentPage);
        // A page size of 15 matches the activity's no-more check and its polling limit, so
        // changing it means changing those two as well.
        params.put("pageSize", 15);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_FUN_VIDEO_RECORD,
                params, "", new HttpListener() {
                    @Override
                    public void onSuccess(String data) {
                        List<FunVideoRecordBean> list = new Gson().fromJson(data,
                                new TypeToken<List<FunVideoRecordBean>>() {
                                }.getType());
                        // A null or empty first page goes to loadEmpty; an empty later page keeps
                        // the rows already shown.
                        if (null != list && !list.isEmpty()) {
                            mView.loadListSuccess(list, currentPage);
                        } else if (currentPage > 1) {
                            // An empty later page is passed on as an empty list, so the view stops
                            // its load-more indicator and its no-more test turns true: 30 rows on
                            // page 3 gives 30 < 45.
                            mView.loadListSuccess(new ArrayList<FunVideoRecordBean>(), currentPage);
                        } else {
                            mView.loadEmpty("暂无内容，去创建视频吧~");
                        }
                    }

                    @Override
                    public void onFailed(String reason) {
                        // Any failure, even on a later page, goes to loadEmpty, which hides the
                        // rows already shown.
                        mView.loadEmpty(reason);
                    }
                });
    }

    @Override
    public void delete(Context context, long id, int position) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_VIDEO_DELETE,
                params, "正在删除数据..", new HttpListener() {
                    @Override
                    public void onSuccess(String data) {
                        mView.deleteSuccess(position);
                    }

                    @Override
                    public void onFailed(String reason) {
                        mView.showError(reason);
                    }
                });
    }
}
