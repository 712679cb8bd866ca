/*
 * Runs the report form: it checks the typed content and phone, uploads any chosen images, then
 * posts the form through ReportPresenter. Images are uploaded one at a time. The click handler
 * starts the first upload, and each uploadSuccess callback starts the next one or calls submit
 * after the last. currentFileUploadIndex and uploadFileUrl carry the chain's progress between
 * those calls. A failed upload only shows a toast, so the chain stops and nothing is submitted.
 */
package com.dorratec.mandrama.ui.user.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.databinding.ActivityReportBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.CommonImageAdapter;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 举报建议
 */
public class ReportActivity extends BaseActivity<ReportPresenter> implements ReportContract.View {

    private ActivityReportBinding ui;
    private CommonImageAdapter mAdapter;

    /**
     * 上传文件数组下标
     */
    private int currentFileUploadIndex = 0;
    /**
     * Starts as null and is reset to "" before each upload chain. Returned URLs are appended with
     * commas between them, so two images give "u1,u2".
     */
    private String uploadFileUrl;

    @Override
    public ReportPresenter getPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityReportBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("举报建议");
        initToolbar(ui.title.commonToolbar);

        mAdapter = new CommonImageAdapter(this, 3);
        ui.rvCommonNineImage.setLayoutManager(new GridLayoutManager(this, 3));
        ui.rvCommonNineImage.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));
        ui.rvCommonNineImage.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // When isAdded is set, a position equal to the image count is one past the last image.
            // With 2 images that is position 2, and it opens the picker through switchToImg. Every
            // other cell opens the image viewer at its position.
            if (mAdapter.isAdded && position == mAdapter.getDataSet().size()) {
                ActivityUtility.switchToImg(this, 3, mAdapter.getDataSet());
                return;
            }
            ActivityUtility.switchToImgDetail(mContext, position, mAdapter.getDataSet());
        });

        ui.btnSubmit.setOnClickListener(view -> {
            String error;
            // Content is checked first and must be non-empty with at least 10 characters. The
            // phone is checked only after that, and its error text is the field's own hint. An
            // empty error string means the form passed.
            if (!ui.tvContent.isEmpty() && ui.tvContent.getText().length() >= 10) {
                error = ui.tvPhone.isEmpty() ? ui.tvPhone.getHint() : "";
            } else {
                error = "请填写10个字以上反馈内容";
            }
            if (TextUtils.isEmpty(error)) {
                // With no images the form is sent at once; "imgs" becomes "" because submit maps a
                // still-null uploadFileUrl to an empty string.
                if (mAdapter.getDataSet().isEmpty()) {
                    submit();
                } else {
                    // Resetting here makes a retry after a failed upload start again at the first
                    // image instead of appending to the URLs from the earlier attempt.
                    currentFileUploadIndex = 0;
                    uploadFileUrl = "";
                    // Only the first upload starts here; uploadSuccess starts the rest.
                    mPresenter.fileUpload(mContext, CommonUtils.getForLocalMediaPath(mAdapter.getItem(currentFileUploadIndex)));
                }
            } else showError(error);
        });
    }

    /**
     * Sends the content, the phone and the uploaded image URLs ("a,b,c", or "" without images).
     */
    private void submit() {
        Map<String, Object> params = new HashMap<>();
        params.put("content", ui.tvContent.getText());
        params.put("phone", ui.tvPhone.getText());
        // uploadFileUrl is still null if no upload chain has run yet.
        params.put("imgs", uploadFileUrl == null ? "" : uploadFileUrl);
        mPresenter.submit(mContext, params);
    }

    @Override
    public void uploadSuccess(String url) {
        // Trace with 3 images: after "u1" the index becomes 1 < 3, so a comma is added and image 1
        // is uploaded. After the third URL the index is 3, so submit sends "u1,u2,u3". A comma is
        // added only when another upload follows, so there is never a trailing one.
        uploadFileUrl += url;
        if (++currentFileUploadIndex < mAdapter.getDataSet().size()) {
            uploadFileUrl += ",";
            mPresenter.fileUpload(mContext, CommonUtils.getForLocalMediaPath(mAdapter.getItem(currentFileUploadIndex)));
        } else submit();
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void submitSuccess() {
        // showError is reused here as a plain toast for the success message.
        showError("反馈成功");
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current images unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // The picker's selection is passed to the adapter, and the grid is then refreshed.
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                mAdapter.update(result);
                mAdapter.postChange();
                break;
            default:
                break;
        }
    }

}
