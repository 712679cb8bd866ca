/*
 * Lets the user pick a plain-text document from shared storage and hands the choice back through a
 * sticky EventBus event. Once storage access is in place, a background thread queries MediaStore
 * into allTextList, and the UI thread then fills the tab counts and shows the All tab. The All,
 * WeChat and QQ tabs and the search box only filter that cached list into the adapter through
 * updateList. The WeChat and QQ tabs match files by substrings of their paths, and files over 6 MB
 * are refused with a dialog.
 */
package com.dorratec.mandrama.ui.common.filechoose;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.SimpleActivity;
import com.dorratec.mandrama.bean.TextFile;
import com.dorratec.mandrama.databinding.ActivityTextChooseBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.DialogUtils;
import com.dorratec.mandrama.util.RequestPermissionUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FileChooseActivity extends SimpleActivity {

    private ActivityTextChooseBinding ui;

    private TextFileAdapter mAdapter;
    /**
     * Holds every file found by the MediaStore scan; the tabs and an empty search draw from it,
     * and the worker thread fills it before the UI callback runs.
     */
    private List<TextFile> allTextList = new ArrayList<>();

    /**
     * Request code checked in onActivityResult to recognise the return from the all-files access
     * request.
     */
    private static final int RC_MANAGE_STORAGE = 100;
    // 微信默认路径关键字
    private static final String[] WECHAT_PATH_KEYWORDS = {
            "/tencent/MicroMsg/WeiXin/",
            "/Android/data/com.tencent.mm/",
            "/Documents/WeChat/",
            "/WeiXin/"
    };
    // QQ默认路径关键字
    private static final String[] QQ_PATH_KEYWORDS = {
            "/tencent/QQfile_recv/",
            "/Android/data/com.tencent.mobileqq/",
            "/Documents/QQ/",
            "/QQfile_recv/"
    };
    @Override
    public ViewBinding getLayout() {
        ui = ActivityTextChooseBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("文档选择");
        initToolbar(ui.title.commonToolbar);

        mAdapter = new TextFileAdapter(mContext);
        ui.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.xrvList.setAdapter(mAdapter);
        ui.xrvList.setPullRefreshEnabled(false);

        mAdapter.setOnItemClickListener((view, position) -> {
            // The clicked position is reduced by one to get the data index.
            TextFile file = mAdapter.getItem(position - 1);
            // The limit is 6 * 1024 * 1024 = 6,291,456 bytes, and a file of exactly that size is
            // still accepted.
            if (file.getSize() <= 1024 * 1024 * 6L) {
                // The event is sticky, so it stays available to a subscriber that registers after
                // it is posted.
                EventBus.getDefault().postSticky(file);
                finish();
            } else {
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "文件大小超出限制(6M以内)，请重新选择文件", null));
            }
        });

        ui.tvSearch.setOnClickListener(view -> {
            String key = ui.evSearch.getText().toString();
            List<TextFile> datas = new ArrayList<>();
            // An empty query restores the full scan result, not the current tab. A non-empty query
            // filters what the adapter shows now, ignoring case, so successive searches keep
            // narrowing the list.
            if (TextUtils.isEmpty(key)) {
                datas = allTextList;
            } else {
                for (TextFile data : mAdapter.getDataSet()) {
                    if(data.getName().toLowerCase().contains(key.toLowerCase())){
                        datas.add(data);
                    }
                }
            }

            updateList(datas);
        });

        // tab点击
        ui.tabAll.setOnClickListener(v -> switchTab(0));
        ui.tabWechat.setOnClickListener(v -> switchTab(1));
        ui.tabQq.setOnClickListener(v -> switchTab(2));

        // On Android 11 and later, without all-files access, the app asks for it first and the
        // scan waits for onActivityResult; otherwise the scan starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            RequestPermissionUtils.requestFileAllManager(this);
        } else {
            getAllTxtFiles();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_MANAGE_STORAGE) {
            // If access is still missing when the request returns, or the device is below Android
            // 11, the screen closes instead of scanning.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                getAllTxtFiles();
            } else {
                this.finish();
            }
        }
    }

    public void getAllTxtFiles() {
        DialogUtils.showProgress(mContext,"正在拼命加载中...");
        // The query runs off the main thread, and results are shown only through runOnUiThread
        // below.
        new Thread(() -> {
            Uri fileUri = MediaStore.Files.getContentUri("external");
            String[] projection = new String[]{
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DATE_MODIFIED,
                    MediaStore.Files.FileColumns.DATE_ADDED,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.SIZE,
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.RELATIVE_PATH
            };
            // RELATIVE_PATH exists only from Android 10 (Q), so below that the last projection
            // entry is dropped and its column index later comes back as -1.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                projection = Arrays.copyOf(projection, projection.length - 1);
            }

            // Matches names ending in .txt in any letter case, or rows typed text/plain; the two
            // arguments are bound to the two placeholders.
            String selection = "(LOWER(" + MediaStore.Files.FileColumns.DISPLAY_NAME + ") LIKE ? OR " +
                    MediaStore.Files.FileColumns.MIME_TYPE + " = ?)";
            String[] selectionArgs = new String[]{"%.txt", "text/plain"};
            String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";
            Cursor queryCor = null;
            try {
                queryCor = getContentResolver().query(
                        fileUri,
                        projection,
                        selection,
                        selectionArgs,
                        sortOrder
                );

                if (queryCor != null && queryCor.moveToFirst()) {
                    int idColumn = queryCor.getColumnIndex(MediaStore.Files.FileColumns._ID);
                    int dateColumn = queryCor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED);
                    int nameColumn = queryCor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
                    int sizeColumn = queryCor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
                    int pathColumn = queryCor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                    int relativePathColumn = queryCor.getColumnIndex(MediaStore.Files.FileColumns.RELATIVE_PATH);

                    do {
                        Uri url = Uri.withAppendedPath(fileUri, String.valueOf(queryCor.getLong(idColumn)));
                        long date = queryCor.getLong(dateColumn);
                        String name = queryCor.getString(nameColumn);
                        long size = queryCor.getLong(sizeColumn);
                        String path = queryCor.getString(pathColumn);

                        // When DATA is empty, the path is rebuilt from the storage root, the
                        // relative folder and the name. For example, relative "Documents/WeChat/"
                        // and name "a.txt" give "<root>/Documents/WeChat/a.txt", which the WeChat
                        // tab then matches.
                        if (TextUtils.isEmpty(path) && relativePathColumn >= 0) {
                            String relative = queryCor.getString(relativePathColumn);
                            if (!TextUtils.isEmpty(relative)) {
                                path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + relative + name;
                            }
                        }

                        // A path that is still empty becomes ""; such files appear under All but
                        // are skipped by the WeChat and QQ filters and counts.
                        if (TextUtils.isEmpty(path)) {
                            path = "";
                        }

                        allTextList.add(new TextFile(name, size, path, date, url));
                    } while (queryCor.moveToNext());
                }
            } catch (Exception e) {
                // A failed query is only logged, and any rows read before the failure stay in the
                // list and are shown.
                e.printStackTrace();
            } finally {
                // Closed in every case, including after an exception.
                if (queryCor != null) {
                    queryCor.close();
                }
            }


            runOnUiThread(() -> {
                DialogUtils.hideProgress();
                // 更新tab计数
                updateTabCount();
                // 默认显示全部
                switchTab(0);
            });
        }).start();
    }

    // tab类型：0=全部，1=微信，2=QQ
    private void switchTab(int tabType) {
        // A tabType other than 0, 1 or 2 leaves both the list and the keywords empty, so the empty
        // placeholder is shown.
        List<TextFile> filterList = new ArrayList<>();
        String[] keywords = null;

        switch (tabType) {
            case 0: // 全部
                filterList.addAll(allTextList);
                break;
            case 1: // 微信
                keywords = WECHAT_PATH_KEYWORDS;
                break;
            case 2: // QQ
                keywords = QQ_PATH_KEYWORDS;
                break;
        }

        // 执行过滤（微信/QQ）
        if (keywords != null) {
            for (TextFile file : allTextList) {
                String path = file.getPath();
                if (TextUtils.isEmpty(path)) continue;

                // A file is added at most once, even when several keywords occur in its path.
                for (String keyword : keywords) {
                    if (path.contains(keyword)) {
                        filterList.add(file);
                        break;
                    }
                }
            }
        }

        // 按修改时间降序排序
        Collections.sort(filterList, (o1, o2) -> Long.compare(o2.getSecond(), o1.getSecond()));

        // 更新tab样式（选中高亮）
        updateTabStyle(tabType);

        // 刷新列表
        updateList(filterList);
    }

    // 更新列表数据
    private void updateList(List<TextFile> list) {
        // An empty result clears the adapter and swaps the list for the placeholder; otherwise the
        // placeholder is hidden before the new data is pushed.
        if (list.isEmpty()) {
            mAdapter.clear();
            mAdapter.postChange();
            ui.emptyList.setVisibility(View.VISIBLE);
            ui.emptyList.setEmptyContent("暂无信息");
            ui.xrvList.setVisibility(View.GONE);
        } else {
            ui.emptyList.setVisibility(View.GONE);
            ui.xrvList.setVisibility(View.VISIBLE);
            mAdapter.update(list);
            mAdapter.postChange();
        }
    }

    // 更新tab计数（全部/微信/QQ）
    private void updateTabCount() {
        int allCount = allTextList.size();
        int wechatCount = countByPathKeywords(WECHAT_PATH_KEYWORDS);
        int qqCount = countByPathKeywords(QQ_PATH_KEYWORDS);

        ui.tabAll.setText("全部(" + allCount + ")");
        ui.tabWechat.setText("微信(" + wechatCount + ")");
        ui.tabQq.setText("QQ(" + qqCount + ")");
    }

    // 按路径关键字统计数量
    private int countByPathKeywords(String[] keywords) {
        // Uses the same path rules as switchTab, so each tab's count equals the number of rows
        // that tab shows.
        int count = 0;
        for (TextFile file : allTextList) {
            String path = file.getPath();
            if (TextUtils.isEmpty(path)) continue;

            for (String keyword : keywords) {
                if (path.contains(keyword)) {
                    count++;
                    break;
                }
            }
        }
        return count;
    }

    // 更新tab选中样式（高亮选中tab）
    private void updateTabStyle(int selectedType) {
        // 全部
        ui.tabAll.setTextColor(ContextCompat.getColor(mContext,
                selectedType == 0 ? R.color.text_color1 : R.color.white));
        // 微信
        ui.tabWechat.setTextColor(ContextCompat.getColor(mContext,
                selectedType == 1 ? R.color.text_color1 : R.color.white));
        // QQ
        ui.tabQq.setTextColor(ContextCompat.getColor(mContext,
                selectedType == 2 ? R.color.text_color1 : R.color.white));
    }
}
