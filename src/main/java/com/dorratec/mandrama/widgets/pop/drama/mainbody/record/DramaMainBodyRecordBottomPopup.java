/*
 * Bottom sheet listing the history records of one drama main body. onCreate builds the list with
 * setUse as the adapter's use callback and makes a row tap open the image viewer over all loaded
 * images. It then requests the records by the body's id and feeds the parsed list into the
 * adapter. Choosing use on a record posts that record's id; on success the use listener is
 * notified and the sheet closes. If either request fails, a dialog shows the server message.
 */
package com.dorratec.mandrama.widgets.pop.drama.mainbody.record;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.DramaMainBodyBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DramaMainBodyRecordBottomPopup extends BottomPopupView {


    private DramaMainBodyRecordListAdapter mAdapter;
    private RecyclerView recyclerView;
    private DramaMainBodyUseListener mainBodyUseListener;
    /**
     * The body whose records are shown. Its id is the query key, and its log id marks the record
     * in use.
     */
    private DramaMainBodyBean dramaMainBodyBean;

    public DramaMainBodyRecordBottomPopup(Context context, DramaMainBodyBean dramaMainBodyBean, DramaMainBodyUseListener mainBodyUseListener) {
        super(context);
        this.mainBodyUseListener = mainBodyUseListener;
        this.dramaMainBodyBean = dramaMainBodyBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_drama_main_body_record_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recycler);
        // The adapter needs the body to tell which record is in use.
        mAdapter = new DramaMainBodyRecordListAdapter(getContext(), dramaMainBodyBean, this::setUse);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((itemView, position) -> {
            List<LocalMedia> localMediaList = new ArrayList<>();
            // The viewer list is rebuilt from the whole data set at each tap, so position indexes
            // the same order as the rows.
            for (DramaMainBodyBean dramaMainBodyBean : mAdapter.getDataSet()) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(dramaMainBodyBean.getUrl());
                localMedia.setCompressPath(dramaMainBodyBean.getUrl());
                localMediaList.add(localMedia);
            }
            ActivityUtility.dramaImgDetail(getContext(), position, localMediaList);
        });
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        // Loading runs last so that the adapter exists when the response arrives.
        loadRecord();
    }

    private void loadRecord() {
        HttpParams params = new HttpParams();
        params.put("characterId", dramaMainBodyBean.getId());
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_DRAMA_MAIN_BODY_RECORD, params, "正在查询..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<DramaMainBodyBean> bodyBeans = new Gson().fromJson(result, new TypeToken<List<DramaMainBodyBean>>() {
                }.getType());
                // A null parse result shows the no-data message, while an empty list is still
                // passed to the adapter.
                if (bodyBeans != null) {
                    mAdapter.update(bodyBeans);
                    mAdapter.postChange();
                } else {
                    showMessage("暂无数据！");
                }
            }

            @Override
            public void onFailed(String msg) {
                showMessage(msg);
            }
        });
    }

    private void setUse(DramaMainBodyBean bodyBean) {
        HttpParams params = new HttpParams();
        // The record id is sent as the log id, matching the adapter's comparison of the body's log
        // id with each record id.
        params.put("logId", bodyBean.getId());
        HttpUtils.getInstance().post(getContext(), HttpApi.LOAD_DRAMA_MAIN_BODY_SET_USE, params, "正在设置中..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShort("设置成功！");
                if (mainBodyUseListener != null) {
                    mainBodyUseListener.onConfirm();
                }
                // The sheet closes rather than redrawing, so the in-use marker in this list is not
                // refreshed.
                dismiss();
            }

            @Override
            public void onFailed(String msg) {
                showMessage(msg);
            }
        });
    }

    private void showMessage(String message) {
        ActivityUtility.showDialog(getContext(), message, null);
    }

}
