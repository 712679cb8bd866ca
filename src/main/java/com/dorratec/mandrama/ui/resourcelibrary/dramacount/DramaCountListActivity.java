/*
 * Shows a list of works passed in by the caller and lets the user pick one. The list arrives as a
 * serializable extra under "param_bean" and is shown in a two-column grid. A tap sends the chosen
 * item back under the same key with RESULT_OK and closes the activity, so callers start it for a
 * result and read that extra.
 */
package com.dorratec.mandrama.ui.resourcelibrary.dramacount;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.SimpleActivity;
import com.dorratec.mandrama.bean.DramaMainBodyCountBean;
import com.dorratec.mandrama.databinding.ActivityShareListBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;

import java.util.List;

public class DramaCountListActivity extends SimpleActivity {
    private ActivityShareListBinding ui;
    private DramaCountListAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityShareListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle bundle) {
        ui.title.titleName.setText("作品列表");
        initToolbar(ui.title.commonToolbar);
        List<DramaMainBodyCountBean> listBean = (List<DramaMainBodyCountBean>) getIntent().getSerializableExtra("param_bean");
        mAdapter = new DramaCountListAdapter(mContext);
        mAdapter.update(listBean);
        // Two columns, with 10dp spacing converted to pixels for the screen density.
        ui.recycler.xrvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        ui.recycler.xrvList.addItemDecoration(new GridSpacingItemDecoration(2, ActivityUtility.dip2px(mContext, 10), true));
        ui.recycler.xrvList.setAdapter(mAdapter);
        // The list is fixed by the caller, so refresh and load-more are turned off.
        ui.recycler.xrvList.setPullRefreshEnabled(false);
        ui.recycler.xrvList.setLoadingMoreEnabled(false);
        mAdapter.setOnItemClickListener((view, position) -> {
            // The reported position is shifted back by one before lookup: a tap reported as
            // position 3 returns the item at index 2.
            DramaMainBodyCountBean dramaMainBodyCountBean = mAdapter.getItem(position - 1);
            Intent intent = new Intent();
            intent.putExtra("param_bean", dramaMainBodyCountBean);
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
