/*
 * Lists the user's report records, using the base list activity and ResourceReportListPresenter to
 * load them. Tapping a row opens ResourceReportDetailActivity with that record passed under the
 * key "param_bean".
 */
package com.dorratec.mandrama.ui.user.resourcereport;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListActivity;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.ResourceReportBean;
import com.dorratec.mandrama.databinding.ActivityShareListBinding;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.ui.user.resourcereport.detail.ResourceReportDetailActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;

public class ResourceReportListActivity extends BaseListActivity<ResourceReportBean> {

    private ActivityShareListBinding ui;
    private ResourceReportListAdapter mAdapter;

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
    public BaseListPresenter<ResourceReportBean> getPresenter() {
        // The presenter is stored in mPresenter as well as returned.
        mPresenter = new ResourceReportListPresenter(this);
        return mPresenter;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("举报记录");
        initToolbar(ui.title.commonToolbar);

        mAdapter = new ResourceReportListAdapter(mContext);
        initList(mAdapter);

        mAdapter.setOnItemClickListener((view, position) -> {
            // The click position is reduced by one before the item is read, so position 1 maps to
            // item 0. The detail screen reads this same "param_bean" key with
            // getSerializableExtra.
            Params params = new Params("param_bean", mAdapter.getItem(position - 1));
            ActivityUtility.switchTo(mContext, ResourceReportDetailActivity.class, params);
        });
    }
}
