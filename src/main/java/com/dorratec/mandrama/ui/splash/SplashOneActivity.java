/*
 * Hosts the two guide pages in a ViewPager with a depth transition. Through setSelectItem, the
 * guide fragments can move the pager.
 */
package com.dorratec.mandrama.ui.splash;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.SimpleActivity;
import com.dorratec.mandrama.databinding.ActivitySplashFirstBinding;
import com.dorratec.mandrama.ui.splash.guide.DepthPageTransformer;
import com.dorratec.mandrama.util.ActivityUtility;

public class SplashOneActivity extends SimpleActivity {

    private ActivitySplashFirstBinding ui;
    private GuideFragmentAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        ui = ActivitySplashFirstBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hintStatus(this);
        ActivityUtility.hideSysStatusColor(this);
        // The window behind the pager gets the guide image, which shows through while the
        // transformer keeps pages transparent.
        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_guide_bg));

        mAdapter = new GuideFragmentAdapter(getSupportFragmentManager());
        ui.viewpagerContent.setAdapter(mAdapter);
        // Opens on position 1, the Guide2Fragment page in the adapter's order.
        ui.viewpagerContent.setCurrentItem(1);
        ui.viewpagerContent.setPageTransformer(true, new DepthPageTransformer());

    }

    public void setSelectItem(int item) {
        // Smooth-scrolls to the item. ViewPager clamps an index past the end to the last page, so
        // a value such as 6 lands on page 1.
        ui.viewpagerContent.setCurrentItem(item, true);
    }
}
