/*
 * Shows a three-column grid of fun-video templates, filtered by a horizontal category strip and a
 * search box, and opens the create screen for a tapped template. The first list refresh finds the
 * strip empty, so FunVideoPresenter fetches categories instead and calls back onSuccess here.
 * onSuccess fills the strip, sets searchKey from the selected category and refreshes again, and
 * this time the presenter loads the grid. The strip adapter is public because the presenter reads
 * it to choose between those two requests.
 */
package com.dorratec.mandrama.ui.funvideo.home;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListActivity;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.FunVideoBean;
import com.dorratec.mandrama.bean.TrendTypeBean;
import com.dorratec.mandrama.databinding.ActivityFunVideoBinding;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.ui.funvideo.create.FunVideoCreateActivity;
import com.dorratec.mandrama.ui.funvideo.record.FunVideoRecordListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;

import java.util.List;

public class FunVideoActivity extends BaseListActivity<FunVideoBean> implements FunVideoPresenter.OnLoadTypeSuccess {

    /**
     * Set in getLayout and read by every other method, so it is null until getLayout has run.
     */
    private ActivityFunVideoBinding ui;
    /**
     * FunVideoPresenter.queryList reads this activity's strip to decide whether categories still
     * have to be loaded first.
     */
    public FunVideoTypeAdapter mTypeAdapter;
    private FunVideoAdapter mAdapter;
    private FunVideoPresenter mPresenter;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityFunVideoBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<FunVideoBean> getPresenter() {
        // Passes this activity both as the list view and as the category callback; the presenter
        // later casts that callback back to FunVideoActivity to read mTypeAdapter.
        mPresenter = new FunVideoPresenter(this, this);
        return mPresenter;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("趣味玩法");
        initToolbar(ui.title.commonToolbar);

        ui.title.lyRecord.setOnClickListener(view ->
                ActivityUtility.switchTo(mContext, FunVideoRecordListActivity.class));

        mTypeAdapter = new FunVideoTypeAdapter(mContext);
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mTypeAdapter);
        // The index is changed and the strip redrawn before searchKey is read from it, and only
        // then does refresh() reload the grid with the new category.
        mTypeAdapter.setOnItemClickListener((view, i) -> {
            mTypeAdapter.setCurrentIndex(i);
            mTypeAdapter.postChange();
            searchKey = mTypeAdapter.getCurrentType();
            ui.recycler.xrvList.refresh();
        });

        mAdapter = new FunVideoAdapter(mContext);
        initList(mAdapter);
        listBinding.xrvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        listBinding.emptyList.setOnEmptyViewClickListener(() -> listBinding.xrvList.refresh());
        listBinding.xrvList.addItemDecoration(new GridSpacingItemDecoration(3, ActivityUtility.dip2px(mContext, 10), false));

        mAdapter.setOnItemClickListener((view, i) -> {
            // The click position is taken as one past the data index, so one is subtracted before
            // the bean is looked up and passed on under param_bean.
            FunVideoBean item = mAdapter.getItem(i - 1);
            Params params = new Params("param_bean", item);
            ActivityUtility.switchTo(mContext, FunVideoCreateActivity.class, params);
        });

        // The typed name stays in the presenter across later category switches; an empty box drops
        // the name filter on the next load.
        ui.tvSearch.setOnClickListener(view -> {
            mPresenter.setSearchName(ui.evSearch.getText().toString());
            listBinding.xrvList.refresh();
        });
    }

    @Override
    public void onSuccess(List<TrendTypeBean> data) {
        mTypeAdapter.update(data);
        mTypeAdapter.postChange();
        searchKey = mTypeAdapter.getCurrentType();
        ui.recycler.xrvList.refresh();
    }
}
