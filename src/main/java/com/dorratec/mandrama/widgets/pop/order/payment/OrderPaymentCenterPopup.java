/*
 * Centered payment popup where the user picks one of two pay types, must accept a payment
 * agreement, and submits through an OrderPaymentDialogListener. payType holds the current choice
 * and starts at "wx". Tapping either radio button forwards to its row, and each row sets payType
 * and checks only its own button. Submit goes ahead only when the login data's member reports
 * isVip(). With the agreement box ticked it calls onPay and dismisses; otherwise a confirm dialog
 * ticks the box and then pays. Other members get a notice popup instead, and the close icon
 * reports onCancel.
 */
package com.dorratec.mandrama.widgets.pop.order.payment;

import android.content.Context;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

public class OrderPaymentCenterPopup extends CenterPopupView {
    private OrderPaymentDialogListener orderPaymentDialogListener;

    private AppCompatCheckBox agreeXy;

    /**
     * Passed unchanged to onPay; this class only ever assigns "wx" or "zfb".
     */
    private String payType = "wx";

    public OrderPaymentCenterPopup(Context context, OrderPaymentDialogListener orderPaymentDialogListener) {
        super(context);
        this.orderPaymentDialogListener = orderPaymentDialogListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_order_payment_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_sdzfxy).setOnClickListener(v -> {
            Params params = new Params("system_webview_load_title", "商单支付协议");
            // The agreement link opens the web view with this title and with the protocol base URL
            // followed by "zfxy".
            params.put("system_webview_load_url", HttpApi.DRAMA_PUBLIC_PROTOCOL + "zfxy");
            ActivityUtility.switchTo(getContext(), WebViewActivity.class, params);
        });
        agreeXy = findViewById(R.id.chx_agree);
        RadioButton rbWx = findViewById(R.id.radio_wx);
        RadioButton rbZfb = findViewById(R.id.radio_zfb);
        // Radio clicks are forwarded to the rows, so a single handler per option updates payType
        // and both check states together.
        rbWx.setOnClickListener(v -> findViewById(R.id.ly_pay_wx).performClick());
        rbZfb.setOnClickListener(v -> findViewById(R.id.ly_pay_zfb).performClick());
        findViewById(R.id.ly_pay_wx).setOnClickListener(v -> {
            payType = "wx";
            rbWx.setChecked(true);
            rbZfb.setChecked(false);
        });

        findViewById(R.id.ly_pay_zfb).setOnClickListener(v -> {
            payType = "zfb";
            rbWx.setChecked(false);
            rbZfb.setChecked(true);
        });

        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // With a null listener, submit does nothing, and the VIP check is not run either.
            if (orderPaymentDialogListener != null) {
                if (CommonUtils.getLoginData(getContext()).getMember().isVip()) {
                    if (!agreeXy.isChecked()) {
                        // Cancelling this dialog leaves the box unticked and the payment popup
                        // open.
                        ActivityUtility.showDialog(getContext(), "同意商单支付协议", new ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                agreeXy.setChecked(true);
                                orderPaymentDialogListener.onPay(payType);
                                dismiss();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });

                    } else {
                        orderPaymentDialogListener.onPay(payType);
                        dismiss();
                    }
                } else {
                    // The listener is not called here, and this popup stays open behind the
                    // notice.
                    ActivityUtility.showDialog(getContext(), new ConfirmCenterPopup(getContext(), "漫币加油包仅vip用户可以购买哦~", null));
                }
            }
        });
        findViewById(R.id.img_close).setOnClickListener(v -> {
            if (orderPaymentDialogListener != null) {
                orderPaymentDialogListener.onCancel();
            }
            dismiss();
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }


}
