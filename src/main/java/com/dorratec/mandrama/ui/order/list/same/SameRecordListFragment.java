/*
 * Hosts the same-record order list, with a horizontal strip of order types above a paged list fed
 * by SameRecordListPresenter. Picking a type stores its key in searchKey and refreshes the list,
 * and tapping a row opens SameOrderDetailActivity for that record. getLayout must run before
 * getListLayout, because the latter reads the ui binding that the former inflates.
 */
package com.dorratec.mandrama.ui.order.list.same;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListFragment;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.bean.OrderSameRecordListBean;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.databinding.FragmentOrderMyBinding;
import com.dorratec.mandrama.ui.order.commercial.CommercialOrderTypeAdapter;
import com.dorratec.mandrama.ui.order.list.commercial.detail.MyOrderDetailActivity;
import com.dorratec.mandrama.ui.order.same.detail.SameOrderDetailActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;

public class SameRecordListFragment extends BaseListFragment<OrderSameRecordListBean> {

    private FragmentOrderMyBinding ui;
    private SameRecordListAdapter mAdapter;
    private CommercialOrderTypeAdapter mTypeAdapter;

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentOrderMyBinding.inflate(getLayoutInflater(),container,false);
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout(ViewGroup container) {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<OrderSameRecordListBean> getPresenter() {
        return new SameRecordListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mTypeAdapter = new CommercialOrderTypeAdapter(mContext);
        mTypeAdapter.update(LocalVo.geMYOrderTypeData());
        // Seeds searchKey from the adapter's initial selection, so the first load is already
        // filtered by a type.
        searchKey = mTypeAdapter.getCurrentType();

        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        ui.recyclerType.setAdapter(mTypeAdapter);
        // On a tap, the selection is moved and redrawn first, then searchKey is read from the new
        // current type. Only after that is a refresh triggered, so the reload uses the new key.
        mTypeAdapter.setOnItemClickListener((parent, position) -> {
            mTypeAdapter.setCurrentIndex(position);
            mTypeAdapter.postChange();
            searchKey = mTypeAdapter.getCurrentType();
            ui.recycler.xrvList.refresh();
        });

        // The onContact callback opens MyOrderDetailActivity with the full bean under param_bean.
        mAdapter = new SameRecordListAdapter(mContext, orderBean -> {
            Params params=new Params("param_bean",orderBean);
            ActivityUtility.switchTo(mContext, MyOrderDetailActivity.class,params);
        });
        // initList receives the adapter only after it is built; the item click listener is then
        // attached to the same instance.
        initList(mAdapter);
        mAdapter.setOnItemClickListener((parent, position) -> {
            // The reported position is reduced by one before indexing, so position 1 reads item 0.
            // Only the record id is passed, not the bean, together with param_int 1.
            Params params=new Params("param_bean",mAdapter.getItem(position-1).getId());
            params.put("param_int",1);
            ActivityUtility.switchTo(mContext, SameOrderDetailActivity.class,params);
        });

    }

}
