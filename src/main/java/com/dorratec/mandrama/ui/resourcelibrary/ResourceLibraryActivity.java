/*
 * Shows two paged image grids, roles and scenes, for one selected main body, and either previews
 * the images or returns a picked item to the caller. Start-up asks the presenter for main bodies,
 * and its callback picks one, sets the title and calls loadList. loadList refreshes the visible
 * grid, whose loading listener calls loadLibrary with a page number, and the presenter answers
 * through loadListSuccess or loadEmpty. switchIndex picks the tab whose grid, adapter and request
 * type each step uses. dramaId decides whether the screen browses or selects.
 */
package com.dorratec.mandrama.ui.resourcelibrary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.bean.DramaMainBodyCountBean;
import com.dorratec.mandrama.bean.DramaMainBodyLibraryBean;
import com.dorratec.mandrama.databinding.ActivityResourceLibraryListBinding;
import com.dorratec.mandrama.ui.resourcelibrary.dramacount.DramaCountListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.SystemUiUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.List;

public class ResourceLibraryActivity extends BaseActivity<ResourceLibraryPresenter> implements ResourceLibraryContract.View {

    private ActivityResourceLibraryListBinding ui;

    //0为角色库，1位场景库
    private int switchIndex = 0;

    /**
     * Adapters for the role grid (switchIndex 0) and the scene grid (switchIndex 1). Both start
     * with no data and are filled only by loadListSuccess and loadEmpty.
     */
    private RoleLibraryListAdapter mRoleAdapter;
    private SceneLibraryListAdapter mSceneAdapter;

    /**
     * Main bodies from the last successful main body load. The whole list is passed to the picker
     * screen when the title row is tapped.
     */
    private List<DramaMainBodyCountBean> mainBodyList;

    /**
     * The main body whose libraries are listed. While it is null, loadLibrary requests main bodies
     * again instead of a page.
     */
    private DramaMainBodyCountBean currentMainBody;

    private long dramaId;//是否从脚本进入，来保持默认值

    @Override
    public ResourceLibraryPresenter getPresenter() {
        mPresenter = new ResourceLibraryPresenter(this);
        return mPresenter;
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityResourceLibraryListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        SystemUiUtils.setDarkUi(this);

        // A value of -1 means the intent had no such extra and the screen is browsing. Any other
        // value is the main body id to preselect, and it makes item taps return a selection.
        dramaId = getIntent().getLongExtra("param_bean", -1);

        //从脚本进入
        if (dramaId != -1) {
            // In selection mode the caller fixes the tab, and the labels get no click listeners,
            // so the user cannot switch. A type of -1 or 0 leaves the default role tab, because
            // switchInputType ignores the current index.
            int type = getIntent().getIntExtra("param_int", -1);
            if (type != -1) switchInputType(type);
        } else {
            ui.tvJsk.setOnClickListener(view -> switchInputType(0));
            ui.tvCjk.setOnClickListener(view -> switchInputType(1));
        }

        mRoleAdapter = new RoleLibraryListAdapter(mContext, null);
        // Role grid with three columns and 10dp spacing. Tapping the empty view calls refresh,
        // which reaches onRefresh below.
        ui.recyclerJsk.xrvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        ui.recyclerJsk.emptyList.setOnEmptyViewClickListener(() -> ui.recyclerJsk.xrvList.refresh());
        ui.recyclerJsk.xrvList.addItemDecoration(new GridSpacingItemDecoration(3, ActivityUtility.dip2px(mContext, 10), false));
        ui.recyclerJsk.xrvList.setAdapter(mRoleAdapter);
        ui.recyclerJsk.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Undoes the GONE that loadEmpty sets on page 1, so a refresh started from the
                // empty state shows the grid again.
                ui.recyclerJsk.xrvList.setVisibility(View.VISIBLE);
                loadLibrary(1);
            }

            @Override
            public void onLoadMore() {
                // ActivityUtility derives the next page number from how many items the adapter
                // already holds.
                loadLibrary(ActivityUtility.calculatePaging(mRoleAdapter.getItemCount()));
            }
        });
        mRoleAdapter.setOnItemClickListener(onItemClickListener);

        mSceneAdapter = new SceneLibraryListAdapter(mContext, null);
        // The scene grid mirrors the role grid but has two columns.
        ui.recyclerCjk.xrvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        ui.recyclerCjk.emptyList.setOnEmptyViewClickListener(() -> ui.recyclerCjk.xrvList.refresh());
        ui.recyclerCjk.xrvList.addItemDecoration(new GridSpacingItemDecoration(2, ActivityUtility.dip2px(mContext, 10), false));
        ui.recyclerCjk.xrvList.setAdapter(mSceneAdapter);
        ui.recyclerCjk.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                ui.recyclerCjk.xrvList.setVisibility(View.VISIBLE);
                loadLibrary(1);
            }

            @Override
            public void onLoadMore() {
                loadLibrary(ActivityUtility.calculatePaging(mSceneAdapter.getItemCount()));
            }
        });
        mSceneAdapter.setOnItemClickListener(onItemClickListener);

        // Request code 273 must match the code checked in onActivityResult, which reads the chosen
        // main body back.
        ui.lyTitle.setOnClickListener(view -> {
            Params params = new Params("param_bean", mainBodyList);
            ActivityUtility.switchTo(mContext, DramaCountListActivity.class, params, 273);
        });

        //查询主体数据
        mPresenter.loadMainBody(mContext);
    }

    private void switchInputType(int type) {
        // Picking the current tab again returns early without a refresh. Otherwise both labels are
        // recolored, only the chosen container is shown and the chosen grid is refreshed.
        if (type == switchIndex) return;
        this.switchIndex = type;
        ui.tvJsk.setTextColor(ContextCompat.getColor(mContext, type == 0 ? R.color.white : R.color.text_color_sub_content));
        ui.tvCjk.setTextColor(ContextCompat.getColor(mContext, type == 1 ? R.color.white : R.color.text_color_sub_content));

        ui.lyJsk.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        ui.lyCjk.setVisibility(type == 1 ? View.VISIBLE : View.GONE);

        //单击之后立即刷新
        loadList();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    /**
     * @param dataList 返回成功内容
     * @param page     当前页码，用来确定是刷新还是加载更多  1为刷新
     */
    @Override
    public void loadListSuccess(List<DramaMainBodyLibraryBean> dataList, int page) {
        // The response goes to whichever tab is current when it arrives. Page 1 clears the adapter
        // first. An empty adapter then takes the list through update, and a non-empty one appends
        // it with add.
        if (switchIndex == 0) {
            ui.recyclerJsk.emptyList.setVisibility(View.GONE);
            ui.recyclerJsk.xrvList.loadMoreComplete();
            ui.recyclerJsk.xrvList.refreshComplete();
            if (page == 1) mRoleAdapter.clear();
            if (mRoleAdapter.getItemCount() == 0) {
                mRoleAdapter.update(dataList);
            } else {
                mRoleAdapter.add(dataList);
            }
            // No more pages are offered once the adapter holds fewer items than page times the
            // page size of 15. For example, after page 2 with 15 + 7 = 22 items, 22 < 30 stops
            // load-more, while a full first page of 15 keeps it on.
            mRoleAdapter.postChange();
            //是否设置加载更多

            ui.recyclerJsk.xrvList.setNoMore(mRoleAdapter.getDataSet().size() < page * 15);
        } else {
            ui.recyclerCjk.emptyList.setVisibility(View.GONE);
            ui.recyclerCjk.xrvList.loadMoreComplete();
            ui.recyclerCjk.xrvList.refreshComplete();
            if (page == 1) mSceneAdapter.clear();
            if (mSceneAdapter.getItemCount() == 0) {
                mSceneAdapter.update(dataList);
            } else {
                mSceneAdapter.add(dataList);
            }
            // The scene branch uses the same rule of 15 items per page to stop load-more.
            mSceneAdapter.postChange();
            //是否设置加载更多
            ui.recyclerCjk.xrvList.setNoMore(mSceneAdapter.getDataSet().size() < page * 15);
        }
    }

    @Override
    public void loadEmpty(String error, int page) {
        // Both loading states end first. On page 1 the grid is emptied and hidden, and the empty
        // view shows the message. On later pages the loaded items stay and only load-more is
        // turned off. The presenter also reports main body failures as page 1, so those reach the
        // empty view too.
        if (switchIndex == 0) {
            ui.recyclerJsk.xrvList.loadMoreComplete();
            ui.recyclerJsk.xrvList.refreshComplete();
            if (page == 1) {
                mRoleAdapter.clear();
                mRoleAdapter.postChange();
                //是否展示页面内容
                ui.recyclerJsk.emptyList.setVisibility(View.VISIBLE);
                //空显示文字
                ui.recyclerJsk.emptyList.setEmptyContent(error);
                ui.recyclerJsk.xrvList.setVisibility(View.GONE);
            } else {
                //是否设置加载更多
                ui.recyclerJsk.xrvList.setNoMore(true);
            }
        } else {
            ui.recyclerCjk.xrvList.loadMoreComplete();
            ui.recyclerCjk.xrvList.refreshComplete();
            if (page == 1) {
                mSceneAdapter.clear();
                mSceneAdapter.postChange();
                //是否展示页面内容
                ui.recyclerCjk.emptyList.setVisibility(View.VISIBLE);
                //空显示文字
                ui.recyclerCjk.emptyList.setEmptyContent(error);
                ui.recyclerCjk.xrvList.setVisibility(View.GONE);
            } else {
                //是否设置加载更多
                ui.recyclerCjk.xrvList.setNoMore(true);
            }
        }
    }

    /**
     * 查询资源库列表数据
     */
    private void loadList() {
        // refresh drives the grid's onRefresh, so a tab switch or a new main body always reloads
        // from page 1.
        if (switchIndex == 0) {
            ui.recyclerJsk.xrvList.refresh();
        } else {
            ui.recyclerCjk.xrvList.refresh();
        }
    }

    private void loadMainBody(DramaMainBodyCountBean bean) {
        // Every main body change, whether from start-up or from the picker, passes through here
        // and restarts the visible list.
        this.currentMainBody = bean;
        //设置文字标题
        ui.tvTitle.setText(currentMainBody.getTitle());

        //查询库列表
        loadList();
    }

    private void loadLibrary(int page) {
        // A page cannot be requested without a main body, so main bodies are fetched again. Their
        // success callback then calls loadList.
        if (currentMainBody == null) {
            mPresenter.loadMainBody(mContext);
        } else {
            // The tab maps to the request type "character" or "scence", which is sent exactly as
            // written.
            mPresenter.loadList(mContext, page, switchIndex == 0 ? "character" : "scence", currentMainBody.getId());
        }
    }

    /**
     * 成员主体和道具主体查询
     */
    @Override
    public void loadMainBodySuccess(List<DramaMainBodyCountBean> nodeList) {
        // In selection mode only the body whose id equals dramaId is chosen. If none matches, no
        // body is set, and the title and lists stay as they were. Otherwise the first body is
        // used, since the presenter calls this only with a non-empty list.
        this.mainBodyList = nodeList;
        if (dramaId != -1) {
            for (DramaMainBodyCountBean bean : nodeList) {
                if (bean.getId() == dramaId) {
                    loadMainBody(bean);
                    break;
                }
            }
        } else
            loadMainBody(nodeList.get(0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 273 from the main body picker is handled. A null
        // bean keeps the current body.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 273) {
            DramaMainBodyCountBean bean = (DramaMainBodyCountBean) data.getSerializableExtra("param_bean");
            if (bean != null)
                loadMainBody(bean);
        }
    }

    /**
     * listview item 点击事件
     */
    private BaseRecyclerAdapter.OnItemClickListener onItemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // When browsing, each item's image path becomes a LocalMedia, used as both its path
            // and its compressed path. The preview opens at position - 1, so the click position is
            // taken as one past the data index.
            if (dramaId == -1) {
                //获取进入大图预览数据
                List<LocalMedia> imgList = new ArrayList<>();
                List<DramaMainBodyLibraryBean> list = (switchIndex == 0 ? mRoleAdapter.getDataSet() : mSceneAdapter.getDataSet());

                for (DramaMainBodyLibraryBean bean : list) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(bean.getImage());
                    media.setCompressPath(bean.getImage());
                    imgList.add(media);
                }
                ActivityUtility.dramaImgDetail(mContext, position - 1, imgList);
            } else {
                // When selecting, the same position - 1 offset picks the item, and a confirm
                // dialog names it together with its role or scene type.
                DramaMainBodyLibraryBean bodyLibraryBean = switchIndex == 0 ? mRoleAdapter.getItem(position - 1) : mSceneAdapter.getItem(position - 1);
                //弹出选择框
                ActivityUtility.showDialog(mContext, "确认选择" + (switchIndex == 0 ? "角色" : "场景") + "：《" + bodyLibraryBean.getName() + "》吗?", new ConfirmCancelListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // Confirming returns the item under "param_bean" with RESULT_OK and closes
                        // the screen. Cancelling does nothing.
                        Intent intent = new Intent();
                        intent.putExtra("param_bean", bodyLibraryBean);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        }
    };
}
