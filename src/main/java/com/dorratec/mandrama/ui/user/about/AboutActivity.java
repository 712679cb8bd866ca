/*
 * Shows the about screen with a title, toolbar and the app's version name.
 */
package com.dorratec.mandrama.ui.user.about;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.SimpleActivity;
import com.dorratec.mandrama.databinding.ActivityAboutBinding;
import com.dorratec.mandrama.util.AppVersionUtils;

public class AboutActivity extends SimpleActivity {

    private ActivityAboutBinding ui;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityAboutBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("关于我们");
        initToolbar(ui.title.commonToolbar);
        // The version name gets a "V" prefix, so "1.2" shows as "V1.2".
        ui.tvVersionNo.setText("V" + AppVersionUtils.getAppVersionName(mContext));
    }
}
