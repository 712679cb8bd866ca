/*
 * Shows a centered confirmation dialog for opening VIP, with a countdown toward ten minutes after
 * a stored start time, a three-column grid of privilege items and a choice between two pay types.
 * The constructor stores the item list and the listener. onCreate builds every view and wires the
 * clicks, which share payType as their common state. Submitting reports payType through onPay and
 * closing reports onCancel; both then dismiss, and onDismiss stops the timer.
 */
package com.dorratec.mandrama.widgets.pop;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.VipTeQuanBean;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;
import com.dorratec.mandrama.widgets.pop.listener.VipDialogListener;

import java.util.ArrayList;
import java.util.List;

//开通VIP确认支付
public class VipOpenCenterPopup extends CenterPopupView {
    /**
     * Created in onCreate and cancelled in onDismiss, so ticks stop updating the views once the
     * dialog is gone.
     */
    private CountDownTimer mCountDownTimer;
    private VipOpenTeQuanAdapter mAdapter;
    private VipDialogListener vipDialogListener;
    /**
     * Replaced by the constructor's list, which may be null; onCreate checks for that before using
     * it.
     */
    private List<VipTeQuanBean> mList = new ArrayList<>();
    /**
     * The pay type sent to onPay; it stays "wx" until one of the rows is tapped.
     */
    private String payType = "wx";

    public VipOpenCenterPopup(Context context, List<VipTeQuanBean> list, VipDialogListener vipDialogListener) {
        super(context);
        this.vipDialogListener = vipDialogListener;
        this.mList = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vip_back_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Start time in epoch milliseconds, since it is compared with System.currentTimeMillis; it
        // defaults to 0 when nothing is stored.
        long time = CommonUtils.getLong("system_coupon_time_start", 0L);

        TextView tvH = findViewById(R.id.tv_time_h);
        TextView tvM = findViewById(R.id.tv_time_m);
        TextView tvS = findViewById(R.id.tv_time_s);

        // Runs for whatever remains of ten minutes after that start: a start 3 minutes ago gives
        // 600000 - 180000 = 420000 ms. Ticking every 10 ms lets the last field change each
        // hundredth of a second.
        mCountDownTimer = new CountDownTimer(10 * 60 * 1000 - System.currentTimeMillis() + time, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 425370 ms left gives 425 s, hours 0, minutes 7, seconds 5 and a
                // remainder of 370 ms, shown as 07, 05 and 37.
                int intLeftTime = (int) (millisUntilFinished / 1000);
                //hours小时
                int hours = intLeftTime / 3600;
                //minutes分钟
                int minutes = (intLeftTime % 3600) / 60;
                //seconds秒
                int seconds = ((intLeftTime % 3600) % 60);
                //毫秒
                int milliSeconds = (int) (millisUntilFinished - (hours * 3600 * 1000) - (minutes * 60 * 1000) - (seconds * 1000));
                // Turns milliseconds into hundredths so the last field stays at two digits.
                milliSeconds = milliSeconds / 10;
                // The three fields show minutes, seconds and hundredths, each padded to two
                // digits; hours are computed but not shown.
                tvH.setText(String.valueOf(minutes < 10 ? "0" + minutes : minutes));
                tvM.setText(String.valueOf(seconds < 10 ? "0" + seconds : seconds));
                tvS.setText(String.valueOf(milliSeconds < 10 ? "0" + milliSeconds : milliSeconds));
            }

            @Override
            public void onFinish() {
            }
        }.start();

        RecyclerView mRecyclerView = findViewById(R.id.recycler);
        mAdapter = new VipOpenTeQuanAdapter(getContext());
        // The grid only gets data when there are at least six items, and then it shows just the
        // first six; a null or shorter list leaves it empty.
        if (mList != null && mList.size() >= 6) {
            mAdapter.update(mList.subList(0, 6));
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        //设置分隔线
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        mRecyclerView.setAdapter(mAdapter);

        RadioButton radio_wx = findViewById(R.id.radio_wx);
        RadioButton radio_zfb = findViewById(R.id.radio_zfb);
        // Tapping either radio button forwards to its row, so both ways of choosing run the same
        // row handler.
        radio_wx.setOnClickListener(v -> findViewById(R.id.ly_pay_wx).performClick());
        radio_zfb.setOnClickListener(v -> findViewById(R.id.ly_pay_zfb).performClick());

        // Each row sets payType, checks its own button and clears the other, so after any tap
        // exactly one button is checked.
        findViewById(R.id.ly_pay_wx).setOnClickListener(v -> {
            payType = "wx";
            radio_wx.setChecked(true);
            radio_zfb.setChecked(false);
        });
        findViewById(R.id.ly_pay_zfb).setOnClickListener(v -> {
            payType = "zfb";
            radio_wx.setChecked(false);
            radio_zfb.setChecked(true);
        });

        // The listener is notified before dismissing and gets payType as it stands at the moment
        // of submit.
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            if (vipDialogListener != null) {
                vipDialogListener.onPay(payType);
            }
            dismiss();
        });

        findViewById(R.id.img_close).setOnClickListener(v -> {
            if (vipDialogListener != null) {
                vipDialogListener.onCancel();
            }
            dismiss();
        });
    }

    @Override
    protected void onDismiss() {
        mCountDownTimer.cancel();
        super.onDismiss();
    }
}
