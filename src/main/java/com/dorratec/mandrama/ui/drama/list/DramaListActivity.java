/*
 * Shows a paged list of dramas for one domain type, with a horizontal row of video models above it
 * that filters the list. getPresenter replaces the default type with the string from the
 * "param_bean" extra and builds the presenter with it. onResume fires the empty-view click, which
 * loads the models when none are held and refreshes the list otherwise. loadModelSuccess puts an
 * "all" entry with type -1 first and requests page 1. The XRecyclerView refresh and load-more
 * callbacks request pages filtered by the selected model, and the presenter callbacks fill the
 * adapter or switch to the empty layout. The create popup is built once and reused.
 */
package com.dorratec.mandrama.ui.drama.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaModelBean;
import com.dorratec.mandrama.databinding.ActivityDramaListBinding;
import com.dorratec.mandrama.ui.drama.episode.DramaEpisodeActivity;
import com.dorratec.mandrama.ui.drama.info.DramaInfoActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.drama.create.DramaCreateBottomPopup;
import com.dorratec.mandrama.widgets.pop.drama.opera.DramaOperaListener;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.List;

public class DramaListActivity extends BaseActivity<DramaListPresenter> implements DramaListContract.View {

    private DramaListPresenter mPresenter;
    private ActivityDramaListBinding ui;
    private DramaListAdapter mAdapter;
    private DramaModelListAdapter mModelAdapter;
    /**
     * Default domain when no extra is given; the enum constant's name is the string the presenter
     * sends as "domain".
     */
    private String type = DRAMA_TYPE.app_drama.name();
    private BasePopupView mCreatePopup;
    private boolean showCreate;

    @Override
    public DramaListPresenter getPresenter() {
        // Here the "param_bean" extra holds the type name string, not a bean.
        String beanJson = getIntent().getStringExtra("param_bean");
        if (!TextUtils.isEmpty(beanJson)) {
            type = beanJson;
        }
        mPresenter = new DramaListPresenter(this, type);
        return mPresenter;
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityDramaListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Picks the title from the type. A type string that matches no constant leaves the title
        // unchanged.
        if (type.equals(DRAMA_TYPE.app_drama.name())) {
            ui.title.titleName.setText("AI 制作漫剧");
        } else if (type.equals(DRAMA_TYPE.app_zhenren.name())) {
            ui.title.titleName.setText("AI 真人短剧");
        } else if (type.equals(DRAMA_TYPE.app_foreign.name())) {
            ui.title.titleName.setText("AI 海外漫剧制作");
        } else if (type.equals(DRAMA_TYPE.app_foreign_zhenren.name())) {
            ui.title.titleName.setText("AI 海外真人短剧");
        }
        initToolbar(ui.title.commonToolbar);
        mModelAdapter = new DramaModelListAdapter(mContext);
        ui.recyclerModel.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerModel.setAdapter(mModelAdapter);
        // Choosing a model marks it current and calls refresh, whose onRefresh reloads page 1 with
        // the new model filter.
        mModelAdapter.setOnItemClickListener((view, position) -> {
            mModelAdapter.setCurrentIndex(position);
            mModelAdapter.postChange();
            ui.xrvList.refresh();
        });
        mAdapter = new DramaListAdapter(mContext, new DramaOperaListener() {
            @Override
            public void onSetting(DramaBean bean) {
                Params params = new Params("param_bean", bean);
                params.put("type", type);
                ActivityUtility.switchTo(mContext, DramaInfoActivity.class, params);
            }

            @Override
            public void onDelete(DramaBean bean, int pos) {
                ActivityUtility.showDialog(mContext, "删除作品后，作品下的角色场景分镜都会删除，确认吗?", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.delete(mContext, bean.getId(), pos);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        ui.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.xrvList.setAdapter(mAdapter);
        ui.xrvList.setBottomMargin(mContext, 120);
        // The empty view's click also serves as retry. When the model list was never filled, the
        // models are loaded first, and loadModelSuccess then requests the list itself.
        ui.emptyList.setOnEmptyViewClickListener(() -> {
            if (mModelAdapter.getDataSet().isEmpty()) {
                mPresenter.loadModel(mContext);
            } else {
                ui.xrvList.refresh();
            }
        });
        ui.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadList(mContext, 1, mModelAdapter.getCurrentModel());
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadList(mContext, ActivityUtility.calculatePaging(mAdapter.getItemCount()), mModelAdapter.getCurrentModel());
            }
        });
        mAdapter.setOnItemClickListener((view, position) -> {
            Params params = new Params();
            // The click position is one higher than the adapter index, so 1 is subtracted before
            // reading the item.
            params.put("param_bean", mAdapter.getItem(position - 1));
            ActivityUtility.switchTo(mContext, DramaEpisodeActivity.class, params);
        });
        mAdapter.setOnItemLongClickListener((view, pos) -> ActivityUtility.showDialog(mContext, "确定删除该作品吗？", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // The long-press path passes the item index pos - 1, and deleteSuccess uses that
                // value to remove the row.
                mPresenter.delete(mContext, mAdapter.getItem(pos - 1).getId(), pos - 1);
            }

            @Override
            public void onCancel() {

            }
        }));
        // With "show_create" true, the create popup opens by itself the first time page 1 comes
        // back empty, and loadEmpty clears the flag.
        showCreate = getIntent().getBooleanExtra("show_create", false);
        ui.lyCreate.setOnClickListener(view -> {
            showCreate();
        });
        ui.lyCreate2.setOnClickListener(view -> {
            showCreate();
        });
    }

    /**
     * The popup is built on first use and reused. Its callback refreshes the list and, when a
     * created bean comes back, opens the episode screen for it.
     */
    private void showCreate() {
        if (mCreatePopup == null) {
            mCreatePopup = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .autoFocusEditText(false)
                    .enableDrag(false)
                    .moveUpToKeyboard(false)
                    .asCustom(new DramaCreateBottomPopup(mContext, type, bean -> {
                        ui.xrvList.refresh();
                        if (null != bean) {
                            Params params = new Params();
                            params.put("param_bean", bean);
                            ActivityUtility.switchTo(mContext, DramaEpisodeActivity.class, params);
                        }
                    }));
        }
        mCreatePopup.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Firing the empty-view click on every resume reloads the data each time the screen comes
        // back to the front.
        ui.emptyList.onEmptyViewClick();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 加载视频模型成功
     *
     * @param beanList List<DramaModelBean>
     */
    @Override
    public void loadModelSuccess(List<DramaModelBean> beanList) {
        // Puts an "all" entry with type -1 at the front. For -1, loadList sends no modelType
        // filter.
        DramaModelBean bean = new DramaModelBean();
        bean.setName("全部");
        bean.setType(-1);
        beanList.add(0, bean);
        // The row is shown only with more than two entries, that is at least two real models
        // besides "all". For example, one model plus "all" gives 2 entries, so the row is hidden.
        ui.recyclerModel.setVisibility(beanList.size() > 2 ? View.VISIBLE : View.GONE);
        mModelAdapter.setCurrentIndex(0);
        mModelAdapter.update(beanList);
        mModelAdapter.postChange();
        mPresenter.loadList(mContext, 1, mModelAdapter.getCurrentModel());
    }

    /**
     * 查询列表成功
     *
     * @param beanList List<DramaBean>
     * @param pageNo   页码
     */
    @Override
    public void loadListSuccess(List<DramaBean> beanList, int pageNo) {
        ui.xrvList.loadMoreComplete();
        ui.xrvList.refreshComplete();
        ui.lyEmpty.setVisibility(View.GONE);
        ui.lyList.setVisibility(View.VISIBLE);
        // Page 1 replaces the list contents; later pages are appended.
        if (pageNo == 1) {
            mAdapter.clear();
        }
        if (mAdapter.getItemCount() == 0) {
            mAdapter.update(beanList);
        } else {
            mAdapter.add(beanList);
        }
        mAdapter.postChange();
        // Load-more stops once the items shown fall short of pageNo × 15, the presenter's page
        // size. For example, on page 2 with 27 items, 27 < 30, so there is no more.
        ui.xrvList.setNoMore(mAdapter.getItemCount() < pageNo * 15);
    }

    /**
     * @param msg    错误信息
     * @param pageNo 页码
     */
    @Override
    public void loadEmpty(String msg, int pageNo) {
        ui.xrvList.loadMoreComplete();
        ui.xrvList.refreshComplete();
        // An empty page 1 shows the empty layout with the message and may open the create popup.
        // An empty later page only turns off load-more.
        if (pageNo == 1) {
            mAdapter.clear();
            mAdapter.postChange();
            ui.lyEmpty.setVisibility(View.VISIBLE);
            ui.lyList.setVisibility(View.GONE);
            ui.emptyList.setEmptyContent(msg);
            if (showCreate) {
                showCreate = false;
                showCreate();
            }
        } else {
            ui.xrvList.setNoMore(true);
        }
    }

    /**
     * 删除成功
     */
    @Override
    public void deleteSuccess(int pos) {
        // Deleting the last remaining row refreshes instead, so the empty layout appears through
        // loadEmpty.
        if (mAdapter.getDataSet().size() == 1) {
            ui.xrvList.refresh();
        } else {
            mAdapter.remove(pos);
            mAdapter.postChange();
        }
        showError("删除成功");
    }

    /**
     * The constant names are the domain strings passed in the extra and sent to the server.
     */
    public enum DRAMA_TYPE {
        app_drama,
        app_zhenren,
        app_foreign,
        app_foreign_zhenren
    }
}
