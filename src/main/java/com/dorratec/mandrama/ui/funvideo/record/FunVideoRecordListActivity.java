/*
 * Lists the user's created fun videos in pages of 15 and keeps the first page fresh while the
 * screen is visible. onResume triggers a refresh and starts a Timer that reloads page 1 every ten
 * seconds, and onPause and onDestroy cancel it. Pull-to-refresh and load-more go through
 * FunVideoRecordListPresenter, which answers with loadListSuccess, loadEmpty or deleteSuccess.
 */
package com.dorratec.mandrama.ui.funvideo.record;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.FunVideoRecordBean;
import com.dorratec.mandrama.databinding.ActivityFunVideoRecordListBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ToastUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FunVideoRecordListActivity extends BaseActivity<FunVideoRecordListPresenter>
        implements FunVideoRecordListContract.View {

    private ActivityFunVideoRecordListBinding ui;
    private FunVideoRecordListAdapter mAdapter;
    private FunVideoRecordListPresenter mPresenter;
    /**
     * onResume replaces it with a new Timer, and it is set to null once cancelled, so the null
     * checks in onPause and onDestroy avoid cancelling twice.
     */
    private Timer timer = new Timer();

    @Override
    public FunVideoRecordListPresenter getPresenter() {
        mPresenter = new FunVideoRecordListPresenter(this);
        return mPresenter;
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityFunVideoRecordListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("创意视频");
        initToolbar(ui.title.commonToolbar);

        // Each row's edit and create buttons call these listeners, which take no action here.
        mAdapter = new FunVideoRecordListAdapter(mContext, new FunVideoRecordListAdapter.OnOperaListener() {
            @Override
            public void onEdit(FunVideoRecordBean data) {
            }

            @Override
            public void onCreate(FunVideoRecordBean data) {
            }
        });
        ui.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.xrvList.setAdapter(mAdapter);
        ui.xrvList.setBottomMargin(mContext, 80);
        ui.emptyList.setOnEmptyViewClickListener(() -> ui.xrvList.refresh());

        ui.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadList(mContext, 1);
            }

            @Override
            public void onLoadMore() {
                // The next page number comes from ActivityUtility.calculatePaging applied to the
                // current row count.
                mPresenter.loadList(mContext, ActivityUtility.calculatePaging(mAdapter.getItemCount()));
            }
        });

    }

    @Override
    public void showError(String reason) {
        ToastUtils.showShort(reason);
    }

    @Override
    public void loadListSuccess(List<FunVideoRecordBean> list, int currentPage) {
        // Both completion calls run so that whichever indicator started the request, refresh or
        // load-more, is stopped.
        ui.xrvList.loadMoreComplete();
        ui.xrvList.refreshComplete();
        ui.lyEmpty.setVisibility(View.GONE);
        ui.lyList.setVisibility(View.VISIBLE);
        // Page 1 replaces the rows; a later page is added below them.
        if (currentPage == 1) {
            mAdapter.update(list);
        } else {
            mAdapter.add(list);
        }
        mAdapter.postChange();
        // Fewer rows than currentPage × 15 means the last page was short: page 2 with 15 + 8 = 23
        // rows gives 23 < 30 and sets no-more, while 30 rows keeps load-more enabled.
        ui.xrvList.setNoMore(mAdapter.getItemCount() < currentPage * 15);
    }

    @Override
    public void loadEmpty(String reason) {
        ui.xrvList.loadMoreComplete();
        ui.xrvList.refreshComplete();
        ui.lyEmpty.setVisibility(View.VISIBLE);
        ui.lyList.setVisibility(View.GONE);
        ui.emptyList.setEmptyContent(reason);
    }

    @Override
    public void deleteSuccess(int position) {
        // Deleting the only row reloads page 1 instead, so the presenter's empty case shows the
        // empty layout rather than an empty list.
        if (mAdapter.getDataSet().size() == 1) {
            ui.xrvList.refresh();
        } else {
            mAdapter.remove(position);
            mAdapter.postChange();
        }
        // showError is reused here to toast a fixed confirmation.
        showError("删除成功");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ui.xrvList.refresh();
        timer = new Timer();
        // TimerTask.run executes on the Timer's own background thread, not the main thread; the
        // first run comes ten seconds after resume, then one every ten seconds.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Skipped once rows beyond page 1 (15 rows) are shown, so load-more rows stay.
                if (mAdapter.getItemCount() > 15) return;
                mPresenter.loadList(mContext, 1);
            }
        }, 10 * 1000, 10 * 1000);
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
