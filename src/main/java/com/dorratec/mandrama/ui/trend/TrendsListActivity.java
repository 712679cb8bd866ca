/*
 * Screen that lists trend articles under a category strip. The presenter first fetches categories
 * and hands them back through onSuccess, which selects the first one and refreshes. That refresh
 * then loads the articles for the chosen category. Tapping a category repeats the refresh with the
 * new key, and tapping an article opens it in a web view.
 */
package com.dorratec.mandrama.ui.trend;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListActivity;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.TrendTypeBean;
import com.dorratec.mandrama.bean.TrendsBean;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.databinding.ActivityTrendListBinding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;

import java.util.List;

public class TrendsListActivity extends BaseListActivity<TrendsBean> implements TrendsListPresenter.OnLoadTypeSuccess {

    private ActivityTrendListBinding ui;
    private TrendsListAdapter mAdapter;
    /**
     * TrendsListPresenter reads this activity's strip to check whether categories are loaded.
     */
    public TrendTypeAdapter mTypeAdapter;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityTrendListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<TrendsBean> getPresenter() {
        // The activity is passed twice, as the list view and as the category callback; the
        // presenter also casts it back to read mTypeAdapter.
        return new TrendsListPresenter(this, this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("动态攻略");
        initToolbar(ui.title.commonToolbar);
        mTypeAdapter = new TrendTypeAdapter(mContext);
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mTypeAdapter);
        // The order matters: the index is set and redrawn, then searchKey is updated before
        // refresh, so the reload asks for the newly chosen category.
        mTypeAdapter.setOnItemClickListener((itemView, position) -> {
            mTypeAdapter.setCurrentIndex(position);
            mTypeAdapter.postChange();
            searchKey = mTypeAdapter.getCurrentType();
            ui.recycler.xrvList.refresh();
        });

        mAdapter = new TrendsListAdapter(mContext);
        initList(mAdapter);
        mAdapter.setOnItemClickListener((itemView, position) -> {
            // The click position is one ahead of the data index, so position 1 reads item 0.
            TrendsBean item = mAdapter.getItem(position - 1);
            Params params = new Params("system_webview_load_title", item.getTitle());
            // The detail URL is the base URL, the detail path and the item's uid joined with no
            // separator.
            params.put("system_webview_load_url", HttpApi.BASE_URL + HttpApi.AI_TRENDS_DETAIL + item.getUid());
            params.put("param_bean", item.getId());
            ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
        });
    }

    @Override
    public void onSuccess(List<TrendTypeBean> list) {
        mTypeAdapter.update(list);
        mTypeAdapter.postChange();
        searchKey = mTypeAdapter.getCurrentType();
        ui.recycler.xrvList.refresh();
    }
}
