/*
 * Shows the user's purchase records in a list and opens the issued invoice image for an order.
 * getLayout inflates the binding that getListLayout and initEventAndData read. getPresenter
 * creates the presenter that fetches the records. The adapter's view-invoice callback calls
 * loadDetail, which fetches the invoice detail by order id and opens its URL as an image. The list
 * reloads on every resume, so statuses changed on the invoice screen show when the user comes
 * back.
 */
package com.dorratec.mandrama.ui.user.integral;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListActivity;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.IntegralListBean;
import com.dorratec.mandrama.bean.InvoiceDetailBean;
import com.dorratec.mandrama.databinding.ActivityShareListBinding;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ToastUtils;

public class IntegralListActivity extends BaseListActivity<IntegralListBean> {
    private ActivityShareListBinding ui;
    private IntegralListAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        // Assigning ui here is needed: getListLayout and initEventAndData both read it, so this
        // must run before them.
        return ui=ActivityShareListBinding.inflate(getLayoutInflater());
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<IntegralListBean> getPresenter() {
        // Builds a new presenter and keeps it in the inherited field as well as returning it.
        mPresenter=new IntegralListPresenter(this);
        return mPresenter;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("购买记录");
        initToolbar(ui.title.commonToolbar);
        // The adapter fires this callback only for records whose receipt status is 1, passing that
        // order's id.
        mAdapter=new IntegralListAdapter(mContext,bean-> loadDetail(bean.getId()));
        initList(mAdapter,false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means a record edited on InvoiceActivity shows its new status once that
        // screen finishes.
        ui.recycler.xrvList.refresh();
    }

    private void loadDetail(long orderId) {
        HttpParams params=new HttpParams();
        params.put("orderId",orderId);
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_INTEGER_OPEN_INVOICE_DETAIL, params, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // The parsed detail's url is opened in the image viewer; a failure only shows the
                // server message as a toast.
                InvoiceDetailBean invoice=new Gson().fromJson(json,InvoiceDetailBean.class);
                ActivityUtility.switchToImgDetail(mContext,invoice.getUrl());
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
