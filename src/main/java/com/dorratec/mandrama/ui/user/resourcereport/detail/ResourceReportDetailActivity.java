/*
 * Shows one report record. It takes the ResourceReportBean that the list passes under "param_bean"
 * and asks ResourceReportDetailPresenter to reload it by id. The reply fills the cover, name,
 * cause, status, receipt and a read-only grid of evidence images. If the extra is missing, a
 * confirm popup is shown that finishes the screen. loadDetailSuccess writes to mAdapter, so the
 * adapter must exist by the time the response is delivered.
 */
package com.dorratec.mandrama.ui.user.resourcereport.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.ResourceReportBean;
import com.dorratec.mandrama.databinding.ActivityResourceReportDetailBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.CommonImageAdapter;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 举报记录详情
 */
public class ResourceReportDetailActivity extends BaseActivity<ResourceReportDetailPresenter> implements ResourceReportDetailContract.View {

    private ActivityResourceReportDetailBinding ui;
    private CommonImageAdapter mAdapter;
    private ResourceReportBean reportBean;

    @Override
    public ResourceReportDetailPresenter getPresenter() {
        return new ResourceReportDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityResourceReportDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("举报详情");
        initToolbar(ui.title.commonToolbar);

        reportBean = (ResourceReportBean) getIntent().getSerializableExtra("param_bean");
        if (reportBean == null) {
            // Returning here skips the request and the adapter setup, so mAdapter stays null on
            // this path.
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请重试", () -> finish()));
            return;
        }

        mPresenter.loadDetail(mContext, reportBean.getId());

        mAdapter = new CommonImageAdapter(mContext);
        ui.rvCommonNineImage.setLayoutManager(new GridLayoutManager(this, 3));
        ui.rvCommonNineImage.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));
        ui.rvCommonNineImage.setAdapter(mAdapter);

        // This grid has no add cell, so every position is an image and opens the viewer there.
        mAdapter.setOnItemClickListener((view, position) -> {
            ActivityUtility.switchToImgDetail(mContext, position, mAdapter.getDataSet());
        });
    }


    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void loadDetailSuccess(ResourceReportBean resourceDetailBean) {
        // The server's copy replaces the bean passed in from the list.
        this.reportBean = resourceDetailBean;
        GlideUtils.loadImage(mContext, reportBean.getImage(), ui.imgCover);
        // The cover is shown as a one-item viewer list whose path and compress path are both the
        // image URL, opened at index 0.
        ui.imgCover.setOnClickListener(view -> {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(reportBean.getImage());
            localMedia.setCompressPath(reportBean.getImage());
            ActivityUtility.switchToImgDetail(this, true, 0, Collections.singletonList(localMedia));
        });
        ui.tvWorkName.setText(reportBean.getName(), false);
        ui.tvRemark.setText(reportBean.getCause(), false);
        // The receipt is hidden while the status is 0 and shown for any other status.
        ui.tvReceipt.setVisibility(reportBean.getStatus() == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
        ui.tvReceipt.setText(reportBean.getReceipt());
        // Any status other than 0 is labelled "处理完成" (processed).
        ui.btnSubmit.setText(reportBean.getStatus() == 0 ? "处理中" : "处理完成");

        List<LocalMedia> result = new ArrayList<>();
        // imgs is split on commas, so "u1,u2" yields two entries. A null or empty value gives an
        // empty grid.
        if (!TextUtils.isEmpty(reportBean.getImgs())) {
            for (String path : reportBean.getImgs().split(",")) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(path);
                localMedia.setCompressPath(path);
                result.add(localMedia);
            }
        }
        mAdapter.isDel = false;
        mAdapter.update(result);
        mAdapter.postChange();
    }
}
