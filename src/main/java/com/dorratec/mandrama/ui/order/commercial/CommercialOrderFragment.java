/*
 * Lists commercial orders filtered by a type chosen in a four-column grid above the list. The base
 * list fragment drives loading through the presenter returned by getPresenter. This class binds
 * the views, keeps the selected type's value in searchKey and refreshes the list whenever the type
 * changes. A row tap and the row's contact action both open the order detail screen, passing the
 * tapped bean as "param_bean".
 */
package com.dorratec.mandrama.ui.order.commercial;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListFragment;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.bean.OrderCommercialListBean;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.databinding.FragmentCommercialOrderBinding;
import com.dorratec.mandrama.ui.order.commercial.detail.CommercialOrderDetailActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;

public class CommercialOrderFragment extends BaseListFragment<OrderCommercialListBean> {

    private FragmentCommercialOrderBinding ui;

    private CommercialOrderTypeAdapter mTypeAdapter;

    private CommercialOrderListAdapter mAdapter;

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentCommercialOrderBinding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout(ViewGroup container) {
        // The list binding is nested inside ui, so this works only after getLayout has assigned
        // ui.
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<OrderCommercialListBean> getPresenter() {
        return new CommercialOrderPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mTypeAdapter = new CommercialOrderTypeAdapter(mContext);
        mTypeAdapter.update(LocalVo.geOrderTypeData());
        // The type adapter starts at index 0, so the first type's value becomes the initial
        // searchKey.
        searchKey = mTypeAdapter.getCurrentType();
        ui.recyclerType.setLayoutManager(new GridLayoutManager(mContext, 4));
        ui.recyclerType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener((view, position) -> {
            // The index is stored, the grid is redrawn through postChange, and the new value is
            // read back into searchKey, all before refresh() is called.
            mTypeAdapter.setCurrentIndex(position);
            mTypeAdapter.postChange();
            searchKey = mTypeAdapter.getCurrentType();
            ui.recycler.xrvList.refresh();
        });

        mAdapter = new CommercialOrderListAdapter(mContext, (OrderCommercialListBean bean) -> {
            Params params = new Params("param_bean", bean);
            ActivityUtility.switchTo(mContext, CommercialOrderDetailActivity.class, params);
        });
        initList(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // The click position is one ahead of the data index, so position 1 opens item 0.
            Params params = new Params("param_bean", mAdapter.getItem(position - 1));
            ActivityUtility.switchTo(mContext, CommercialOrderDetailActivity.class, params);
        });
    }

}
