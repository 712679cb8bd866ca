/*
 * Splash screen that stores the installed version code, asks for consent to the agreement on the
 * first launch, and then counts down before opening MainActivity. Until FIRST_OPEN_INSTALL_APP has
 * been stored, the agreement popup is shown. Confirming reports the grant to Umeng, stores the
 * flag and starts the countdown, while cancelling exits the app. The countdown runs on a Handler
 * that re-posts message 1 every second and lowers secondsLeft. At zero, or on a tap of the skip
 * view, switchMain opens MainActivity and finishes this screen.
 */
package com.dorratec.mandrama.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.umeng.commonsdk.UMConfigure;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.SimpleActivity;
import com.dorratec.mandrama.databinding.ActivitySplashBinding;
import com.dorratec.mandrama.ui.main.MainActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.AppManager;
import com.dorratec.mandrama.util.AppVersionUtils;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.widgets.pop.AgreementCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

public class SplashActivity extends SimpleActivity {

    private ActivitySplashBinding ui;
    /**
     * Seconds left on the countdown. This field belongs to the instance, so it starts again when the
     * activity is created again.
     */
    private int secondsLeft = 4;
    /**
     * Each message 1 is one tick. Starting from 4, the ticks show 3s, 2s, 1s and 0s, and the
     * fourth tick, about four seconds after start, shows the skip text and switches to
     * MainActivity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                secondsLeft--;
                ui.tvTime.setText(secondsLeft + "s");
                if (secondsLeft > 0) {
                    Message msg1 = handler.obtainMessage(1);
                    handler.sendMessageDelayed(msg1, 1000);
                } else {
                    ui.tvTime.setText(getString(R.string.skip));
                    switchMain();
                }
            }
            super.handleMessage(msg);
        }
    };


    @Override
    public ViewBinding getLayout() {
        ui = ActivitySplashBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hintStatus(this);
        int nowVersionCode = AppVersionUtils.getAppVersionCode(this);
        int oldVersionCode = CommonUtils.getInt("system_app_version");
        // The stored value only rises, so installing a lower version code leaves the old value in
        // place.
        if (nowVersionCode > oldVersionCode) {
            CommonUtils.put("system_app_version", nowVersionCode);
        }

        // The flag is written only in the popup's confirm callback, so every launch shows the
        // popup until the user confirms once.
        if (CommonUtils.getBoolean("FIRST_OPEN_INSTALL_APP", false)) {
            startTime();
        } else {
            showAgreementCenterPopup();
        }

        ui.tvSwitchNow.setOnClickListener(v -> {
            // The pending tick is dropped first, so the countdown cannot call switchMain a second
            // time after the tap.
            handler.removeMessages(1);
            switchMain();
        });
    }

    private void startHandelRunnable() {
        startHandel();
    }

    private void startTime() {
        startHandel();
    }


    private void startHandel() {
        // The label shows the skip text until the first tick, one second later, replaces it with
        // the seconds left.
        ui.tvTime.setText(getString(R.string.skip));
        Message msg = handler.obtainMessage(1);
        handler.sendMessageDelayed(msg, 1000);
    }

    //协议授权窗
    private void showAgreementCenterPopup() {
        // Back and outside touches are ignored, so the popup closes only through confirm or
        // cancel.
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new AgreementCenterPopup(this, new ConfirmCancelListener() {

                    @Override
                    public void onConfirm() {
                        UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                        CommonUtils.put("FIRST_OPEN_INSTALL_APP", true);
                        startTime();
                    }

                    @Override
                    public void onCancel() {
                        AppManager.getInstance().exitApp();
                    }
                })).show();
    }

    private void switchMain() {
        ActivityUtility.switchTo(mContext, MainActivity.class);
        // Finishing removes the splash from the back stack, so pressing back in MainActivity does
        // not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing every pending tick stops the handler from touching the binding or starting
        // MainActivity after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
