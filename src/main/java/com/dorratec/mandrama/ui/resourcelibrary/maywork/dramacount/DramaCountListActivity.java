/*
 * Shows a two-column list of works supplied by the caller and returns the tapped one. The list
 * arrives as the serializable "param_bean" extra, and nothing is fetched. A tap puts the chosen
 * bean under the same "param_bean" key, sets RESULT_OK and finishes, so the caller reads it in its
 * activity result.
 */
package com.dorratec.mandrama.ui.resourcelibrary.maywork.dramacount;

import android.app.Activity;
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

/**
 * Shows the passed-in works and returns the picked one as the result.
 */
public class DramaCountListActivity extends SimpleActivity {

    private ActivityShareListBinding ui;
    private DramaCountListAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityShareListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("作品列表");
        initToolbar(ui.title.commonToolbar);

        // This is an unchecked cast of the serializable extra. A missing extra gives null, which
        // is passed straight to update.
        List<DramaMainBodyCountBean> list = (List<DramaMainBodyCountBean>) getIntent().getSerializableExtra("param_bean");
        mAdapter = new DramaCountListAdapter(mContext);
        mAdapter.update(list);

        ui.recycler.xrvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        // true makes the spacing apply to the outer edges too, not just between the two columns.
        ui.recycler.xrvList.addItemDecoration(new GridSpacingItemDecoration(2, ActivityUtility.dip2px(mContext, 10f), true));
        ui.recycler.xrvList.setAdapter(mAdapter);
        // Refresh and load-more are both off because the whole list is passed in at once.
        ui.recycler.xrvList.setPullRefreshEnabled(false);
        ui.recycler.xrvList.setLoadingMoreEnabled(false);

        mAdapter.setOnItemClickListener((view, position) -> {
            // Positions are one higher than adapter indexes, hence the subtraction.
            DramaMainBodyCountBean bean = mAdapter.getItem(position - 1);
            Intent intent = new Intent();
            intent.putExtra("param_bean", bean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }
}
