/*
 * Shows the user's own voices with playback, download, delete and shortcuts to create new ones.
 * VoiceMineListPresenter loads pages into queryListSuccess, which merges them into
 * VoiceMineListAdapter, and the adapter sends row clicks back here through OnOperaListener.
 * Playback state is spread over playVoice, each bean's playStatus and the adapter's currentIndex.
 * queryListSuccess copies playStatus onto refreshed rows so that a playing item keeps its stop
 * icon. While the screen is resumed, a Timer re-queries page 1; onPause and onDestroy cancel it.
 */
package com.dorratec.mandrama.ui.voice.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.mandrama.base.BaseListActivity;
import com.dorratec.mandrama.bean.VoiceAudioBean;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.databinding.ActivityVoiceMineListBinding;
import com.dorratec.mandrama.ui.voice.clone.VoiceCloneActivity;
import com.dorratec.mandrama.ui.voice.design.VoiceDesignActivity;
import com.dorratec.mandrama.ui.voice.mine.info.VoiceInfoActivity;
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

public class VoiceMineListActivity extends BaseListActivity<VoiceAudioBean> {
    private ActivityVoiceMineListBinding ui;

    private VoiceMineListAdapter mAdapter;
    private VoiceMineListPresenter mPresenter;

    /**
     * Replaced by a new Timer in each onResume and set to null when cancelled, because a cancelled
     * Timer cannot be scheduled again.
     */
    private Timer timer = new Timer();
    /**
     * The last item whose play button started or stopped audio; it starts as an empty bean so that
     * the indexOf lookups always compare against a non-null value.
     */
    private VoiceAudioBean playVoice = new VoiceAudioBean();

    /**
     * Read from the intent in initEventAndData and passed unchanged to the design and clone
     * screens.
     */
    private int funType = 0;

    @Override
    public VoiceMineListPresenter getPresenter() {
        // Keeps the created presenter in mPresenter, which delete and the refresh timer call;
        // mPresenter stays null until this method has run.
        return mPresenter = new VoiceMineListPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        // Must run before getListLayout, which reads ui.recycler from the binding stored here.
        return ui = ActivityVoiceMineListBinding.inflate(getLayoutInflater());
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("我的声音");
        initToolbar(ui.title.commonToolbar);
        // A missing extra gives -1, which, like any non-zero value, shows the bottom bar with the
        // design and clone buttons.
        funType = getIntent().getIntExtra("param_int", -1);
        ui.lyBottom.setVisibility(funType == 0 ? View.GONE : View.VISIBLE);

        mAdapter = new VoiceMineListAdapter(mContext, new VoiceMineListAdapter.OnOperaListener() {
            @Override
            public void onDetail(long id) {
                Params params = new Params("param_bean", id);
                ActivityUtility.switchTo(mContext, VoiceInfoActivity.class, params);
            }

            @Override
            public void onDown(VoiceAudioBean bean) {
                XPopup.Builder builder = new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false);
                // The popup can't be closed by tapping outside or pressing back, so it ends only
                // through the listener outcomes below.
                builder.asCustom(new VoiceDownCenterPopup(VoiceMineListActivity.this.mContext,
                        bean.getVoice(), bean.getPreviewUrl(), new VoiceDownListener() {
                    @Override
                    public void onSuccess(String localPath) {
                        ActivityUtility.showDialog(mContext, "下载成功，是否需要分享该音频文件", new ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                // Shares the file at the path the popup reported after the
                                // download finished.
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
            public void onDelete(VoiceAudioBean bean, int position) {
                ActivityUtility.showDialog(mContext, "确定删除该作品吗？", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // Stored before the request so that the base class can remove the row once
                        // the delete succeeds. The id is taken from the voice the user chose.
                        deletePosition = position;
                        mPresenter.delete(mContext, bean.getId() + "");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onPlay(int position) {
                VoiceAudioBean move = mAdapter.getItem(position);
                if (TextUtils.isEmpty(move.getPreviewUrl())) {
                    ConfirmCenterPopup confirmPopup = new ConfirmCenterPopup(
                            VoiceMineListActivity.this.mContext, "未找到音频，请重试", null);
                    ActivityUtility.showDialog(mContext, confirmPopup);
                    return;
                }
                // currentIndex starts at -1, so the first tap on any row takes the else branch.
                if (position == mAdapter.getCurrentIndex()) {
                    // Same item: toggle play / stop
                    if (move.getPlayStatus() == 0) {
                        move.setPlayStatus(1);
                        // When playback ends by itself, this callback resets the icon; the row
                        // redrawn is position + 1, one past the data index, as in every postChange
                        // call here.
                        VoicePlayUtil.playVoice(move.getPreviewUrl(), mp -> {
                            move.setPlayStatus(0);
                            mAdapter.postChange(position + 1);
                        });
                    } else {
                        move.setPlayStatus(0);
                        VoicePlayUtil.stopVoice();
                    }
                    mAdapter.postChange(position + 1);
                } else {
                    // Another item: reset the one playing before, then play the new one
                    int prev = mAdapter.getDataSet().indexOf(playVoice);
                    // indexOf matches by equals and gives -1 when the earlier item is not in the
                    // current list, in which case no row is reset.
                    if (prev != -1 &&
                            mAdapter.getItem(prev).getPlayStatus() == 1) {
                        mAdapter.getItem(prev).setPlayStatus(0);
                        mAdapter.postChange(prev + 1);
                    }
                    move.setPlayStatus(1);
                    VoicePlayUtil.playVoice(move.getPreviewUrl(), mp -> {
                        move.setPlayStatus(0);
                        mAdapter.postChange(position + 1);
                    });
                    // Set only after the previous item was reset.
                    mAdapter.setCurrentIndex(position);
                    mAdapter.postChange(position + 1);
                }
                // Reached from both branches but not after the missing-URL return, so an item
                // without audio never becomes playVoice.
                playVoice = move;
            }
        });
        initList(mAdapter, false);
        ui.recycler.xrvList.setBottomMargin(mContext, 80);
        Params params = new Params("param_int", funType);
        ui.tvDesign.setOnClickListener(view -> ActivityUtility.switchTo(mContext, VoiceDesignActivity.class, params));
        ui.tvClone.setOnClickListener(view -> ActivityUtility.switchTo(mContext, VoiceCloneActivity.class, params));
    }

    @Override
    public void queryListSuccess(List<VoiceAudioBean> dataList, int page) {
        listBinding.emptyList.setVisibility(View.GONE);
        listBinding.xrvList.setVisibility(View.VISIBLE);
        listBinding.xrvList.loadMoreComplete();
        listBinding.xrvList.refreshComplete();

        // Keep the play state of the item being played across refreshes
        int index = dataList.indexOf(playVoice);
        // The refreshed rows are new objects parsed from JSON, so the match depends on
        // VoiceAudioBean.equals; the status is copied before the rows reach the adapter.
        if (index != -1) dataList.get(index).setPlayStatus(playVoice.getPlayStatus());
        // Page 1 empties the adapter first, so the check below turns a first page into update and
        // later pages into add.
        if (page == 1) {
            mAdapter.clear();
        }
        if (mAdapter.getItemCount() == 0) {
            mAdapter.update(dataList);
        } else {
            mAdapter.add(dataList);
        }
        mAdapter.postChange();
        // Assumes a page size of 15. For example, loading page 2 that leaves 27 rows gives 27 <
        // 30, so no further page is requested, while exactly 30 rows allows another load.
        listBinding.xrvList.setNoMore(mAdapter.getDataSet().size() < (page * 15));
    }

    private void showDialog(String content) {
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, content, null));
    }

    @Override
    public void showError(String errorMsg) {
        // Errors and the download-cancel notice show as a short toast, while download failures use
        // the dialog from showDialog.
        ToastUtils.showShort(errorMsg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, including the first time it is shown.
        listBinding.xrvList.refresh();
        // Reload the first page every 10 seconds while visible
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Skipped once rows beyond page 1 (15 rows) are shown, so load-more rows stay.
                if (mAdapter.getItemCount() > 15) return;
                // Always requests page 1, so queryListSuccess clears and rebuilds the list with
                // the play state carried over.
                mPresenter.queryList(mContext, 1, searchKey);
            }
        }, 10 * 1000, 10 * 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null-checked because onDestroy repeats this cleanup after onPause has already cleared
        // the field.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Runs last, so the playback helper used by onPlay is torn down together with the screen.
        VoicePlayUtil.destroy();
    }
}
