/*
 * Hosts a filterable list of the user's commercial order records. A horizontal strip of type tabs
 * sets searchKey, which the base list fragment passes as the keyword when the presenter queries
 * the server. Selecting a tab refreshes the list. Tapping a row or its contact button opens the
 * detail screen with that record.
 */
package com.dorratec.mandrama.ui.order.list.commercial;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListFragment;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.bean.OrderCommercialRecordListBean;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.databinding.FragmentOrderMyBinding;
import com.dorratec.mandrama.ui.order.commercial.CommercialOrderTypeAdapter;
import com.dorratec.mandrama.ui.order.list.commercial.detail.MyOrderDetailActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;

public class CommercialRecordListFragment extends BaseListFragment<OrderCommercialRecordListBean> {
/******************************** 界面控件声明 **************************************************************************/

    private FragmentOrderMyBinding ui;

/******************************** 成员变量 **************************************************************************/

    private CommercialRecordListAdapter mAdapter;
    private CommercialOrderTypeAdapter mTypeAdapter;

/******************************** override基类方法 ***********************************************************************/


    @Override
    public ViewBinding getLayout(ViewGroup container) {
        // The binding is kept in a field because getListLayout reads ui.recycler, so the base
        // class must call getLayout first.
        ui = FragmentOrderMyBinding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout(ViewGroup container) {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<OrderCommercialRecordListBean> getPresenter() {
        // The presenter gets this fragment as its view, so query results come back through the
        // base list contract.
        return new CommercialRecordListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mTypeAdapter = new CommercialOrderTypeAdapter(mContext);
        mTypeAdapter.update(LocalVo.geMYOrderTypeData());
        // Sets the filter before initList runs, so the first load already uses the default type.
        searchKey = mTypeAdapter.getCurrentType();
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener((itemView, position) -> {
            // Updates the selection and redraws the strip before reading the new type. Then it
            // refreshes the list so the server is queried again with that key.
            mTypeAdapter.setCurrentIndex(position);
            mTypeAdapter.postChange();
            searchKey = mTypeAdapter.getCurrentType();
            ui.recycler.xrvList.refresh();
        });

        // The contact action opens the same detail screen as a row tap, passing the record under
        // "param_bean".
        mAdapter = new CommercialRecordListAdapter(mContext, bean -> {
            Params params = new Params("param_bean", bean);
            ActivityUtility.switchTo(mContext, MyOrderDetailActivity.class, params);
        });
        mAdapter.setOnItemClickListener(((itemView, position) -> {
            // The click position runs one ahead of the adapter's items, so position 1 maps to item
            // 0. Without the subtraction the wrong record, or none, would be opened.
            Params params = new Params("param_bean", mAdapter.getItem(position - 1));
            ActivityUtility.switchTo(mContext, MyOrderDetailActivity.class, params);
        }));

        // Hands the adapter to the base fragment, which wires it to the list view.
        initList(mAdapter);
    }
}
