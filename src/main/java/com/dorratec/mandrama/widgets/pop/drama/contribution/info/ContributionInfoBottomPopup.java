/*
 * Shows one contribution record in a bottom sheet, in one of two modes chosen by isContribution.
 * In contribution mode the name and remark are editable, the required points are fetched, and
 * tapping the submit area posts a new contribution for VIP users. In view mode it shows the review
 * status and fetches the stored remark from the record's detail. Requests run from onCreate, and
 * their callbacks write into the views bound there, so those views must exist before any response
 * arrives.
 */
package com.dorratec.mandrama.widgets.pop.drama.contribution.info;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.ContributionBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The bean passed in is the only source of id, URL, name and status, and loadDetail writes the
 * fetched remark back into it.
 */
public class ContributionInfoBottomPopup extends BottomPopupView {

    private TextView mTvTitle;
    private TextView mTvStatus;
    private AiWriteInputTextView mTvReject;
    private TextView mTvContributionUnit;
    private AiWriteInputTextView mTvName;
    private AiWriteInputTextView mTvRemark;
    private LinearLayout mLyContribution;


    private ContributionBean contributionBean;

    private boolean isContribution;

    //点击提交
    private ContributionInfoListener contributionInfoListener;

    private ImageView imgCover;

    public ContributionInfoBottomPopup(Context context,
                                       ContributionBean contributionBean,
                                       boolean isContribution,
                                       ContributionInfoListener contributionInfoListener) {
        super(context);
        this.contributionBean = contributionBean;
        this.isContribution = isContribution;
        this.contributionInfoListener = contributionInfoListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_contribution_info_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvTitle = findViewById(R.id.tv_title);
        mTvStatus = findViewById(R.id.tv_status);
        mTvReject = findViewById(R.id.tv_reject_message);
        mTvContributionUnit = findViewById(R.id.tv_contribution_unit);
        mTvName = findViewById(R.id.tv_name);
        mTvRemark = findViewById(R.id.tv_remark);
        mLyContribution = findViewById(R.id.ly_contribution);

        imgCover = findViewById(R.id.img_cover);
        // The cast needs the popup to be built with an Activity context. The viewer gets a
        // one-item list, at index 0, whose path and compressed path are both the bean's URL.
        imgCover.setOnClickListener(v -> {
            LocalMedia media = new LocalMedia();
            media.setPath(contributionBean.getUrl());
            media.setCompressPath(contributionBean.getUrl());
            ActivityUtility.switchToImgDetail((Activity) getContext(),
                    false,
                    0,
                    Collections.singletonList(media));
        });

        //设置主体缩略图
        if (!TextUtils.isEmpty(contributionBean.getUrl())) {
            GlideUtils.loadImage(getContext(), contributionBean.getUrl(),imgCover);
        }

        mTvName.setText(contributionBean.getName());
        mTvName.setEditEnable(this.isContribution);
        mTvRemark.setEditEnable(this.isContribution);

        setStatusName();

        // The submit area and the points request exist only in contribution mode. View mode
        // instead takes the remark from the server, since the bean passed in may not carry it.
        mLyContribution.setVisibility(this.isContribution ? VISIBLE : GONE);
        if (this.isContribution) {
            loadInteger();
            mTvRemark.setText(contributionBean.getRemark());
        } else {
            //查询
            loadDetail();
        }

        mLyContribution.setOnClickListener(v -> {
            // When the VIP check fails, the tap does nothing here.
            if (CommonUtils.isVip(getContext())) {
                createContribution();
            }
        });

        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
    }

    private void setStatusName() {
        // The status label is shown only in view mode. Only status -1 reveals the reject message.
        // A status other than -2, -1, 0 or 1 leaves the label text and the reject message's
        // visibility as they were.
        mTvStatus.setVisibility(this.isContribution ? GONE : VISIBLE);
        if (!isContribution) {
            switch (contributionBean.getStatus()) {
                case -2:
                    mTvStatus.setText("已下架");
                    mTvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                    mTvReject.setVisibility(GONE);
                    break;
                case -1:
                    mTvStatus.setText("审核驳回");
                    mTvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                    mTvReject.setText(contributionBean.getRejectMsg());
                    mTvReject.setVisibility(VISIBLE);
                    break;
                case 0:
                    mTvStatus.setText("审核中");
                    mTvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color6));
                    mTvReject.setVisibility(GONE);
                    break;
                case 1:
                    mTvStatus.setText("投稿成功");
                    mTvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color3));
                    mTvReject.setVisibility(GONE);
                    break;
            }
        }
    }

    //查询投稿详情
    private void loadDetail() {
        HttpParams params = new HttpParams();
        params.put("id", contributionBean.getId());
        HttpUtils.getInstance().get(getContext(),
                HttpApi.QUERY_CONTRIBUTION_RECORD_DETAIL,
                params,
                "正在查询..",
                new HttpListener() {
                    @Override
                    public void onSuccess(String msg) {
                        // The response is parsed twice. The outer JSON gives a bean whose body is
                        // itself a JSON string, which is parsed into Body for the remark. The
                        // local variable hides the field, so the qualified this is needed to
                        // update the popup's own bean. If body parses to null, the bean's existing
                        // remark is shown.
                        ContributionBean contributionBean = new Gson().fromJson(msg, ContributionBean.class);
                        if(contributionBean != null && !TextUtils.isEmpty(contributionBean.getBody())){
                            ContributionBean.Body body = new Gson().fromJson(contributionBean.getBody(), ContributionBean.Body.class);
                            if(body != null){
                                ContributionInfoBottomPopup.this.contributionBean.setRemark(body.getRemark());
                            }
                            mTvRemark.setText(ContributionInfoBottomPopup.this.contributionBean.getRemark());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        ActivityUtility.showDialog(getContext(), msg, null);
                    }
                });
    }

    //创建投稿
    private void createContribution() {
        // Sends the current, possibly edited, name and remark text, with the bean's id under
        // characterId.
        Map params = new HashMap<>();
        params.put("characterId", contributionBean.getId());
        params.put("name", mTvName.getText());
        params.put("prompt", mTvRemark.getText());

        HttpUtils.getInstance().post(
                getContext(),
                HttpApi.LOAD_RESOURCE_CREATE_CONTRIBUTION,
                params,
                "正在提交..",
                new HttpListener() {

                    @Override
                    public void onSuccess(String msg) {
                        // The listener runs only on success and may be null. The popup closes on
                        // failure too, after showing the error dialog.
                        if (contributionInfoListener != null) {
                            contributionInfoListener.onConfirm();
                        }
                        dismiss();
                    }

                    @Override
                    public void onFailed(String msg) {
                        ActivityUtility.showDialog(getContext(), msg, null);
                        dismiss();
                    }
                });
    }

    //查询投稿所需积分
    private void loadInteger() {
        HttpParams params = new HttpParams();
        params.put("id", contributionBean.getId());
        HttpUtils.getInstance().get(
                getContext(),
                HttpApi.LOAD_RESOURCE_INTEGER_CONTRIBUTION,
                params,
                "正在查询..",
                new HttpListener() {
                    @Override
                    public void onSuccess(String msg) {
                        // The response is read as a bare JSON integer, so a body of 30 shows "30"
                        // as the points needed.
                        int num = new Gson().fromJson(msg, int.class);
                        mTvContributionUnit.setText(String.valueOf(num));
                    }

                    @Override
                    public void onFailed(String msg) {
                        ActivityUtility.showDialog(getContext(), msg, null);
                    }
                });
    }
}
