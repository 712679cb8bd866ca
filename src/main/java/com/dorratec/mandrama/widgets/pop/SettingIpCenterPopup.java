/*
 * Lets the user switch the app between two server environments. onCreate checks a radio button
 * according to a stored boolean. The confirm handler then overwrites the static base URLs in
 * HttpApi, saves the choice under the same key, shows a toast, notifies the listener and closes.
 */
package com.dorratec.mandrama.widgets.pop;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmListener;

/**
 * 描述：环境切换对话框
 */
public class SettingIpCenterPopup extends CenterPopupView {
    private ConfirmListener mConfirmlListener;

    public SettingIpCenterPopup(@NonNull Context context, ConfirmListener confirmlListener) {
        super(context);
        mConfirmlListener = confirmlListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_ip_setting_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RadioGroup RadioGroup = findViewById(R.id.radio_group);
        RadioButton radioBD = findViewById(R.id.radio_bd);
        RadioButton radioXS = findViewById(R.id.radio_xs);
        // Defaults to true, so before any choice has been saved the radio_bd option is shown as
        // selected.
        boolean radioChecked = CommonUtils.getBoolean("ip_config_setting", true);
        radioBD.setChecked(radioChecked);
        radioXS.setChecked(!radioChecked);
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // Only radio_bd selects the first pair of URLs. Any other state, including no checked
            // button, selects the second pair and stores false.
            if (RadioGroup.getCheckedRadioButtonId() == R.id.radio_bd) {
                HttpApi.BASE_URL = "http://192.168.1.88:8081";
                HttpApi.BASE_WEB_LOGIN_URL = "http://192.168.1.38:8080/";
                CommonUtils.put("ip_config_setting", true);
            } else {
                HttpApi.BASE_URL = "https://api.service.example/rest";
                HttpApi.BASE_WEB_LOGIN_URL = "https://api.service.example/mlogin.html";
                CommonUtils.put("ip_config_setting", false);
            }
            ToastUtils.showShort("环境已切换");
            // The listener runs after the new URLs are in place, so its code sees the switched
            // environment.
            if (mConfirmlListener != null) {
                mConfirmlListener.onConfirm();
            }
            dismiss();
        });
    }
}
