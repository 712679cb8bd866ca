/*
 * A centered popup for picking a video quality, showing each quality's point price. onCreate sets
 * up the list and then calls loadUnit. loadUnit fetches the price table and picks the prices for
 * the storyboard's duration. The three prices are turned into list rows for the adapter. Confirm
 * passes the selected row's string to VideoUnitCheckListener and dismisses.
 */
package com.dorratec.mandrama.widgets.pop.drama.videounit;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.DramaStoryboardBean;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.bean.VideoCreateUnitBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.util.ToastUtils;

import java.util.List;

/**
 *描述:视频生成单价
 */
public class VideoUnitCenterPopup extends CenterPopupView {

    private VideoUnitCheckListener unitCheckListener;
    private VideoUnitListAdapter mAdapter;
    private DramaStoryboardBean bean;

    public VideoUnitCenterPopup(Context context, DramaStoryboardBean bean, VideoUnitCheckListener unitCheckListener) {
        super(context);
        this.unitCheckListener = unitCheckListener;
        this.bean = bean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_video_unit_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView mRecycler = findViewById(R.id.recycler);
        mAdapter = new VideoUnitListAdapter(getContext());
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(mAdapter);
        // Tapping a row only moves the selection and redraws. The choice is sent on confirm.
        mAdapter.setOnItemClickListener((holder, position) -> {
            mAdapter.setCurrentIndex(position);
            mAdapter.postChange();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (unitCheckListener != null) {
                // With no tap, this sends row 0, the adapter's starting index.
                unitCheckListener.onConfirm(mAdapter.getCurrentSize());
            }
            dismiss();
        });
        loadUnit();
    }


    private void loadUnit() {
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_VIDEO_UNIT, new HttpParams(),
                "拼命加载中...", new HttpListener() {
                    @Override
                    public void onSuccess(String success) {
                        VideoCreateUnitBean bean = new Gson().fromJson(success, VideoCreateUnitBean.class);
                        long p540p,p720p,p1080p;
                        // The local bean shadows the field, hence the qualified access. A duration
                        // of exactly 5 uses the 5-second prices, and any other value, for example
                        // 8, uses the 10-second prices.
                        if (VideoUnitCenterPopup.this.bean.getDuration()==5){
                            p540p=bean.getApp_points_shot_540p_5();
                            p720p=bean.getApp_points_shot_720p_5();
                            p1080p=bean.getApp_points_shot_1080p_5();
                        }else{
                            p540p=bean.getApp_points_shot_540p_10();
                            p720p=bean.getApp_points_shot_720p_10();
                            p1080p=bean.getApp_points_shot_1080p_10();
                        }
                        // The prices are passed as strings in 540p, 720p, 1080p order.
                        List<LocalVo> list = LocalVo.getDramaQualityData(
                                String.valueOf(p540p),String.valueOf(p720p),String.valueOf(p1080p));
                        mAdapter.update(list);
                        mAdapter.postChange();
                    }

                    @Override
                    public void onFailed(String error) {
                        // On failure only a toast is shown, and the list keeps its current rows.
                        ToastUtils.showShort(error);
                    }
                });
    }


}
