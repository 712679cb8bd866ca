/*
 * Shows a comic-drama producer's profile and list of works in one of two modes, chosen by the
 * "param_edit" extra. In edit mode the id comes from the login data and the user manages their own
 * works. In view mode the id comes from the passed bean and a contact button is shown.
 * initEventAndData picks the id and asks the presenter for the detail. loadDetailSuccess stores
 * the bean and runs initInfo, which fills the header and text fields, rebuilds the works adapter,
 * and then either fetches the works from the server or uses the works embedded in the bean. Failed
 * requests come back through loadError, whose type selects which request the dialog's confirm
 * action retries.
 */
package com.dorratec.mandrama.ui.order.producer.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.lxj.xpopup.XPopup;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.ProducerListBean;
import com.dorratec.mandrama.databinding.ActivityOrderProducerDetailBinding;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.ui.order.producer.edit.ProducerEditActivity;
import com.dorratec.mandrama.ui.order.videoplay.OrderVideoPlayActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.order.video.OrderVideoEditBottomPopup;

import java.util.List;

/**
 * 类描述：漫剧制作师详情
 */
public class ProducerDetailActivity extends BaseActivity<ProducerDetailPresenter> implements ProducerDetailContract.View {
    private ActivityOrderProducerDetailBinding ui;
    private ProducerVideoAdapter mAdapter;
    private ProducerListBean producerBean;
    /**
     * Read once from the intent. It chooses the detail endpoint, the menu and button visibility,
     * the adapter's edit controls, and whether works are fetched or taken from the bean.
     */
    private boolean isEdit;//查看、编辑
    /**
     * Set before the first load and reused by retries, the contact request and the reload after
     * editing.
     */
    private long id;//制作师id
    /**
     * Kept so onActivityResult can hand the picked video to the popup that is open; each
     * showAddVideo call replaces it.
     */
    private OrderVideoEditBottomPopup orderVideoEditBottomPopup;//作品编辑

    @Override
    public ProducerDetailPresenter getPresenter() {
        return new ProducerDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityOrderProducerDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("漫剧制作师详情");
        initToolbar(ui.title.commonToolbar);
        ui.title.tvMenu.setText("修改信息");
        // Opens the edit screen with the current bean under request code 273, which
        // onActivityResult matches to reload the detail.
        ui.title.tvMenu.setOnClickListener(v -> {
            //编辑信息
            Params params = new Params("param_bean", producerBean);
            ActivityUtility.switchTo(mContext, ProducerEditActivity.class, params, 273);
        });
        isEdit = getIntent().getBooleanExtra("param_edit", false);
        ui.title.tvMenu.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        if (isEdit) {
            //查看个人信息
            id = CommonUtils.getLoginData().getId();
            mPresenter.loadDetail(mContext, id, isEdit);
        } else {
            //查看详情信息
            ProducerListBean bean = (ProducerListBean) getIntent().getSerializableExtra("param_bean");
            if (bean == null) {
                // Without a bean there is no id to load, so confirming the dialog closes the
                // screen instead of retrying.
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请重试", () -> finish()));
            } else {
                id = bean.getUserId();
                mPresenter.loadDetail(mContext, id, isEdit);
            }
        }
    }

    /**
     * Runs after every successful detail load, including reloads after editing or retrying, so it
     * may run several times and builds a new adapter each time.
     */
    private void initInfo() {
        if (isEdit) {
            try {
                //修改详情状态处理和显示
                if (producerBean.getCheckLog() != null && !TextUtils.isEmpty(producerBean.getCheckLog().getData())) {
                    ProducerListBean bean = new Gson().fromJson(producerBean.getCheckLog().getData(), ProducerListBean.class);
                    switch (bean.getCheckLog().getStatus()) {
                        case 1://审核成功
                            ui.title.tvMenu.setText("修改信息");
                            break;
                        case 0://审核中
                            ui.title.tvMenu.setText("审核中");
                            break;
                        case -1://审核驳回
                            ui.title.tvMenu.setText("审核驳回");
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //加载信息
        GlideUtils.loadRadiusImageNoWH(mContext, producerBean.getHeader(), ui.imgHeader, ActivityUtility.dip2px(mContext, 30));
        ui.imgHeader.setOnClickListener(v -> ActivityUtility.switchToImgDetail(mContext, producerBean.getHeader()));
        ui.tvName.setText(producerBean.getNickname());
        ui.tvRemark.setText(producerBean.getIntroduce());
        ui.tvAdv.setText(producerBean.getAdv(), false);
        ui.tvExp.setText(producerBean.getExp(), false);
        //加载作品列表
        mAdapter = new ProducerVideoAdapter(mContext, isEdit, v -> showAddVideo(v));
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ui.xrvList.setLayoutManager(staggeredGridLayoutManager);
        // The decoration and scroll listener are added only on the first load of the detail.
        boolean firstInit = ui.xrvList.getItemDecorationCount() == 0;
        if (firstInit) {
            // Two columns with 8dp spacing, converted to pixels. Because of the guard, repeated
            // loads do not stack extra spacing.
            ui.xrvList.addItemDecoration(new GridSpacingItemDecoration(2, ActivityUtility.dip2px(mContext, 8), true));
        }
        ui.xrvList.setAdapter(mAdapter);
        if (firstInit) {
            ui.xrvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    //滚动停止后重新分配span
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).invalidateSpanAssignments();
                    }
                }
            });
        }
        // Edit mode fetches the user's own works, whose review status the adapter shows. View mode
        // uses the works list that came with the detail.
        if (isEdit) {
            //编辑模式
            mPresenter.loadVideo(mContext);
        } else {
            //查看模式
            setVideoList(producerBean.getOpuses());
        }
        //点击事件
        mAdapter.setOnItemClickListener((v, pos) -> {
            Params params = new Params("param_bean", mAdapter.getItem(pos));
            // Mode value for the player, 3 when editing and 1 when viewing.
            params.put("param_int", isEdit ? 3 : 1);
            ActivityUtility.switchTo(mContext, OrderVideoPlayActivity.class, params);
        });
        ui.btnSubmit.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        ui.btnSubmit.setOnClickListener(v -> mPresenter.loadCustomUrl(mContext, id));
        ui.imgWorkAdd.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        ui.imgWorkAdd.setOnClickListener(v -> showAddVideo(null));
        // The intent extra stays set, so every rerun of initInfo in edit mode opens the add popup
        // again.
        if (isEdit && getIntent().getBooleanExtra("isAutoAdd", false)) {
            //自动进入添加
            ui.imgWorkAdd.performClick();
        }
    }

    /**
     * 显示添加作品框
     */
    private void showAddVideo(ProducerListBean.Opuses opuses) {
        // A null opuses opens the popup for a new work, and a non-null one opens it for an
        // existing work. The callback given to the popup reloads the works list.
        orderVideoEditBottomPopup = new OrderVideoEditBottomPopup(mContext, opuses, () -> mPresenter.loadVideo(mContext));
        new XPopup.Builder(mContext)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .autoFocusEditText(false)
                .asCustom(orderVideoEditBottomPopup).show();
    }

    /**
     * 设置作品列表
     */
    private void setVideoList(List<ProducerListBean.Opuses> beans) {
        // Null and empty are treated the same way: the placeholder is shown and the adapter is
        // cleared, so items from an earlier load do not remain.
        if (beans == null || beans.isEmpty()) {
            ui.xrvList.setVisibility(View.GONE);
            ui.emptyList.setVisibility(View.VISIBLE);
            mAdapter.clear();
            mAdapter.postChange();
        } else {
            ui.xrvList.setVisibility(View.VISIBLE);
            ui.emptyList.setVisibility(View.GONE);
            mAdapter.update(beans);
            mAdapter.postChange();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDetailSuccess(ProducerListBean bean) {
        producerBean = bean;
        initInfo();
    }

    @Override
    public void loadError(String msg, int type) {
        // Type 0 makes the confirm action retry the detail load and type 1 retries the contact
        // URL. Any other type does nothing on confirm.
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, msg, () -> {
            switch (type) {
                case 0:
                    mPresenter.loadDetail(mContext, id, isEdit);
                    break;
                case 1:
                    mPresenter.loadCustomUrl(mContext, id);
                    break;
            }
        }));
    }

    @Override
    public void loadCustomUrlSuccess(String url) {
        Params params = new Params();
        params.put("system_webview_load_title", "联系制作师");
        params.put("system_webview_load_url", url);
        ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
    }

    @Override
    public void loadVideoSuccess(List<ProducerListBean.Opuses> beans) {
        setVideoList(beans);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both the picker and the edit screen.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // Only the first picked item is used. It is dropped if no popup has been opened
                // yet.
                if (selectList != null && !selectList.isEmpty() && orderVideoEditBottomPopup != null) {
                    LocalMedia localMedia = selectList.get(0);
                    // 314572800 = 300 × 1024 × 1024 bytes, the limit in the dialog text. A file of
                    // exactly that size is accepted.
                    if (localMedia.getSize() <= 314572800L) {
                        orderVideoEditBottomPopup.setLocalMediaResult(localMedia);
                    } else {
                        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "视频大小不能超过300M", null));
                    }
                }
                break;
            case 273:
                //修改信息后重新加载
                mPresenter.loadDetail(mContext, id, isEdit);
                break;
        }
    }
}
