/*
 * Shows the user's lip-sync works as a refreshable list. The adapter's delete button and a row
 * long-press both open a confirm dialog that asks the presenter to delete the work by id. While
 * the screen is in the foreground, it refreshes the list on resume and then re-queries page 1
 * every 10 seconds on a Timer, which onPause and onDestroy cancel.
 */
package com.dorratec.mandrama.ui.lipsync.list;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListActivity;
import com.dorratec.mandrama.bean.LipSyncBean;
import com.dorratec.mandrama.databinding.ActivityShareListBinding;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * AI对口型
 */
public class LipSyncListActivity extends BaseListActivity<LipSyncBean> {
    private ActivityShareListBinding ui;
    private LipSyncListAdapter mAdapter;
    private LipSyncListPresenter mPresenter;
    /**
     * Replaced with a fresh Timer on every onResume, since a cancelled Timer cannot schedule
     * again, and set to null once cancelled.
     */
    private Timer timer = new Timer();

    @Override
    public LipSyncListPresenter getPresenter() {
        mPresenter = new LipSyncListPresenter(this);
        return mPresenter;
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityShareListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("AI对口型");
        initToolbar(ui.title.commonToolbar);

        mAdapter = new LipSyncListAdapter(mContext, (position, bean) -> {
            onDelete(position, bean.getId());
        });
        // The long-click position is treated as one higher than the item index used by getItem, so
        // one is subtracted before both the lookup and the delete.
        mAdapter.setOnItemLongClickListener((view, position) -> {
            onDelete(position - 1, mAdapter.getItem(position - 1).getId());
        });
        initList(mAdapter, false);
    }

    private void onDelete(int position, long id) {
        ActivityUtility.showDialog(mContext, "确定删除该作品吗？", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // The inherited deletePosition is set only after the user confirms; cancelling
                // leaves it and the list untouched.
                deletePosition = position;
                mPresenter.delete(mContext, String.valueOf(id));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ui.recycler.xrvList.refresh();
        // 每10秒刷新一次第一页
        timer = new Timer();
        // First run comes 10000 ms after resume, then every 10000 ms, on the Timer's own thread;
        // it always asks for page 1 with the current searchKey, so only the first page is
        // re-fetched.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mPresenter.queryList(mContext, 1, searchKey);
            }
        }, 10000, 10000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check lets both onPause and onDestroy run without cancelling the same Timer
        // twice.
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
    }
}
