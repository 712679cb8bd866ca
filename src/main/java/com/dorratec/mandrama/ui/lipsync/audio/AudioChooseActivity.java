/*
 * Lists audio files from the device media store in a pull-to-refresh list and returns the one the
 * user taps to the calling screen. Each refresh fills allAudioList once. Tab switches and searches
 * only filter that list or the rows on screen, then pass the result to updateList, which also
 * toggles the empty placeholder. Storage permission is checked before the first load, and the
 * requestPermission field records whether a later grant should resume loading or recording. A
 * finished recording triggers a list refresh, which runs the media query again.
 */
package com.dorratec.mandrama.ui.lipsync.audio;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.SimpleActivity;
import com.dorratec.mandrama.bean.AudioFile;
import com.dorratec.mandrama.databinding.ActivityAudioChooseBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.AudioRecorderUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.util.VoicePlayUtil;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.lipsync.AudioRecorderBottomPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class AudioChooseActivity extends SimpleActivity implements EasyPermissions.PermissionCallbacks {

    private ActivityAudioChooseBinding ui;
    private AudioFileAdapter mAdapter;
    @Override
    public ViewBinding getLayout() {
        ui = ActivityAudioChooseBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("音频选择");
        initToolbar(ui.title.commonToolbar);
        ui.title.tvMenu.setText("录制音频");
        ui.title.tvMenu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.res_shape_stroke_1_87e9fc_alpha_radio_4_bg));
        ui.title.tvMenu.setTextColor(ContextCompat.getColor(mContext,R.color.text_color3));
        ui.title.tvMenu.setOnClickListener(v -> {
            voiceStart();
        });

        mAdapter = new AudioFileAdapter(mContext);
        ui.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.xrvList.setAdapter(mAdapter);
        ui.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadAudioFiles();
            }

            @Override
            public void onLoadMore() {

            }
        });
        mAdapter.setOnItemClickListener((view, position) -> {
            // The click position runs one ahead of the adapter data, so position 1 maps to item 0.
            AudioFile bean = mAdapter.getItem(position - 1);
            Intent intent = new Intent();
            // The chosen AudioFile goes back under "param_bean" with RESULT_OK, and then the
            // screen closes.
            intent.putExtra("param_bean", bean);
            setResult(RESULT_OK, intent);
            finish();
        });
        ui.tvSearch.setOnClickListener(v -> {
            String name = ui.evSearch.getText().toString();
            List<AudioFile> searchList = new ArrayList<>();
            if (TextUtils.isEmpty(name)) {
                // An empty query shows the whole loaded list, not just the current tab.
                searchList = allAudioList;
            }else {
                // Matches come from the rows currently shown, so a search works within the current
                // tab or the previous search result. Matching is a case-insensitive substring
                // test.
                List<AudioFile> firstList = mAdapter.getDataSet();
                for (AudioFile audioFile : firstList) {
                    if (audioFile.getName().toLowerCase().contains(name.toLowerCase())) {
                        searchList.add(audioFile);
                    }
                }
            }
            updateList(searchList);
        });
        ui.tabAll.setOnClickListener(v -> {
            switchTab(0);
        });
        ui.tabWechat.setOnClickListener(v -> {
            switchTab(1);
        });
        ui.tabQq.setOnClickListener(v -> {
            switchTab(2);
        });
        // This runs last because loading writes to the adapter and to the views set up above.
        checkPermission();
    }
    /**
     * 开始录音
     */
    private void voiceStart() {
        // Marks the recording path, so a grant reported to onPermissionsGranted calls voiceStart
        // again.
        requestPermission = 1;
        if (AudioRecorderUtils.checkAudioPermission(this)) {
            // The recorder popup opens only when the audio permission check passes. Its completion
            // callback waits 200 ms on this thread's looper, then calls refresh(), which fires
            // onRefresh and reruns loadAudioFiles so the new recording can appear.
            ActivityUtility.showDialog(mContext, new AudioRecorderBottomPopup(mContext, mp3File -> {
                // 录制完成后刷新列表
                new Handler().postDelayed(() -> {
                    ui.xrvList.refresh();
                }, 200);
            }));
        }
    }
    /**
     * Holds the unfiltered result of the latest media query. Tab filters, tab counts and an empty
     * search all read from it.
     */
    private List<AudioFile> allAudioList = new ArrayList<>();
    private void loadAudioFiles() {
        // Cleared first so that repeated refreshes don't stack duplicate entries.
        allAudioList.clear();
        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DATE_ADDED,
                MediaStore.Audio.Media.DURATION
        };
        String selection = MediaStore.Audio.Media.IS_MUSIC + " != 0";
        // Only entries flagged as music are queried, newest first, and the later filters keep that
        // order.
        Cursor cursor = getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                null,
                MediaStore.Audio.Media.DATE_ADDED + " DESC"
        );
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED));
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                String lowerName = name.toLowerCase();
                // The extension test uses the lower-cased display name, so "Song.MP3" passes while
                // "clip.m4a" is skipped.
                if (!lowerName.endsWith(".wav") && !lowerName.endsWith(".mp3")) continue; // 只保留.wav和.mp3
                allAudioList.add(new AudioFile(id, name, path, size, dateAdded, duration));
            }
            cursor.close();
        }
        // Counts are computed from the fresh list, and after every reload the view falls back to
        // the all tab.
        updateTabCount();
        switchTab(0); // 默认显示全部
    }
    // 切换tab时按路径筛选列表，并更新tab选中字体颜色
    private void switchTab(int type) {
        // Type 0 copies everything, while 1 and 2 keep paths that contain their fixed folder
        // substring. Any other type leaves path empty; since every string contains "", all files
        // are kept and no tab is highlighted.
        List<AudioFile> filtered = new ArrayList<>();
        String path = "";
        if (type == 0) {
            filtered.addAll(allAudioList);
        } else if (type == 1) {
            path = "/tencent/MicroMsg/WeiXin/";
        } else if (type == 2) {
            path = "/tencent/QQfile_recv/";
        }
        if (type != 0) {
            for (AudioFile audio : allAudioList) {
                if (audio.getPath().contains(path)) {
                    filtered.add(audio);
                }
            }
        }

        // 修改tab选中字体颜色
        ui.tabAll.setTextColor(ContextCompat.getColor(mContext,type==0? R.color.text_color3 : R.color.white));
        ui.tabWechat.setTextColor(ContextCompat.getColor(mContext,type==1? R.color.text_color3 : R.color.white));
        ui.tabQq.setTextColor(ContextCompat.getColor(mContext,type==2? R.color.text_color3 : R.color.white));
        updateList(filtered);
    }
    private void updateList(List<AudioFile> list) {
        // Ends the pull-to-refresh spinner, whether the update came from a refresh, a tab switch
        // or a search.
        ui.xrvList.refreshComplete();
        // An empty result clears the adapter and swaps the list for the placeholder view.
        if (list.isEmpty()) {
            mAdapter.clear();
            mAdapter.postChange();
            ui.emptyList.setVisibility(View.VISIBLE);
            ui.emptyList.setEmptyContent("暂无信息");
            ui.xrvList.setVisibility(View.GONE);
        }else {
            ui.emptyList.setVisibility(View.GONE);
            ui.xrvList.setVisibility(View.VISIBLE);
            mAdapter.update(list);
            mAdapter.postChange();
        }
        // Everything is loaded in one query, so load-more is switched off.
        ui.xrvList.setNoMore(true);
    }

    // 更新各tab上的音频数目
    private void updateTabCount() {
        // Each tab label becomes its text plus a count in parentheses. For example, 12 files with
        // 3 under the first path give "(12)" on the all tab and "(3)" on the second.
        int count1 = allAudioList.size();
        String path1="/tencent/MicroMsg/WeiXin/";
        String path2 = "/tencent/QQfile_recv/";
        int count2 = countAudioByPath(path1);
        int count3 = countAudioByPath(path2);
        ui.tabAll.setText("全部(" + count1 + ")");
        ui.tabWechat.setText("微信(" + count2 + ")");
        ui.tabQq.setText("QQ(" + count3 + ")");
    }

    // 通过文件路径的字符统计该路径下的音频数目 比如/tencent/MicroMsg/WeiXin/和/tencent/QQfile_recv/，统计对应里面的音频包含的数目
    private int countAudioByPath(String path) {
        int count = 0;
        for (AudioFile audio : allAudioList) {
            if (audio.getPath().contains(path)) {
                count++;
            }
        }
        return count;
    }
    /**
     * 0 means a grant should load the list and 1 means it should open the recorder.
     * checkPermission sets 0 and voiceStart sets 1.
     */
    private int requestPermission = 0;
    private void checkPermission() {
        // API 33 and newer use the audio media permission; older releases use the general
        // external-storage read permission.
        String per = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        requestPermission = 0;
        if (EasyPermissions.hasPermissions(mContext, per)) {
            loadAudioFiles();
        } else {
            getPermission(per);
        }
    }
    private void getPermission(String per) {
        // An explanatory dialog comes first. Confirming starts the system request with code 111,
        // while cancelling only shows a toast and leaves the list unloaded.
        ActivityUtility.showDialog(mContext, getString(R.string.app_audio_file_permission_tip), new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // The single permission is wrapped into a one-element array for the request
                // builder.
                EasyPermissions.requestPermissions(new PermissionRequest.Builder((Activity) mContext, 111, Collections.singletonList(per)
                        .toArray(new String[0])).setRationale(
                        "请开始系统授权").setPositiveButtonText(
                        "允许").setNegativeButtonText(
                        "不允许").build());

            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("您已拒绝授权，该功能无法开启！");
            }
        });
    }
    /**
     * 将权限请求结果交给EasyPermissions处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The request code is not checked; the requestPermission flag alone picks the action to
        // resume.
        if (requestPermission == 0) {
            loadAudioFiles();
        } else if (requestPermission == 1) {
            voiceStart();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Any denial shows a dialog whose confirm action closes the screen.
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "您已拒绝授权，该功能无法使用", () -> finish()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the VoicePlayUtil player that the list rows use for previews.
        VoicePlayUtil.destroy();
    }
}
