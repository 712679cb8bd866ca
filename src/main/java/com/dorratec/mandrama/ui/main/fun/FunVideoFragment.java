/*
 * Builds the fun-video screen: a horizontal strip of category tabs above a three-column video
 * grid, plus a search box and a record entry. The first list refresh finds the tab strip empty, so
 * the presenter fetches categories instead of videos and calls back onSuccess. onSuccess fills the
 * tabs, sets searchKey from the selected tab and refreshes again; this time the tabs are filled
 * and the video list loads. Tab clicks and searches reuse that same refresh path.
 */
package com.dorratec.mandrama.ui.main.fun;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListFragment;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.FunVideoBean;
import com.dorratec.mandrama.bean.TrendTypeBean;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.databinding.FragmentFunVideoBinding;
import com.dorratec.mandrama.ui.fun.create.FunVideoCreateActivity;
import com.dorratec.mandrama.ui.funvideo.record.FunVideoRecordListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;

import java.util.List;

public class FunVideoFragment extends BaseListFragment<FunVideoBean> implements FunVideoPresenter.OnLoadTypeSuccess {

    /**
     * The presenter reads this fragment's strip to check whether categories are loaded.
     */
    public FunVideoTypeAdapter mTypeAdapter;
    private FragmentFunVideoBinding ui;

    private FunVideoAdapter mAdapter;
    private FunVideoPresenter mPresenter;

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentFunVideoBinding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout(ViewGroup root) {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<FunVideoBean> getPresenter() {
        // The fragment is passed as both the list view and the category callback. The presenter
        // casts the callback back to FunVideoFragment to read mTypeAdapter, so this pairing must
        // stay.
        mPresenter = new FunVideoPresenter(this, this);
        return mPresenter;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Horizontal category tabs
        mTypeAdapter = new FunVideoTypeAdapter(mContext);
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mTypeAdapter);

        // Selecting a tab only stores the index, so postChange is needed to redraw the bold and
        // colour highlight. searchKey then carries the tab's category into the refresh.
        mTypeAdapter.setOnItemClickListener((view, position) -> {
            mTypeAdapter.setCurrentIndex(position);
            mTypeAdapter.postChange();
            searchKey = mTypeAdapter.getCurrentType();
            ui.recycler.xrvList.refresh();
        });
        // Video grid
        mAdapter = new FunVideoAdapter(mContext);
        initList(mAdapter);
        // The three-column span must match the first argument of the spacing decoration below.
        listBinding.xrvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Tapping the empty view retries the refresh. If categories are still missing, for example
        // after a failed load, this also retries the category request.
        listBinding.emptyList.setOnEmptyViewClickListener(() -> listBinding.xrvList.refresh());
        listBinding.xrvList.addItemDecoration(new GridSpacingItemDecoration(3, ActivityUtility.dip2px(mContext, 10f), false));

        mAdapter.setOnItemClickListener((view, position) -> {
            // Click positions are one higher than adapter indexes, so one is subtracted to get the
            // bean.
            FunVideoBean bean = mAdapter.getItem(position - 1);
            Params params = new Params("param_bean", bean);
            ActivityUtility.switchTo(mContext, FunVideoCreateActivity.class, params);
        });
        ui.tvSearch.setOnClickListener(view -> {
            // The name filter stays in the presenter and applies to every later page and tab
            // change until another search replaces it. Blank text removes the filter.
            mPresenter.setSearchName(ui.evSearch.getText().toString());
            listBinding.xrvList.refresh();
        });
        ui.lyRecord.setOnClickListener(view -> ActivityUtility.switchTo(mContext, FunVideoRecordListActivity.class));
    }

    @Override
    public void onSuccess(List<TrendTypeBean> data) {
        // currentIndex is not reset here, so the first load selects index 0, the entry the
        // presenter prepends.
        mTypeAdapter.update(data);
        mTypeAdapter.postChange();
        searchKey = mTypeAdapter.getCurrentType();
        ui.recycler.xrvList.refresh();
    }
}
