/*
 * Screen for reporting a resource. It shows the resource's cover, collects a reason and up to
 * three picked images, uploads those images, and then submits the report. When images are picked,
 * a submit click uploads item 0 only. Each uploadSuccess appends the returned URL and then either
 * uploads the next image or calls submit. This keeps uploads strictly one after another, with the
 * URLs comma-joined in list order. With no images picked, submit runs at once.
 */
package com.dorratec.mandrama.ui.resourcelibrary.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.DramaResourceBean;
import com.dorratec.mandrama.databinding.ActivityResourceReportBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.CommonImageAdapter;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ResourceReportActivity extends BaseActivity<ResourceReportPresenter> implements ResourceReportContract.View {

    private ActivityResourceReportBinding ui;
    //图片多选
    private CommonImageAdapter mAdapter;
    //数据bean
    private DramaResourceBean resourceBean;

    /**
     * Index of the image being uploaded; reset to 0 on each submit click that has images.
     */
    private int currentFileUploadIndex = 0;//当前上传图片的下标
    /**
     * Collects the uploaded URLs separated by commas; it is reset to "" only when the submit click
     * has images to send.
     */
    private String uploadFileUrl;

    @Override
    public ResourceReportPresenter getPresenter() {
        return new ResourceReportPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityResourceReportBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("资源举报");
        initToolbar(ui.title.commonToolbar);
        // The launching screen must supply this bean under "param_bean", because the next line
        // dereferences it straight away.
        resourceBean = (DramaResourceBean) getIntent().getSerializableExtra("param_bean");
        GlideUtils.loadImage(mContext, resourceBean.getWurl(), ui.imgCover);
        // Opens the full-screen viewer on the remote cover URL, which is set as both the path and
        // the compressed path.
        ui.imgCover.setOnClickListener(v -> {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(resourceBean.getWurl());
            localMedia.setCompressPath(resourceBean.getWurl());
            ActivityUtility.switchToImgDetail(this, true, 0, Collections.singletonList(localMedia));
        });
        // The 3 here, the grid's 3 columns and the picker limit of 3 passed to switchToImg below
        // go together.
        mAdapter = new CommonImageAdapter(this, 3);
        ui.rvCommonNineImage.setLayoutManager(new GridLayoutManager(this, 3));
        ui.rvCommonNineImage.addItemDecoration(new GridSpacingItemDecoration(3, ActivityUtility.dip2px(mContext, 10), false));
        ui.rvCommonNineImage.setAdapter(mAdapter);

        //点击图片时的操作
        mAdapter.setOnItemClickListener((view, position) -> {
            // When isAdded is set, the cell one past the last image (position == size) is the add
            // tile and opens the picker with the current selection; any other cell opens the
            // preview at that position.
            if (mAdapter.isAdded && position == mAdapter.getDataSet().size()) {
                ActivityUtility.switchToImg(this, 3, mAdapter.getDataSet());
            } else {
                ActivityUtility.switchToImgDetail(mContext, position, mAdapter.getDataSet());
            }
        });

        //提交
        ui.btnSubmit.setOnClickListener(view -> {
            String errorMessage = "";
            // The reason being non-empty is the only check; an empty errorMessage means the form
            // passed.
            if (ui.tvRemark.isEmpty()) {
                errorMessage = "请填写举报原因";
            }
            if (TextUtils.isEmpty(errorMessage)) {
                if (mAdapter.getDataSet().isEmpty()) {
                    submit();
                } else {
                    currentFileUploadIndex = 0;
                    uploadFileUrl = "";
                    // Starts the chain with the first image; uploadSuccess drives every later
                    // upload.
                    mPresenter.fileUpload(mContext, CommonUtils.getForLocalMediaPath(mAdapter.getItem(currentFileUploadIndex)));
                }
            } else {
                showError(errorMessage);
            }
        });
    }

    private void submit() {
        Map<String, Object> params = new HashMap<>();
        params.put("resourceId", resourceBean.getId());
        params.put("cause", ui.tvRemark.getText());
        params.put("imgs", uploadFileUrl);
        mPresenter.submit(mContext, params);
    }

    @Override
    public void uploadSuccess(String response) {
        // Example with two images returning "a" then "b": after the first call the text is "a", 1
        // < 2 adds "," and uploads the second; after the second it is "a,b", the index is 2, and
        // submit runs.
        uploadFileUrl = uploadFileUrl + response;
        currentFileUploadIndex++;
        if (currentFileUploadIndex < mAdapter.getDataSet().size()) {
            uploadFileUrl = uploadFileUrl + ",";
            mPresenter.fileUpload(mContext, CommonUtils.getForLocalMediaPath(mAdapter.getItem(currentFileUploadIndex)));
        } else {
            submit();
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void submitSuccess() {
        // The success text goes through the same toast as errors, then the screen closes.
        showError("提交成功");
        onBackPressed();
    }

    @Override
    public void submitError(String message) {
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, message, null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current images as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 188: image picker request
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // Hands the picker result to the adapter, then redraws the grid.
            mAdapter.update(selectList);
            mAdapter.postChange();
        }
    }
}
