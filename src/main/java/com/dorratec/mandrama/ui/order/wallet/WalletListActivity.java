/*
 * Shows the wallet screen: a summary of balance, frozen and accrued amounts above a paged list of
 * wallet records. The list is driven by the base class through the presenter returned from
 * getPresenter. The summary is fetched separately by queryWalletInfo and kept in walletBean. The
 * bank-card row hands that bean to BankInfoActivity, and a RESULT_OK coming back for request 273
 * triggers a fresh summary query.
 */
package com.dorratec.mandrama.ui.order.wallet;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListActivity;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.WalletBean;
import com.dorratec.mandrama.bean.WalletRecordBean;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.databinding.ActivityWalletBinding;
import com.dorratec.mandrama.ui.order.wallet.bank.BankInfoActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

public class WalletListActivity extends BaseListActivity<WalletRecordBean> {

    private ActivityWalletBinding ui;
    private WalletListPresenter mPresenter;
    private WalletListAdapter mAdapter;
    private WalletBean walletBean;

    @Override
    public ViewBinding getLayout() {
        // ui is assigned as a side effect here, and getListLayout and initEventAndData both read
        // it, so the base class must call getLayout before either of them.
        return ui = ActivityWalletBinding.inflate(getLayoutInflater());
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<WalletRecordBean> getPresenter() {
        // The presenter is also kept in mPresenter because queryWalletInfo is a wallet-specific
        // method that BaseListPresenter does not declare.
        mPresenter = new WalletListPresenter(this);
        return mPresenter;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.titleName.setText("钱包");
        initToolbar(ui.commonToolbar);

        ui.lyBankCard.setOnClickListener(v -> {
            // walletBean stays null until the first successful query; BankInfoActivity answers a
            // null bean with a dialog and finishes without a result.
            Params param = new Params("param_bean", walletBean);
            // 273 is the request code that onActivityResult matches to reload the summary.
            ActivityUtility.switchTo(mContext, BankInfoActivity.class, param, 273);
        });
        mAdapter = new WalletListAdapter(mContext);
        initList(mAdapter);
        ui.tvWithdrawal.setOnClickListener(v->{
            // Passing a null listener makes this popup purely informational; the button starts no
            // withdrawal request.
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "每月20日，平台会统一提现！", null));
        });
        queryWalletInfo();
    }

    /**
     * error() is reached only when the response parses to null, because HTTP failures go to the
     * view's showError instead. Confirming the dialog re-runs this same method, so the user can
     * retry any number of times, and cancelling leaves the previous figures on screen.
     */
    private void queryWalletInfo() {
        mPresenter.queryWalletInfo(mContext, new WalletListPresenter.QueryResult() {
            @Override
            public void success(WalletBean values) {
                walletBean = values;
                ui.tvPrice.setText(walletBean.getBalance());
                ui.tvDjPrice.setText(walletBean.getFreeze());
                ui.tvYtxPrice.setText(walletBean.getAccrue());
            }

            @Override
            public void error(String errorMsg) {
                ActivityUtility.showDialog(mContext, errorMsg, new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        queryWalletInfo();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so leaving the bank screen without a
        // successful submit does not reload the summary.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 273) {
            queryWalletInfo();
        }
    }
}
