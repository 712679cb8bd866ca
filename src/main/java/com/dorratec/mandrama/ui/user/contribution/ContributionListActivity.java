/*
 * Shows a user's contribution records, with a horizontal strip of type filters above the list. The
 * type adapter is filled from LocalVo's contribution type data, and the selected type's value is
 * kept in searchKey. Picking another type updates searchKey and refreshes the list. Tapping a
 * record opens a bottom popup with that record's details.
 */
package com.dorratec.mandrama.ui.user.contribution;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListActivity;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.ContributionBean;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.databinding.ActivityShareListBinding;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.widgets.pop.drama.contribution.info.ContributionInfoBottomPopup;

/**
 * description: 投稿记录
 */
public class ContributionListActivity extends BaseListActivity<ContributionBean> {

    private ActivityShareListBinding ui;
    private ContributionTypeAdapter mTypeAdapter;
    private ContributionListAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        // ui is assigned here and read by getListLayout and initEventAndData, so this must run
        // before either of them.
        ui = ActivityShareListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<ContributionBean> getPresenter() {
        // The presenter is kept in mPresenter as well as returned.
        mPresenter = new ContributionListPresenter(this);
        return mPresenter;
    }


    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("投稿记录");
        initToolbar(ui.title.commonToolbar);
        mTypeAdapter = new ContributionTypeAdapter(mContext);
        mTypeAdapter.update(LocalVo.getContributionTypeData());
        // Read after update so that index 0 exists; the first load then filters by the first type
        // in the list.
        searchKey = mTypeAdapter.getCurrentType();
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener((view, position) -> {
            mTypeAdapter.setCurrentIndex(position);
            mTypeAdapter.postChange();
            // searchKey changes before refresh, so the reload that refresh starts uses the newly
            // picked type.
            searchKey = mTypeAdapter.getCurrentType();
            ui.recycler.xrvList.refresh();
        });

        mAdapter = new ContributionListAdapter(mContext);
        initList(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // The click position is one ahead of the data index, so position 1 reads the first
            // item.
            ContributionBean bean = mAdapter.getItem(position - 1);
            ActivityUtility.showDialog(mContext,new ContributionInfoBottomPopup(mContext,bean,false,null));
        });
    }
}
