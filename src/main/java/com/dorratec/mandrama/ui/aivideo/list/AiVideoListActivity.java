/*
 * Shows the user's generated videos in a paged list run by the inherited list screen. A presenter
 * loads and deletes the items, and an adapter renders each one. A delete starts from the row
 * button or a long press, and a confirmation dialog comes first. While the screen is in the
 * foreground, it refreshes on resume and then reloads page 1 every ten seconds until it pauses.
 */
package com.dorratec.mandrama.ui.aivideo.list;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListActivity;
import com.dorratec.mandrama.bean.AiVideoBean;
import com.dorratec.mandrama.databinding.ActivityShareListBinding;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.Timer;
import java.util.TimerTask;

public class AiVideoListActivity extends BaseListActivity<AiVideoBean> {

    private ActivityShareListBinding ui;
    private AiVideoListPresenter mPresenter;
    private AiVideoListAdapter mAdapter;

    private Timer timer = new Timer();

    @Override
    public AiVideoListPresenter getPresenter() {
        // Creates the presenter and keeps it in mPresenter, which onDelete and the polling task
        // later call.
        mPresenter = new AiVideoListPresenter(this);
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
        ui.title.titleName.setText("创意视频");
        initToolbar(ui.title.commonToolbar);

        mAdapter = new AiVideoListAdapter(mContext, (position, bean) -> {
            onDelete(position, bean.getId());
        });

        mAdapter.setOnItemLongClickListener((view, pos) -> {
            // The reported position is treated as one past the item's index in the adapter data,
            // so it is reduced by one both for the lookup and for the delete.
            AiVideoBean bean = mAdapter.getItem(pos - 1);
            onDelete(pos - 1, bean.getId());
        });
        initList(mAdapter, false);
    }

    private void onDelete(int position, long id) {
        ActivityUtility.showDialog(mContext, "确定删除该作品吗？", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // The row is recorded in the inherited deletePosition field before the delete
                // request goes out.
                deletePosition = position;
                mPresenter.delete(mContext, String.valueOf(id));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ui.recycler.xrvList.refresh();
        // A cancelled java.util.Timer cannot be scheduled again, and onPause cancels the previous
        // one, so each resume needs a fresh Timer.
        timer = new Timer();

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                mPresenter.queryList(mContext, 1, searchKey);
            }
        };
        // The first run comes after 10 s (1000 * 10 ms) and then every 10 s; each run requests
        // page 1 with the current searchKey.
        timer.schedule(task, 1000 * 10, 1000 * 10);
    }

    @Override
    protected void onPause() {
        super.onPause();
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
