/*
 * Lets the user collect videos into a three-column grid and merges them into one MP4 file through
 * VideoMergeUtil. The picker is opened through ActivityUtility.switchToVideo with the current
 * selection. Its result arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST and is
 * handed to the adapter. Submitting gathers each item's real path, requires at least two, and
 * shows a progress dialog until the merge listener reports success or error, with both outcomes
 * handled on the UI thread. The EasyPermissions callbacks open the picker when permission is
 * granted, or show a popup when it is denied.
 */
package com.dorratec.mandrama.ui.video.composition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.FileDirMap;
import com.luck.picture.lib.config.PictureConfig;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.SimpleActivity;
import com.dorratec.mandrama.databinding.ActivityVideoCompositionBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.DialogUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.util.VideoMergeUtil;
import com.dorratec.mandrama.widgets.CommonImageAdapter;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class VideoCompositionActivity extends SimpleActivity implements EasyPermissions.PermissionCallbacks {

    private ActivityVideoCompositionBinding ui;
    private CommonImageAdapter mAdapter;


    @Override
    public ViewBinding getLayout() {
        ui = ActivityVideoCompositionBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("视频合成");
        initToolbar(ui.title.commonToolbar);
        // The count 6 given here is also passed to both switchToVideo calls below, so keep all
        // three in step if it changes.
        mAdapter = new CommonImageAdapter(this, 6);
        mAdapter.setDefaultImgId(R.mipmap.icon_video_add_default);
        mAdapter.setLayoutBackground(R.drawable.res_shape_020b13_radius_10);
        ui.rvCommonNineImage.setLayoutManager(new GridLayoutManager(this, 3));
        ui.rvCommonNineImage.addItemDecoration(new GridSpacingItemDecoration(3, ActivityUtility.dip2px(mContext, 10), false));
        ui.rvCommonNineImage.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((itemView, position) -> {
            // A position equal to the data set size, one past the last item, is the add cell when
            // isAdded is set; e.g. with 3 videos, position 3 opens the picker and positions 0 to 2
            // open the detail viewer at that index.
            if (mAdapter.isAdded && position == mAdapter.getDataSet().size()) {
                //进入照片或视频选择
                ActivityUtility.switchToVideo(this, 6, mAdapter.getDataSet());
            } else {
                ActivityUtility.switchToImgDetail(mContext, position, mAdapter.getDataSet());
            }
        });
        //提交
        ui.lySubmit.setOnClickListener(v -> {
            // The path list is built before the size check, so with fewer than two items it is
            // simply discarded.
            List<String> list = new ArrayList<>();
            for (LocalMedia media : mAdapter.getDataSet()) {
                list.add(media.getRealPath());
            }
            // A merge needs two or more inputs; with one selected video only a toast is shown and
            // no dialog or merge starts.
            if (mAdapter.getDataSet().size() < 2) {
                showError("至少选择两个视频");
            } else {
                mergeVideos(list);
            }
        });
    }

    private void mergeVideos(List<String> paths) {
        // The progress dialog is hidden in both onSuccess and onError. onProgress is empty, so the
        // dialog text never changes while the merge runs.
        DialogUtils.showProgress(mContext, "正在合成中...");
        // The millisecond timestamp keeps each output name distinct between runs, giving names of
        // the form merged_<millis>.mp4.
        String outputFilename = "merged_" + System.currentTimeMillis() + ".mp4";
        String outputDir;
        // The public Movies directory is used when external storage is mounted; otherwise the file
        // goes under the path FileDirMap returns for type 2.
        if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            outputDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_MOVIES
            ).getAbsolutePath();
        } else {
            outputDir = new File(FileDirMap.getFileDirPath(mContext, 2)).getAbsolutePath();
        }
        String outputPath = outputDir + File.separator + outputFilename;
        VideoMergeUtil.mergeLocalVideos(mContext, paths, outputPath, new VideoMergeUtil.MergeListener() {
            @Override
            public void onSuccess(String outputPath) {
                // Dialog calls are wrapped in runOnUiThread so they run on the main thread
                // whichever thread invokes the listener.
                runOnUiThread(() -> {
                    DialogUtils.hideProgress();
                    //页面跳转提示
                    ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "合并成功，已自动保存到相册！", () -> {
                        // The screen closes only after the user confirms the success popup.
                        finish();
                    }));
                });
            }

            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    DialogUtils.hideProgress();
                    // The error text is shown as given, with no confirm action, so the user stays
                    // on the screen with the selection kept and can submit again.
                    ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, error, null));
                });
            }

            @Override
            public void onProgress(int progress, String message) {

            }
        });
    }

    private void showError(String msg) {
        ToastUtils.showShort(msg);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns early, leaving the current selection untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        //相册、视频
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(data);
            // The list from the picker goes to update and then postChange; other request codes are
            // ignored.
            mAdapter.update(list);
            mAdapter.postChange();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the results to EasyPermissions is what routes them to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // When permission is granted, the picker opens with the same arguments as a tap on the add
        // cell.
        ActivityUtility.switchToVideo(this, 6, mAdapter.getDataSet());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "已拒绝相册读取权限，无法使用视频合成功能", null));
    }
}
