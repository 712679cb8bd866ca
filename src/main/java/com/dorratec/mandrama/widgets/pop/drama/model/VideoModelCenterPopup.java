/*
 * Lets the user pick a video model from a list fetched from the server when the popup is created.
 * loadModel requests the list for id_2 and preselects the entry matching modelType in
 * VideoModelListAdapter. On failure or an empty result it falls back to a retry dialog. Row taps
 * move the adapter's selection, and confirm passes the selected model to the listener before
 * dismissing.
 */
package com.dorratec.mandrama.widgets.pop.drama.model;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.DramaModelBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.List;

/**
 * 选择视频模型
 */

@SuppressLint("ViewConstructor")
public class VideoModelCenterPopup extends CenterPopupView {

    private VideoModelCheckListener modelCheckListener;


    private RecyclerView mRecycler;
    private VideoModelListAdapter mAdapter;
    /**
     * Type of the model to preselect once the list arrives.
     */
    private int modelType;
    /**
     * Sent as the "id" query parameter of the model list request.
     */
    private long id_2;

    public VideoModelCenterPopup(@NonNull Context context, int modelType, long id_2, VideoModelCheckListener modelCheckListener) {
        super(context);
        this.modelCheckListener = modelCheckListener;
        this.id_2 = id_2;
        this.modelType = modelType;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_video_model_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecycler = findViewById(R.id.recycler);
        mAdapter = new VideoModelListAdapter(getContext());
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(mAdapter);
        mRecycler.setHasFixedSize(false);
        // setCurrentIndex only stores the index and refreshes nothing itself, so postChange is
        // called after it.
        mAdapter.setOnItemClickListener((view, position) -> {
            mAdapter.setCurrentIndex(position);
            mAdapter.postChange();
        });

        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            if (modelCheckListener != null) {
                modelCheckListener.onConfirm(mAdapter.getCurrentModel());
            }
            dismiss();
        });

        findViewById(R.id.img_close).setOnClickListener(view -> dismiss());

        // A tap on ly_base also closes the popup, the same as the close icon.
        findViewById(R.id.ly_base).setOnClickListener(view -> dismiss());

        loadModel();
    }

    private void loadModel() {
        HttpParams params = new HttpParams();
        params.put("id", id_2);
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_DRAMA_VIDEO_MODEL_LIST, params,
                "正在拼命加载中..", new HttpListener() {
                    @Override
                    public void onSuccess(String message) {
                        Gson gson = new Gson();
                        // The response body is parsed as a JSON array of DramaModelBean.
                        List<DramaModelBean> dramaModelBeans = gson.fromJson(message, new TypeToken<List<DramaModelBean>>() {
                        }.getType());
                        if (dramaModelBeans == null || dramaModelBeans.isEmpty()) {
                            loadModelError();
                        } else {
                            // A probe bean carrying only modelType is looked up with indexOf,
                            // which relies on DramaModelBean.equals. With no match, -1 becomes 0
                            // so the first model is preselected; for example, modelType 3 found at
                            // position 2 selects row 2.
                            DramaModelBean bean = new DramaModelBean();
                            bean.setType(modelType);
                            int index = dramaModelBeans.indexOf(bean);
                            mAdapter.setCurrentIndex(index == -1 ? 0 : index);
                            mAdapter.update(dramaModelBeans);
                            mAdapter.postChange();
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        loadModelError();
                    }
                });
    }

    /**
     * Confirm retries the request, which may reopen this dialog if it fails again; cancel closes
     * the model popup.
     */
    private void loadModelError() {
        ActivityUtility.showDialog(getContext(), "模型获取失败，请重试", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                loadModel();
            }

            @Override
            public void onCancel() {
                dismiss();
            }
        });
    }

    /**
     * Lets the centered popup use the full screen width.
     */
    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getScreenWidth(getContext());
    }
}
