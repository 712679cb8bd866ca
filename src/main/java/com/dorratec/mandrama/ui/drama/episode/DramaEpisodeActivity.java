/*
 * Lists the episodes of one drama, passed in as a serialized extra, in a pull-to-refresh list of
 * 15-row pages loaded through DramaEpisodePresenter. The presenter's results come back through
 * loadListSuccess, loadEmpty and deleteSuccess. Each row's four operation buttons open the role,
 * props, scene or storyboard screens with both the episode and the drama. A long press asks before
 * deleting, and the create buttons open the episode editor. While the screen is resumed, a timer
 * reloads page 1 every 10 seconds, and onPause and onDestroy stop it.
 */
package com.dorratec.mandrama.ui.drama.episode;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaShotBean;
import com.dorratec.mandrama.databinding.ActivityDramaEpisodeBinding;
import com.dorratec.mandrama.ui.common.video.VideoDetailActivity;
import com.dorratec.mandrama.ui.drama.episode.create.EpisodeCreateActivity;
import com.dorratec.mandrama.ui.drama.props.DramaPropsListActivity;
import com.dorratec.mandrama.ui.drama.role.list.DramaRoleListActivity;
import com.dorratec.mandrama.ui.drama.scene.list.DramaSceneListActivity;
import com.dorratec.mandrama.ui.drama.storyboard.list.DramaStoryboardListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DramaEpisodeActivity extends BaseActivity<DramaEpisodePresenter> implements DramaEpisodeContract.View {

    private ActivityDramaEpisodeBinding ui;
    private DramaEpisodeAdapter mAdapter;
    private DramaEpisodePresenter mPresenter;
    private DramaBean dramaBean;
    /**
     * Replaced in each onResume and cancelled and set to null in onPause, because a cancelled
     * Timer cannot take new tasks.
     */
    private Timer timer = new Timer();

    @Override
    public DramaEpisodePresenter getPresenter() {
        // Kept in mPresenter because the list, delete and timer callbacks call it directly.
        this.mPresenter = new DramaEpisodePresenter(this);
        return mPresenter;
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityDramaEpisodeBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.titleName.setText("剧集管理");
        initToolbar(ui.commonToolbar);
        // The drama whose episodes are listed; every load uses its id, and every operation screen
        // and the create screen receive it, so this extra is required.
        dramaBean = (DramaBean) getIntent().getSerializableExtra("param_bean");
        mAdapter = new DramaEpisodeAdapter(mContext, new DramaEpisodeAdapter.OnOperaListener() {
            @Override
            public void onRole(DramaShotBean shotBean) {
                // Each operation passes the chosen episode under "param_bean" and its drama under
                // "dramaBean"; the other three handlers follow the same shape.
                Params params = new Params("param_bean", shotBean);
                params.put("dramaBean", dramaBean);
                ActivityUtility.switchTo(mContext, DramaRoleListActivity.class, params);
            }

            @Override
            public void onProps(DramaShotBean shotBean) {
                Params params = new Params("param_bean", shotBean);
                params.put("dramaBean", dramaBean);
                ActivityUtility.switchTo(mContext, DramaPropsListActivity.class, params);
            }

            @Override
            public void onScene(DramaShotBean shotBean) {
                Params params = new Params("param_bean", shotBean);
                params.put("dramaBean", dramaBean);
                ActivityUtility.switchTo(mContext, DramaSceneListActivity.class, params);
            }

            @Override
            public void onStoryboard(DramaShotBean shotBean) {
                Params params = new Params("param_bean", shotBean);
                params.put("dramaBean", dramaBean);
                ActivityUtility.switchTo(mContext, DramaStoryboardListActivity.class, params);
            }
        });
        ui.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.xrvList.setAdapter(mAdapter);
        ui.xrvList.setBottomMargin(mContext, 120);
        // Tapping the empty view calls refresh, which runs onRefresh below and so reloads page 1.
        ui.emptyList.setOnEmptyViewClickListener(() -> {
            ui.xrvList.refresh();
        });
        ui.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadList(mContext, 1, dramaBean.getId());
            }

            @Override
            public void onLoadMore() {
                // The next page number is derived from the count of rows already shown.
                mPresenter.loadList(mContext,
                        ActivityUtility.calculatePaging(mAdapter.getItemCount()), dramaBean.getId());
            }
        });
        mAdapter.setOnItemLongClickListener((view, pos) -> {
            //  弹出警告
            ActivityUtility.showDialog(mContext, "确定删除该剧集吗？之后将无法恢复", new ConfirmCancelListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    // pos is shifted down by one before it indexes the adapter data; the same
                    // index goes to the presenter and comes back to deleteSuccess to remove that
                    // row.
                    mPresenter.delete(mContext, mAdapter.getItem(pos - 1).getId(), pos - 1);
                }
            });
        });
        ui.lyDemo.setOnClickListener(view -> {
            // Opens a fixed demo video rather than any episode's own.
            Params params = new Params("param_bean",
                    "https://oss.example/system/jc.mp4");
            params.put("isHorizontal", false);
            ActivityUtility.switchTo(mContext, VideoDetailActivity.class, params);
        });
        //  跳转到新建
        ui.lyCreate.setOnClickListener(view -> {
            switchCreate();
        });
        ui.lyCreate2.setOnClickListener(view -> {
            switchCreate();
        });
    }

    /**
     * Both create buttons go here, and the editor receives the whole drama bean.
     */
    private void switchCreate() {
        Params params = new Params("param_bean", dramaBean);
        ActivityUtility.switchTo(mContext, EpisodeCreateActivity.class, params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every return to the screen, so episodes created or changed on other
        // screens appear.
        ui.xrvList.refresh();
        // 每 10 秒刷新第一页
        timer = new Timer();
        // The first run waits 10 seconds and then repeats every 10 seconds; run executes on the
        // Timer's background thread, not the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Skipped once rows beyond page 1 (15 rows) are shown, so load-more rows stay.
                if (mAdapter.getItemCount() > 15) return;
                mPresenter.loadList(mContext, 1, dramaBean.getId());
            }
        }, 10 * 1000, 10 * 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A cancelled Timer cannot be reused, which is why onResume builds a new one; setting the
        // field to null lets onDestroy skip a second cancel.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 276 is handled: this screen then also reports
        // RESULT_OK to its caller and closes. Other codes are ignored.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 276: {
                setResult(RESULT_OK);
                finish();
                break;
            }
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadListSuccess(List<DramaShotBean> beans, int page) {
        // Both spinners are stopped because either a refresh or a load-more may have started this
        // load.
        ui.xrvList.loadMoreComplete();
        ui.xrvList.refreshComplete();
        ui.lyEmpty.setVisibility(android.view.View.GONE);
        ui.lyList.setVisibility(android.view.View.VISIBLE);
        // Page 1 replaces the rows; a later page is added below them.
        if (page == 1) {
            mAdapter.update(beans);
        } else {
            mAdapter.add(beans);
        }
        mAdapter.postChange();
        // Load-more is turned off once fewer rows are shown than full pages would give. Page 2
        // with 22 rows gives 22 < 30, so there is no more. Page 1 with exactly 15 rows gives 15 <
        // 15, which is false, so page 2 is tried, and if it comes back empty, 15 < 30 ends it.
        ui.xrvList.setNoMore(mAdapter.getItemCount() < page * 15);
    }

    @Override
    public void loadEmpty(String msg) {
        ui.xrvList.loadMoreComplete();
        ui.xrvList.refreshComplete();
        // Used both for an empty first page and for any load failure, so a failed load-more also
        // hides the rows already shown.
        ui.lyEmpty.setVisibility(android.view.View.VISIBLE);
        ui.lyList.setVisibility(android.view.View.GONE);
        ui.emptyList.setEmptyContent(msg);
    }

    @Override
    public void deleteSuccess(int position) {
        // Deleting the last row reloads instead of removing it, so page 1 comes back empty and the
        // presenter shows the empty view with its create prompt.
        if (mAdapter.getDataSet().size() == 1) {
            ui.xrvList.refresh();
        } else {
            mAdapter.remove(position);
            mAdapter.postChange();
        }
        showError("删除成功");
    }

}
