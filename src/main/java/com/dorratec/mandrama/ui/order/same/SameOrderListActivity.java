/*
 * Shows the user's order records as a paged list, filtered by a horizontal strip of status tabs.
 * Tapping a tab stores its type in the inherited searchKey and refreshes the list; the presenter
 * sends that key as the status filter. Tapping a row opens the detail screen with request code
 * 0x111. Returning from it with RESULT_OK refreshes the list. The contact button fetches a URL and
 * opens it in a web view.
 */
package com.dorratec.mandrama.ui.order.same;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListActivity;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.bean.OrderSameRecordListBean;
import com.dorratec.mandrama.databinding.ActivityOrderSameBinding;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.ui.order.commercial.CommercialOrderTypeAdapter;
import com.dorratec.mandrama.ui.order.same.detail.SameOrderDetailActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;

public class SameOrderListActivity extends BaseListActivity<OrderSameRecordListBean> {
    private ActivityOrderSameBinding ui;
    private SameOrderListAdapter mAdapter;
    private CommercialOrderTypeAdapter mTypeAdapter;
    @Override
    public ViewBinding getLayout() {
        ui=ActivityOrderSameBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<OrderSameRecordListBean> getPresenter() {
        return new SameOrderListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("订单记录");
        initToolbar(ui.title.commonToolbar);

        mTypeAdapter = new CommercialOrderTypeAdapter(mContext);
        mTypeAdapter.update(LocalVo.geMYOrderTypeData());
        // Set before initList so the first load already uses the default tab's type.
        searchKey = mTypeAdapter.getCurrentType();
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mTypeAdapter);
        // The tab index is updated and redrawn before searchKey is read, so getCurrentType returns
        // the newly tapped tab.
        mTypeAdapter.setOnItemClickListener((view, position) ->{
            mTypeAdapter.setCurrentIndex(position);
            mTypeAdapter.postChange();
            searchKey = mTypeAdapter.getCurrentType();
            ui.recycler.xrvList.refresh();});

        // The row's contact button passes the order id to loadCustomUrl.
        mAdapter = new SameOrderListAdapter(mContext, bean -> loadCustomUrl(bean.getId()));
        initList(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // The list's reported position is offset by one against the adapter's items, so
            // position 1 maps to item 0.
            Params params=new Params("param_bean",mAdapter.getItem(position-1).getId());
            params.put("param_int",0);
            // 0x111 is the request code that onActivityResult matches before refreshing.
            ActivityUtility.switchTo(mContext, SameOrderDetailActivity.class, params, 0x111);
        });

    }


    /**
     * Asks the server for a contact URL for one order. An empty parsed URL shows an error toast
     * instead of opening the web view.
     */
    public void loadCustomUrl(long id) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("id",id);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_INQUIRY_ORDER_URL, httpParams, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson=new Gson();
                // The response is parsed as a JSON string literal, so it must arrive quoted.
                String url=gson.fromJson(response,String.class);
                if(!TextUtils.isEmpty(url)){
                    Params params=new Params();
                    params.put("system_webview_load_title","联系客服");
                    params.put("system_webview_load_url",url);
                    ActivityUtility.switchTo(mContext, WebViewActivity.class,params);
                }else{
                    showError("信息获取失败，请重试");
                }
            }

            @Override
            public void onFailed(String e) {
                showError(e+"请重试~");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        // Only a successful return from the detail screen triggers a reload.
        if(requestCode==0x111){
            ui.recycler.xrvList.refresh();
        }
    }
}
