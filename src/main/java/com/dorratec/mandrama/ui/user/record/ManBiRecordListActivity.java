/*
 * Shows a paged list of ManBiRecordBean records by reusing the share-list layout, and hands
 * loading and paging to BaseListActivity with ManBiRecordListPresenter.
 */
package com.dorratec.mandrama.ui.user.record;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListActivity;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.ManBiRecordBean;
import com.dorratec.mandrama.databinding.ActivityShareListBinding;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;

public class ManBiRecordListActivity extends BaseListActivity<ManBiRecordBean> {
    private ActivityShareListBinding ui;

    private ManBiRecordListAdapter mAdapter;

    @NonNull
    @Override
    public ViewBinding getLayout() {
        return (ui = ActivityShareListBinding.inflate(getLayoutInflater()));
    }

    @NonNull
    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<ManBiRecordBean> getPresenter() {
        // Stores the presenter in mPresenter as well as returning it, so the field is set as soon
        // as the base class asks for it.
        return (mPresenter = new ManBiRecordListPresenter(this));
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("漫币使用记录");
        initToolbar(ui.title.commonToolbar);

        mAdapter = new ManBiRecordListAdapter(mContext);
        // The adapter is created before initList so the base list setup receives it.
        initList(mAdapter);
    }
}
