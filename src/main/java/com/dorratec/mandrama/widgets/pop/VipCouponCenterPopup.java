/*
 * Shows a centred popup announcing a voucher from a VipTaoCanBean, with its amount and name. Both
 * the confirm button and the close icon report to the optional ConfirmCancelListener and then
 * dismiss the popup.
 */
package com.dorratec.mandrama.widgets.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.VipTaoCanBean;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

/**
 * 描述：优惠到账
 */
public class VipCouponCenterPopup extends CenterPopupView {
    private ConfirmCancelListener confirmCancelListener;
    private VipTaoCanBean taoCanBean;


    public VipCouponCenterPopup(@NonNull Context context, VipTaoCanBean bean, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.confirmCancelListener = confirmCancelListener;
        this.taoCanBean = bean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vip_coupon_center_popup;
    }

    @Override
    protected void doMeasure() {
        // Setting maxWidth to the app width before the base measure lets the popup grow to the
        // full screen width instead of being held to a narrower limit.
        int maxWidth = XPopupUtils.getAppWidth(getContext());
        popupInfo.maxWidth = maxWidth;
        super.doMeasure();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView price = findViewById(R.id.tv_coupon_price);
        TextView name = findViewById(R.id.tv_coupon_name);

        // For an amount of 10.00, stripTrailingZeros alone gives 1E+1, and toPlainString turns
        // that into 10. For 5.50 the result is 5.5.
        price.setText(taoCanBean.getVoucher().stripTrailingZeros().toPlainString());
        name.setText(taoCanBean.getVoucherName());

        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (confirmCancelListener != null) {
                confirmCancelListener.onConfirm();
            }
            dismiss();
        });

        findViewById(R.id.img_close).setOnClickListener(v -> {
            if (confirmCancelListener != null) {
                confirmCancelListener.onCancel();
            }
            dismiss();
        });
    }
}
