/*
 * Lists the user's dubbing records page by page, with actions on each row: view details, download
 * and share, delete, play or stop, or, in choose mode, return the record to the caller as the
 * activity result. The adapter forwards row taps here, and this class drives the presenter and
 * VoicePlayUtil. The last played row is tracked in playVoice and in the adapter's currentIndex, so
 * its play state survives list reloads. While the screen is resumed, a Timer reloads page 1 every
 * ten seconds; onPause and onDestroy cancel it, and onDestroy also releases the player.
 */
package com.dorratec.mandrama.ui.voice.record;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.mandrama.base.BaseListActivity;
import com.dorratec.mandrama.bean.VoiceRecordBean;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.databinding.ActivityVoiceRecordListBinding;
import com.dorratec.mandrama.ui.voice.composition.VoiceCompositionActivity;
import com.dorratec.mandrama.ui.voice.record.info.VoiceCompositionInfoActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.FileUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.util.VoicePlayUtil;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.VoiceDownCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.mandrama.widgets.pop.listener.VoiceDownListener;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VoiceRecordListActivity extends BaseListActivity<VoiceRecordBean> {

    @Override
    public VoiceRecordListPresenter getPresenter() {
        // The presenter is also stored in a field of the subclass type, so the row callbacks and
        // the timer can call delete and queryList on it.
        return mPresenter = new VoiceRecordListPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityVoiceRecordListBinding.inflate(getLayoutInflater());
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    private ActivityVoiceRecordListBinding ui;
    private VoiceRecordListPresenter mPresenter;
    private VoiceRecordListAdapter mAdapter;
    /**
     * A new Timer is created in each onResume, and it is cancelled and set to null in onPause and
     * onDestroy, because a cancelled java.util.Timer cannot schedule new tasks.
     */
    private Timer timer = new Timer();//创建定时器

    /**
     * Starts as an empty bean, so indexOf lookups made before any playback find no row. After a
     * play tap it holds the tapped item, which indexOf compares by equals against reloaded rows.
     */
    private VoiceRecordBean playVoice = new VoiceRecordBean();

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("智能配音记录");
        initToolbar(ui.title.commonToolbar);
        // True when a caller opened this list to pick a record. It switches row taps from playing
        // to returning a result, and it shows the create entry.
        boolean isChoose = getIntent().getBooleanExtra("param_is_choose", false);
        mAdapter = new VoiceRecordListAdapter(mContext, new VoiceRecordListAdapter.OnOperaListener() {
            @Override
            public void onDetail(long id) {
                Params onResultListener = new Params("param_bean", id);
                ActivityUtility.switchTo(mContext, VoiceCompositionInfoActivity.class, onResultListener);
            }

            @Override
            public void onDown(VoiceRecordBean item) {
                new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(new VoiceDownCenterPopup(mContext, item.getVoice(), item.getUrl(), new VoiceDownListener() {
                            @Override
                            public void onSuccess(final String localPath) {
                                ActivityUtility.showDialog(mContext, "下载成功，是否需要分享该音频文件", new ConfirmCancelListener() {
                                    @Override
                                    public void onConfirm() {
                                        FileUtils.shareFile(mContext, new File(localPath));
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            }

                            @Override
                            public void onFailed() {
                                showDialog("下载失败，请重试");
                            }

                            @Override
                            public void onCancel() {
                                showError("下载取消");
                            }
                        })).show();
            }

            @Override
            public void onDelete(VoiceRecordBean item, final int position) {
                ActivityUtility.showDialog(mContext, "确定删除该作品吗？", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        deletePosition = position;
                        // The id is taken from the item the user chose.
                        mPresenter.delete(mContext, item.getId() + "");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onPlay(int position) {
                VoiceRecordBean item = mAdapter.getItem(position);
                // A row with no URL cannot be played, so only a notice is shown and playVoice
                // keeps its previous value.
                if (TextUtils.isEmpty(item.getUrl())) {
                    ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "未找到音频，请重试", null));
                } else {
                    // Tapping the row that is already current toggles it: playStatus 0 starts
                    // playback and 1 stops it. Every row refresh in this file passes position + 1.
                    if (position == mAdapter.getCurrentIndex()) {
                        //点击当前项，切换播放/停止
                        if (item.getPlayStatus() == 0) {
                            item.setPlayStatus(1);
                            // The completion callback sets the row back to 0 and redraws it, so
                            // its icon returns to the play image when the audio ends.
                            VoicePlayUtil.playVoice(item.getUrl(), player -> {
                                item.setPlayStatus(0);
                                mAdapter.postChange(position + 1);
                            });
                        } else {
                            item.setPlayStatus(0);
                            VoicePlayUtil.stopVoice();
                        }
                        mAdapter.postChange(position + 1);
                    } else {
                        //判断是否有其他的播放进程
                        int prev = mAdapter.getDataSet().indexOf(playVoice);
                        if (prev != -1 && mAdapter.getItem(prev).getPlayStatus() == 1) {
                            mAdapter.getItem(prev).setPlayStatus(0);
                            mAdapter.postChange(prev + 1);
                        }
                        item.setPlayStatus(1);
                        VoicePlayUtil.playVoice(item.getUrl(), player -> {
                            item.setPlayStatus(0);
                            mAdapter.postChange(position + 1);
                        });
                        // currentIndex moves to the new row, so a second tap on it toggles
                        // playback instead of restarting it.
                        mAdapter.setCurrentIndex(position);
                        mAdapter.postChange(position + 1);
                    }
                    // Recorded after both branches, so the next reload and the next tap on another
                    // row can find the row last tapped.
                    playVoice = item;
                }
            }

            @Override
            public void onChoose(int position) {
                // In choose mode only a row with status 1 is returned, as the "param_bean" extra
                // with RESULT_OK. Outside choose mode a row tap plays the row, without the play
                // icon's status-1 check.
                if (isChoose) {
                    VoiceRecordBean item = mAdapter.getItem(position);
                    if (item.getStatus() == 1) {
                        Intent it = new Intent();
                        it.putExtra("param_bean", item);
                        setResult(RESULT_OK, it);
                        finish();
                    } else {
                        showDialog("未找到音频文件，请确认是否音频状态是否生成完成！！");
                    }
                } else {
                    onPlay(position);
                }
            }
        });
        initList(mAdapter, false);
        ui.recycler.xrvList.setBottomMargin(mContext, 80);
        ui.lyCreate.setVisibility(isChoose ? View.VISIBLE : View.GONE);
        // The create entry opens the composition screen with choose mode set.
        ui.lyCreate.setOnClickListener(v -> {
            Params onResultListener = new Params("param_is_choose", true);
            ActivityUtility.switchTo(mContext, VoiceCompositionActivity.class, onResultListener);
        });
    }

    @Override
    public void queryListSuccess(List<VoiceRecordBean> list, int page) {
        listBinding.emptyList.setVisibility(View.GONE);
        listBinding.xrvList.setVisibility(View.VISIBLE);
        listBinding.xrvList.loadMoreComplete();
        listBinding.xrvList.refreshComplete();
        // Reloaded beans are new objects, so the played row's playStatus is copied onto its fresh
        // copy. Without this, a ten-second reload would show the play icon while the audio is
        // still running.
        int index = list.indexOf(playVoice);
        if (index != -1) {
            list.get(index).setPlayStatus(playVoice.getPlayStatus());
        }
        // Page 1, including a timer reload, replaces the whole list.
        if (page == 1) {
            mAdapter.clear();
        }

        // After a page-1 clear the adapter is empty, so update replaces the data; later pages are
        // appended with add.
        if (mAdapter.getItemCount() == 0) {
            mAdapter.update(list);
        } else {
            mAdapter.add(list);
        }
        mAdapter.postChange();
        // Pages are treated as 15 rows. For example, page 2 with 27 rows gives 27 < 30, so
        // load-more stops; page 1 with exactly 15 rows leaves load-more on.
        listBinding.xrvList.setNoMore(mAdapter.getDataSet().size() < (page * 15));
    }

    private void showDialog(String text) {
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, text, null));
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads from the start on every resume, before the periodic timer begins.
        listBinding.xrvList.refresh();
        timer = new Timer();
        //10秒刷新一次
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, not the main thread; it reloads page 1,
                // and is skipped once rows beyond page 1 (15 rows) are shown, so load-more rows stay.
                if (mAdapter.getItemCount() > 15) return;
                mPresenter.queryList(mContext, 1, searchKey);
            }
        }, 10 * 1000, 10 * 1000);

    }


    @Override
    protected void onPause() {
        super.onPause();
        if (null != timer) {
            // cancel stops future runs; a run that is already executing is allowed to finish.
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        // Releases the shared player, so audio does not continue after the screen is gone.
        VoicePlayUtil.destroy();
    }

}
