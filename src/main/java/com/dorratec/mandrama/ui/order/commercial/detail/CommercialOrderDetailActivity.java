/*
 * Shows one commercial order and lets the user place a bid on it. The order passed in the intent
 * extra "param_bean" supplies only the id. The presenter then fetches the full detail, and
 * loadDetailSuccess stores the result and redraws every view through initInfo. Confirming a bid
 * calls orderSubmit, and its success triggers a fresh load so the button and bidder list reflect
 * the new state. Load failures open a popup whose confirm retries the load when the error code is
 * 0.
 */
package com.dorratec.mandrama.ui.order.commercial.detail;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.OrderCommercialListBean;
import com.dorratec.mandrama.bean.ProducerListBean;
import com.dorratec.mandrama.databinding.ActivityCommercialOrderDetailBinding;
import com.dorratec.mandrama.ui.order.commercial.CommercialOrderUserAdapter;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

/**
 * 商单详情
 */
public class CommercialOrderDetailActivity extends BaseActivity<CommercialOrderDetailPresenter> implements CommercialOrderDetailContract.View {

    /**
     * The binding is kept here by getLayout, and every other method reaches the views through it.
     */
    private ActivityCommercialOrderDetailBinding ui;
    /**
     * Null until the first loadDetailSuccess; initInfo and initUserInfo dereference it, so they
     * must run only after a successful load.
     */
    private OrderCommercialListBean orderListBean;
    /**
     * Set once from the intent bean and reused for every reload and for the bid request.
     */
    private long id;
    private CommercialOrderUserAdapter mAdapter;

    @Override
    public CommercialOrderDetailPresenter getPresenter() {
        return new CommercialOrderDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityCommercialOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("商单详情");
        initToolbar(ui.title.commonToolbar);
        OrderCommercialListBean bean = (OrderCommercialListBean) getIntent().getSerializableExtra("param_bean");
        // With no bean there is nothing to load, so the popup's confirm just closes the screen.
        if (bean == null) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请重试", () -> {
                finish();
            }));
        } else {
            id = bean.getId();
            mPresenter.loadDetail(mContext,id);
        }
        // The bid request is sent only after the user confirms the popup; cancelling does nothing.
        ui.btnSubmit.setOnClickListener(v -> ActivityUtility.showDialog(mContext, "确认投标吗？", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                mPresenter.orderSubmit(mContext,id);
            }

            @Override
            public void onCancel() {

            }
        }));
    }

    private void initInfo() {
        ui.tvName.setText(orderListBean.getTitle());
        ui.tvCreateTime.setText(orderListBean.getReleased());
        ui.tvPrice.setText(orderListBean.getBudget());
        ui.tvStatus.setText(orderListBean.getStatusName());
        ui.tvUserNum.setText(orderListBean.getGraps() + "人");
        ui.tvPrompt.setText(orderListBean.getRequire());
        ui.tvPrompt.setEditEnable(false);

        //竞标人
        mAdapter = new CommercialOrderUserAdapter(mContext);
        mAdapter.update(orderListBean.getGrapList());
        ui.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ui.recycler.setAdapter(mAdapter);

        // Status 1 is open bidding: if isGraped is true the button reads as already bid and is
        // disabled, otherwise it stays enabled. Statuses 2 and 3 always disable the button and try
        // to show the winning bidder. Any other status matches no case, so the button and winner
        // row keep whatever state they had before.
        switch (orderListBean.getStatus()) {
            case 1:
                ui.btnSubmit.setText(orderListBean.isGraped() ? "已投标" : "立即投标");
                ui.btnSubmit.setTextColor(ContextCompat.getColor(mContext, orderListBean.isGraped() ? R.color.white : R.color.colorTitle));
                ui.btnSubmit.setEnabled(!orderListBean.isGraped());
                // While bidding is open no winner exists, so the winner row is hidden.
                ui.lyBid.setVisibility(View.GONE);
                break;
            case 2:
                ui.btnSubmit.setText("已中标，进行中");
                ui.btnSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                ui.btnSubmit.setEnabled(false);

                initUserInfo();
                break;
            case 3:
                ui.btnSubmit.setText("已结束");
                ui.btnSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                ui.btnSubmit.setEnabled(false);
                initUserInfo();
                break;
        }
    }

    /**
     * Scans the bidder list for the first entry whose status is 1 and treats it as the winner. For
     * bidders with statuses [0, 1, 1], the second one is shown. If none has status 1, the winner
     * row is hidden.
     */
    private void initUserInfo() {
        //已中标
        ProducerListBean userBean = null;
        for (ProducerListBean bean : orderListBean.getGrapList()) {
            if (bean.getStatus() == 1) {
                userBean = bean;
                break;
            }
        }
        if (userBean != null) {
            ui.lyBid.setVisibility(View.VISIBLE);

            // The 30dp corner radius is converted to pixels for the current screen density before
            // loading the avatar.
            GlideUtils.loadRadiusImageNoWH(mContext, userBean.getHeader(), ui.imgHeader, ActivityUtility.dip2px(mContext, 30.0F));

            ui.tvUserName.setText(userBean.getWorker());
        } else {
            ui.lyBid.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Replaces the stored order and redraws everything from it.
     */
    @Override
    public void loadDetailSuccess(OrderCommercialListBean bean) {
        this.orderListBean=bean;
        initInfo();
    }

    /**
     * Only code 0 makes the confirm retry the load. The presenter passes 0 for both of its load
     * failures, so those errors can always be retried.
     */
    @Override
    public void loadError(String msg, int code) {
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, msg, () -> {
            if (code==0){
                mPresenter.loadDetail(mContext,id);
            }
        }));
    }

    @Override
    public void orderSubmitSuccess() {
        // Reloading after a successful bid refreshes the status, the bid flag and the bidder list
        // from the server.
        mPresenter.loadDetail(mContext,id);
    }
}
