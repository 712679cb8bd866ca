/*
 * Lists the user's generated works in a two-column paged grid, filtered by a style strip across
 * the top. On the first query the presenter finds the strip empty and loads styles. onSuccess then
 * fills the strip, sets searchKey to the selected style's type and refreshes, and this time the
 * works list loads. Tapping a style or receiving an event-bus type or refresh event updates
 * searchKey and refreshes. isChoose decides whether a work's popup action returns that work to the
 * caller or just reloads the grid.
 */
package com.dorratec.mandrama.ui.resourcelibrary.same;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListFragment;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.DramaResourceBean;
import com.dorratec.mandrama.bean.DramaResourceRefreshBean;
import com.dorratec.mandrama.bean.DramaResourceTypeBean;
import com.dorratec.mandrama.bean.DramaVideoStyleBean;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.databinding.FragmentResourcePublicBinding;
import com.dorratec.mandrama.ui.resourcelibrary.ResourceMainActivity;
import com.dorratec.mandrama.ui.resourcelibrary.publics.PublicResourceTypeAdapter;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;
import com.dorratec.mandrama.widgets.pop.drama.resource.DramaResourceBottomPopup;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SameResourceFragment extends BaseListFragment<DramaResourceBean> implements SameResourcePresenter.OnLoadTypeSuccess {

    private SameResourcePresenter mPresenter;
    /**
     * SameResourcePresenter reads this fragment's strip to check whether styles are loaded.
     */
    public PublicResourceTypeAdapter mTypeAdapter;
    private SameResourceAdapter mAdapter;
    private boolean isChoose;
    private FragmentResourcePublicBinding ui;


    public SameResourceFragment() {
    }

    /**
     * Pass true when the screen is opened to pick material for another page.
     */
    public SameResourceFragment(boolean isChoose) {
        // Kept in the arguments, so the fragment the system makes again after a restore has it too.
        Bundle arguments = new Bundle();
        arguments.putBoolean("isChoose", isChoose);
        setArguments(arguments);
    }

    @Override
    public ViewBinding getLayout(ViewGroup parent) {
        ui = FragmentResourcePublicBinding.inflate(getLayoutInflater(), parent, false);
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout(ViewGroup parent) {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<DramaResourceBean> getPresenter() {
        // The host must be ResourceMainActivity; its type name becomes the presenter's starting
        // type.
        String type = ((ResourceMainActivity)getActivity()).getTypeName();
        mPresenter = new SameResourcePresenter(this, type, this);
        return mPresenter;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // requireArguments throws if no arguments were set, so the no-argument constructor alone
        // works only for a restored fragment that already has them.
        isChoose = requireArguments().getBoolean("isChoose");
        mTypeAdapter = new PublicResourceTypeAdapter(mContext);
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener((view, position) -> {
            // setCurrentIndex does not redraw, so postChange follows; searchKey becomes the tab's
            // type, which is "" for the first, prepended tab.
            mTypeAdapter.setCurrentIndex(position);
            mTypeAdapter.postChange();
            searchKey = mTypeAdapter.getCurrentType();
            ui.recycler.xrvList.refresh();
        });

        mAdapter = new SameResourceAdapter(mContext, position -> {
            // The position goes into the inherited deletePosition before the request is sent; the
            // id is sent as a string.
            deletePosition = position;
            mPresenter.delete(mContext, mAdapter.getItem(position).getId() + "");
        });
        initList(mAdapter);

        listBinding.xrvList.setItemViewCacheSize(100);
        listBinding.xrvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        listBinding.emptyList.setOnEmptyViewClickListener(() -> listBinding.xrvList.refresh());
        listBinding.xrvList.addItemDecoration(new GridSpacingItemDecoration(2, ActivityUtility.dip2px(mContext, 10), false));
        mAdapter.setOnItemClickListener((view, position) -> {
            // The code subtracts 1 from click positions to get the data index, so a tap reported
            // as position 1 opens item 0.
            DramaResourceBean dramaResourceBean = mAdapter.getItem(position - 1);
            // Copies the result URL into wurl on the list item itself, because the popup and the
            // report screen read the image from getWurl.
            dramaResourceBean.setWurl(dramaResourceBean.getResultUrl());
            ActivityUtility.showDialog(mContext, new DramaResourceBottomPopup(mContext, DramaResourceBottomPopup.ResourceType.TK, isChoose,mPresenter.getType(), dramaResourceBean, () -> {
                if(isChoose) {//如果是选择素材则点击作品后直接跳转页面
                    Intent intent = new Intent();
                    // Returns resourceType 2 and the chosen bean to the screen that started this
                    // one.
                    intent.putExtra("resourceType", 2);
                    intent.putExtra("param_bean", dramaResourceBean);
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                }else {
                    ui.recycler.xrvList.refresh();
                }

            }));
        });
    }

    @Override
    public void onSuccess(List<DramaVideoStyleBean> beans) {
        // Called by the presenter after styles load. The strip's first entry is the prepended one
        // with an empty type and the index is still 0, so searchKey becomes "" and the refresh now
        // loads works.
        mTypeAdapter.update(beans);
        mTypeAdapter.postChange();
        searchKey = mTypeAdapter.getCurrentType();
        ui.recycler.xrvList.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(DramaResourceTypeBean eventBean) {
        // Changes the presenter's type but keeps the selected style, then reloads.
        mPresenter.setType(eventBean.getType());
        searchKey = mTypeAdapter.getCurrentType();
        ui.recycler.xrvList.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(DramaResourceRefreshBean eventBean) {
        // Reloads with the currently selected style.
        searchKey = mTypeAdapter.getCurrentType();
        ui.recycler.xrvList.refresh();
    }

}
