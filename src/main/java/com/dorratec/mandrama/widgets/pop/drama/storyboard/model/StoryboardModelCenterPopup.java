/*
 * Centered dialog that fetches a list of models, shows them as a single-select list, and returns
 * the chosen one to StoryboardModelCheckListener on confirm. onCreate wires the adapter and
 * buttons, then starts loadModel. A successful fetch selects the first entry. A failure or empty
 * result opens a retry dialog whose cancel also closes this popup. The endpoint defaults to the
 * storyboard model list, but the second constructor can replace it and add an optional domain
 * filter.
 */
package com.dorratec.mandrama.widgets.pop.drama.storyboard.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.GridImgModelBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.List;

public class StoryboardModelCenterPopup extends CenterPopupView {

    private StoryboardModelListAdapter mAdapter;

    private StoryboardModelCheckListener modelCheckListener;

    /**
     * Endpoint queried by loadModel; the second constructor overrides it.
     */
    private String apiUrl = HttpApi.LOAD_DRAMA_STORYBOARD_MODEL_LIST;
    /**
     * Sent as the domain parameter only when non-empty; it is null with the first constructor.
     */
    private String domain;

    public StoryboardModelCenterPopup(Context context, StoryboardModelCheckListener modelCheckListener) {
        super(context);
        this.modelCheckListener = modelCheckListener;
    }

    public StoryboardModelCenterPopup(Context context,String apiUrl, String domain, StoryboardModelCheckListener modelCheckListener){
        super(context);
        this.modelCheckListener = modelCheckListener;
        this.apiUrl = apiUrl;
        this.domain = domain;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_video_model_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recycler);
        mAdapter = new StoryboardModelListAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // setCurrentIndex only stores the index, so the rows are refreshed through postChange.
        mAdapter.setOnItemClickListener((view, position) -> {
            mAdapter.setCurrentIndex(position);
            mAdapter.postChange();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (modelCheckListener != null) {
                // Passes whichever row is highlighted, which is the first row unless the user
                // tapped another.
                modelCheckListener.onConfirm(mAdapter.getCurrentModel());
            }
            dismiss();
        });
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        // Tapping the outer layout closes the popup as well.
        findViewById(R.id.ly_base).setOnClickListener(v -> dismiss());
        loadModel();
    }

    /**
     * Every call sends a new request. A retry from loadModelError comes back here and, on success,
     * resets the selection to index 0 before updating the list.
     */
    private void loadModel() {
        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(domain)){
            params.put("domain", domain);
        }
        HttpUtils.getInstance().get(
                getContext(),
                apiUrl,
                params,
                "正在拼命加载中..",
                new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        List<GridImgModelBean> gridImgModelBeanList = new Gson().fromJson(
                                result,
                                new TypeToken<List<GridImgModelBean>>(){}.getType()
                        );
                        // A null or empty list is handled like a failed request, with the retry
                        // dialog.
                        if (null == gridImgModelBeanList || gridImgModelBeanList.isEmpty()) {
                            loadModelError();
                        } else {
                            mAdapter.setCurrentIndex(0);
                            mAdapter.update(gridImgModelBeanList);
                            mAdapter.postChange();
                        }
                    }

                    @Override
                    public void onFailed(String failedMessage) {
                        loadModelError();
                    }
                }
        );
    }

    /**
     * Retry runs loadModel again; cancel dismisses this popup, since there is nothing to choose
     * from.
     */
    private void loadModelError() {
        ActivityUtility.showDialog(
                getContext(),
                "模型获取失败，请重试",
                new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        loadModel();
                    }
                    @Override
                    public void onCancel() {
                        dismiss();
                    }
                }
        );
    }

    /**
     * Caps the dialog width at the screen width.
     */
    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getScreenWidth(getContext());
    }
}
