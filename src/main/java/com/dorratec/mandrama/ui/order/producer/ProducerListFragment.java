/*
 * Shows the producer list, with ProducerListPresenter as its data source and ProducerListAdapter
 * for rows. Tapping a producer opens ProducerDetailActivity with its bean, and tapping a work in a
 * producer's grid opens OrderVideoPlayActivity.
 */
package com.dorratec.mandrama.ui.order.producer;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListFragment;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.ProducerListBean;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.databinding.FragmentOrderProducerBinding;
import com.dorratec.mandrama.ui.order.producer.detail.ProducerDetailActivity;
import com.dorratec.mandrama.ui.order.videoplay.OrderVideoPlayActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;

public class ProducerListFragment extends BaseListFragment<ProducerListBean> {

    private FragmentOrderProducerBinding ui;
    private ProducerListAdapter mAdapter;

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentOrderProducerBinding.inflate(getLayoutInflater(),container,false);
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout(ViewGroup container) {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<ProducerListBean> getPresenter() {
        return new ProducerListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new ProducerListAdapter(mContext, opuses -> {
            // The work bean goes under param_bean, with param_int 1, for the player screen.
            Params params=new Params("param_bean",opuses);
            params.put("param_int",1);
            ActivityUtility.switchTo(mContext, OrderVideoPlayActivity.class,params);
        });
        // The adapter is handed to initList before the row click listener is attached to it.
        initList(mAdapter);
        mAdapter.setOnItemClickListener((parent, position) -> {
            // The position is shifted down by one before indexing, so position 1 opens item 0, and
            // the whole bean is passed on.
            Params params=new Params("param_bean",mAdapter.getItem(position-1));
            ActivityUtility.switchTo(mContext, ProducerDetailActivity.class,params);
        });

    }

}
