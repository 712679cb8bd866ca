/*
 * Shows the earnings entries for one contribution, whose id arrives in the intent. The id goes to
 * the presenter when the presenter is built. initEventAndData then sets the title and attaches the
 * list adapter.
 */
package com.dorratec.mandrama.ui.user.earning;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListActivity;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.ManBiRecordBean;
import com.dorratec.mandrama.databinding.ActivityShareListBinding;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;

/**
 * description: 收益明细
 */
public class EarningListActivity extends BaseListActivity<ManBiRecordBean> {

    private ActivityShareListBinding ui;
    private EarningListAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        // Assigned here because both getListLayout and initEventAndData read ui.
        ui = ActivityShareListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<ManBiRecordBean> getPresenter() {
        // ContributionListAdapter sends the record id under param_bean; if that extra is missing,
        // the id is -1.
        long id = getIntent().getLongExtra("param_bean", -1);

        mPresenter = new EarningListPresenter(this, id);
        return mPresenter;
    }


    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("收益明细");
        initToolbar(ui.title.commonToolbar);

        mAdapter = new EarningListAdapter(mContext);
        initList(mAdapter);
    }
}
