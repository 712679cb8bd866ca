/*
 * Edits the bank card details behind the wallet. The three fields are prefilled from the
 * WalletBean passed under "param_bean". On submit the form is checked and the values are posted
 * through the presenter. A successful update shows a toast, sets RESULT_OK and finishes, which
 * makes WalletListActivity re-query its summary.
 */
package com.dorratec.mandrama.ui.order.wallet.bank;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.WalletBean;
import com.dorratec.mandrama.databinding.ActivityBankInfoBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

import java.util.HashMap;
import java.util.Map;

public class BankInfoActivity extends BaseActivity<BankInfoPresenter> implements BankInfoContract.View {

    private ActivityBankInfoBinding ui;
    private WalletBean walletBean;

    @Override
    public BankInfoPresenter getPresenter() {
        return new BankInfoPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityBankInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("银行卡");
        initToolbar(ui.title.commonToolbar);

        walletBean = (WalletBean) getIntent().getSerializableExtra("param_bean");
        // A missing extra means nothing to prefill. The dialog's confirm closes the screen without
        // setting a result, so the caller does not reload.
        if (walletBean == null){
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext,"数据异常，请重试",()->finish()));
        }else {
            ui.tvName.setText(walletBean.getBank());
            ui.tvDeposit.setText(walletBean.getDeposit());
            ui.tvCard.setText(walletBean.getCardNumber());
        }

        ui.btnSubmit.setOnClickListener(v -> {
            String errorMsg = "";
            // Fields are checked in display order and only the first empty one is reported, using
            // that field's hint as the message.
            if (ui.tvName.isEmpty()) {
                errorMsg = ui.tvName.getHint();
            } else if (ui.tvDeposit.isEmpty()) {
                errorMsg = ui.tvDeposit.getHint();
            } else if (ui.tvCard.isEmpty()) {
                errorMsg = ui.tvCard.getHint();
            }
            // An empty message means all three fields passed the check.
            if (TextUtils.isEmpty(errorMsg)){
                // 可以提交
                Map<String, Object> params = new HashMap<>();
                // These three keys are the form values posted to the update endpoint.
                params.put("bank",ui.tvName.getText());
                params.put("deposit", ui.tvDeposit.getText());
                params.put("cardNumber", ui.tvCard.getText());
                mPresenter.update(mContext,params);
            }else {
                showError(errorMsg);
            }

        });

    }

    @Override
    public void showError(String errorMsg) {
        // Serves both the presenter's failure messages and this screen's own messages, including
        // the success notice.
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void updateSuccess() {
        showError("提交成功");
        // The result must be set before finish() for the wallet screen's onActivityResult to see
        // RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
