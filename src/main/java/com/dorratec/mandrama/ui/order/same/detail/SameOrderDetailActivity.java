/*
 * Shows the details of one same-style order, fetched by id, and offers a single action button
 * whose role depends on the order status and the launch mode. initEventAndData reads the id and
 * mode from the intent and asks the presenter to load the detail. loadDetailSuccess stores the
 * bean, and initInfo fills the views before setStatus configures the button. Completing an order
 * goes through a confirm dialog to the presenter. A picked video arrives in onActivityResult, is
 * confirmed, and is passed to the presenter for storage upload and submission; each successful
 * action sets RESULT_OK and reloads the detail.
 */
package com.dorratec.mandrama.ui.order.same.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.OrderSameRecordListBean;
import com.dorratec.mandrama.databinding.ActivitySameOrderDetailBinding;
import com.dorratec.mandrama.ui.common.video.VideoDetailActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.StringUtil;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 同款订单详情
 */
public class SameOrderDetailActivity extends BaseActivity<SameOrderDetailPresenter> implements SameOrderDetailContract.View {

    /**
     * Assigned in getLayout and null until that has run.
     */
    private ActivitySameOrderDetailBinding ui;
    /**
     * Latest detail from the server, replaced on every reload; the cover click listener reads this
     * field at click time, so it sees the newest ratio.
     */
    private OrderSameRecordListBean sameRecordListBean;
    /**
     * Order id taken from the intent; every presenter call and every reload uses it.
     */
    private long id;
    /**
     * Mode from "param_int", 0 by default: 0 gives the complete-order button, any other value
     * gives the upload button.
     */
    private int type = 0;

    @Override
    public SameOrderDetailPresenter getPresenter() {
        return new SameOrderDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivitySameOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("同款订单详情");
        initToolbar(ui.title.commonToolbar);
        type = getIntent().getIntExtra("param_int",0);
        // -1 marks a missing "param_bean" extra; then no load happens, and confirming the dialog
        // finishes the activity.
        long bean = getIntent().getLongExtra("param_bean",-1);
        if(bean == -1){
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请重试", this::finish));
            return;
        }
        id = bean;
        mPresenter.loadDetail(mContext, id);
    }

    // -1 canceled, 0 in progress, 1 delivered, 2 completed
    private void setStatus(int status){
        // Each call sets a fresh click listener, so a reload after a status change swaps the
        // button action; a status outside -1 to 2 leaves the views as they were.
        switch (status){
            case -1:
                ui.tvStatus.setText("已取消");
                ui.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                ui.btnSubmit.setVisibility(View.GONE);
                break;
            case 0:
                ui.tvStatus.setText("进行中");
                ui.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_color3));
                ui.btnSubmit.setVisibility(View.VISIBLE);
                // Statuses 0 and 1 split the same way: mode 0 completes the order, and other modes
                // open the video flow, labelled as first upload or re-upload.
                if (type == 0) {
                    ui.btnSubmit.setText("完成订单");
                    ui.btnSubmit.setOnClickListener(view -> {
                        completeOrder();
                    });
                } else {
                    ui.btnSubmit.setText("上传作品");
                    ui.btnSubmit.setOnClickListener(view -> {
                        ActivityUtility.switchToVideo((Activity) mContext, 1, null);
                    });
                }
                break;
            case 1:
                ui.tvStatus.setText("已交付");
                ui.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_color3));
                ui.btnSubmit.setVisibility(View.VISIBLE);
                if (type == 0) {
                    ui.btnSubmit.setText("完成订单");
                    ui.btnSubmit.setOnClickListener(view -> {
                        completeOrder();
                    });
                } else {
                    ui.btnSubmit.setText("重新上传");
                    ui.btnSubmit.setOnClickListener(view -> {
                        ActivityUtility.switchToVideo((Activity) mContext, 1, null);
                    });
                }
                break;
            case 2:
                ui.tvStatus.setText("已完成");
                ui.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_color6));
                ui.btnSubmit.setVisibility(View.GONE);
                break;
        }
    }


    private void initInfo(){
        // Avatar corners use a 30dp radius converted to pixels for the device density.
        GlideUtils.loadRadiusImageNoWH(mContext,sameRecordListBean.getWorkerHeader(),ui.imgHeader,ActivityUtility.dip2px(mContext,30.0F));
        ui.tvWorkName.setText(sameRecordListBean.getWorker());
        ui.tvPrice.setText("付款金额：￥"+sameRecordListBean.getQuote());
        ui.tvWorkTitle.setText(sameRecordListBean.getTitle());
        ui.tvTakeTime.setText(sameRecordListBean.getCreated());
        // Ratio, time, remark, notice and the video preview all come from the opus part, so a null
        // opus leaves those views and the preview untouched.
        if(sameRecordListBean.getOpus()!= null){
            ui.tvProportion.setText(sameRecordListBean.getOpus().getRatio());
            ui.tvWorkTime.setText(sameRecordListBean.getOpus().getTime());
            ui.tvProportion.setText(sameRecordListBean.getOpus().getRatio());
            ui.tvRemark.setText(sameRecordListBean.getOpus().getRemark(),false);
            ui.tvNotice.setText(sameRecordListBean.getOpus().getNotice(),false);

            // Only the first result's URL is used; a null or empty results list gives "", which
            // hides the video section.
            String url = (sameRecordListBean.getResults() != null && !sameRecordListBean.getResults().isEmpty()) ? sameRecordListBean.getResults().get(0).getUrl() : "";
            ui.lyVideoInfo.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
            if(!TextUtils.isEmpty(url)) {
                GlideUtils.loadImage(mContext, url, ui.imgCover);
                ui.imgCover.setOnClickListener(view -> {
                    // Defaults to 16:9 when the ratio is empty or has no colon; for example "9:16"
                    // gives w 9 and h 16, so isHorizontal is false, while "4:3" gives true.
                    float w = 16;
                    float h = 9;
                    if(!TextUtils.isEmpty(sameRecordListBean.getOpus().getRatio())){
                        String[] split = sameRecordListBean.getOpus().getRatio().split(":");
                        if (split.length >= 2) {
                            w = Float.parseFloat(split[0]);
                            h = Float.parseFloat(split[1]);
                        }
                    }
                    Params params = new Params("param_bean", url);
                    params.put("isHorizontal",w > h);
                    ActivityUtility.switchTo(mContext, VideoDetailActivity.class, params);
                });
            }
        }
        // Status is applied after the info so the button matches the freshly loaded order.
        setStatus(sameRecordListBean.getStatus());

        // The completion section and its time are shown only for status 2.
        ui.lyComplete.setVisibility(sameRecordListBean.getStatus() == 2 ? View.VISIBLE : View.GONE);
        ui.tvCompleteTime.setText(sameRecordListBean.getCompleted());
    }

    private void completeOrder() {
        // Nothing is sent until the user confirms; cancelling does nothing.
        ActivityUtility.showDialog(mContext, "完成订单后，平台将会给制作师结算订单金额，确认继续吗?", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                mPresenter.complete(mContext,id);
            }
            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDetailSuccess(OrderSameRecordListBean bean) {
        this.sameRecordListBean = bean;
        initInfo();
    }

    @Override
    public void loadError(String msg, int errorType) {
        // Only errorType 0, a failed detail load, retries on confirm; upload and completion errors
        // just show the message.
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, msg, () -> {
            if (errorType == 0)
                mPresenter.loadDetail(mContext, id);
        }));
    }

    @Override
    public void uploadSuccess() {
        showError("作品上传成功");
        // Marks the result OK for a caller that started this screen for a result, then reloads so
        // the status and button follow the server.
        setResult(Activity.RESULT_OK);
        mPresenter.loadDetail(mContext, id);
    }

    @Override
    public void completeSuccess() {
        showError("提交成功");
        setResult(Activity.RESULT_OK);
        mPresenter.loadDetail(mContext,id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 188: picture selector choose request
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            final List<LocalMedia> selList = PictureSelector.obtainSelectorList(data);
            // Only the first selected item is uploaded.
            if (selList != null && !selList.isEmpty()) {
                final LocalMedia localMedia = selList.get(0);
                // 314572800 bytes is 300 × 1024 × 1024, matching the limit shown in the dialog;
                // larger files stop here.
                if (localMedia.getSize() > 314572800) {
                    ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext,"视频大小不能超过300M",null));
                    return;
                }
                StringBuffer content = new StringBuffer();
                content.append("\n名称：").append(localMedia.getFileName())
                        .append("\n时长：").append(StringUtil.msToMinSec(localMedia.getDuration()))
                        .append("\n大小：").append(StringUtil.formatFileSize(localMedia.getSize()));
                ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "确认上传作品", content.toString(), new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // The map starts with only the order id; the presenter adds the uploaded
                        // file URL to this same map before submitting it.
                        Map<String,Object> map = new HashMap<>();
                        map.put("id",id);
                        mPresenter.loadOssParams(mContext,map,localMedia);
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
            }
        }
    }
}
