/*
 * Shows the user's advertisement videos in the shared paged list and keeps the list current while
 * the screen is visible. When the intent carries a "param_bean" id, the detail screen opens on top
 * at start. The adapter's callbacks open the detail screen or ask before sending a delete, and a
 * row tap opens the content screen. onResume reloads the list and starts a timer that requests
 * page 1 again every ten seconds. onPause and onDestroy cancel that timer, so polling only happens
 * in the foreground.
 */
package com.dorratec.mandrama.ui.advertisement.list;

import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListActivity;
import com.dorratec.mandrama.bean.AdvertisementBean;
import com.dorratec.mandrama.databinding.ActivityShareListBinding;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.ui.advertisement.content.AdvertisementContentActivity;
import com.dorratec.mandrama.ui.advertisement.detail.AdvertisementDetailActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.Timer;
import java.util.TimerTask;

public class AdvertisementListActivity extends BaseListActivity<AdvertisementBean> {

    private AdvertisementListPresenter mPresenter;
    private AdvertisementListAdapter mAdapter;
    private ActivityShareListBinding ui;
    /**
     * Replaced with a fresh Timer on every onResume, because a cancelled Timer cannot schedule new
     * tasks.
     */
    private Timer timer = new Timer();

    @Override
    public AdvertisementListPresenter getPresenter() {
        // The instance is kept in mPresenter because the delete callback and the polling task call
        // it directly.
        return mPresenter = new AdvertisementListPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityShareListBinding.inflate(getLayoutInflater());
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        // Reads ui, so it relies on getLayout having already run and set the binding.
        return ui.recycler;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("AI广告视频");
        initToolbar(ui.title.commonToolbar);
        // -1 means the extra is absent; AdvertisementResultActivity passes a newly created id
        // here, so the list opens and the detail screen follows at once.
        long shareId = getIntent().getLongExtra("param_bean", -1);
        if (shareId != -1) {
            Params params = new Params("param_bean", shareId);
            ActivityUtility.switchTo(mContext, AdvertisementDetailActivity.class, params);
        }

        (mAdapter = new AdvertisementListAdapter(mContext, new AdvertisementListAdapter.OnOperaListener() {
            @Override
            public void onDelete(int position, AdvertisementBean data) {
                ActivityUtility.showDialog(mContext, "确定删除该作品吗？",
                        new ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                // Remembers the tapped row in the inherited deletePosition before
                                // the delete request goes out.
                                deletePosition = position;
                                mPresenter.delete(mContext, String.valueOf(data.getId()));
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }

            @Override
            public void onDetail(AdvertisementBean data) {
                Params params = new Params("param_bean", data.getId());
                ActivityUtility.switchTo(mContext, AdvertisementDetailActivity.class, params);
            }
        })).setOnItemClickListener((itemView, position) -> {
                    // The click position is one ahead of the adapter index, so position 1 reads
                    // item 0.
                    Params params = new Params("param_bean", mAdapter.getItem(position - 1).getId());
                    ActivityUtility.switchTo((Context)mContext, AdvertisementContentActivity.class, params);
                });
        initList(mAdapter, false);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the screen comes back, since work may have finished while it
        // was hidden.
        ui.recycler.xrvList.refresh();
        timer = new Timer();
        // The task first runs after 10 000 ms and then every 10 000 ms, on the Timer's own
        // background thread rather than the main thread.
        timer.schedule(new TimerTask()
        {
            public void run()
            {
                mPresenter.queryList(mContext,1, searchKey);
            }
        }, 10*1000, 10*1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check matters because onDestroy runs after onPause has already cancelled the
        // timer and cleared the field.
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
