/*
 * Hosts the app's two in-place tabs, home and person, as fragments swapped inside one container.
 * The resource library, order and VIP tabs instead open separate activities, and only when the
 * user is logged in. On start it shows an oath popup until it is confirmed, asks the server every
 * 10 seconds to activate the app until it answers true, and initialises Umeng and WeChat pay. Back
 * must be pressed twice within 2 seconds to finish every activity.
 */
package com.dorratec.mandrama.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.app.EManDramaApp;
import com.dorratec.mandrama.base.SimpleActivity;
import com.dorratec.mandrama.databinding.ActivityMainBinding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.ui.main.home.Home2Fragment;
import com.dorratec.mandrama.ui.main.person.PersonFragment;
import com.dorratec.mandrama.ui.order.OrderMainActivity;
import com.dorratec.mandrama.ui.resourcelibrary.ResourceMainActivity;
import com.dorratec.mandrama.ui.user.vip.VipActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.AppManager;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.SystemUiUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.util.WeChatPayInstance;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class MainActivity extends SimpleActivity {
    private ActivityMainBinding ui;

    private static final String CURRENT_FRAGMENT = "STATE_FRAGMENT_SHOW";
    public static final String KEY_FORWARD_TYPE = "KEY_FORWARD_TYPE";

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long mStartTime = 0;
    private Fragment currentFragment = new Fragment();
    /**
     * Index 0 is the home fragment and index 1 the person fragment; commitAllowingStateLoss and
     * hideAllFragment tie these indexes to the tags "0tag" and "1tag".
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private int currentIndex = 0;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityMainBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // 隐藏状态栏
        ActivityUtility.hideSysStatusColor(this);

        initFragment();
        initBottomTab();

        // 安装后首次打开app，提示
        if (!CommonUtils.getBoolean("FIRST_OPEN_INSTALL_APP_OATH", false)) {
            new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ConfirmCenterPopup(mContext, getString(R.string.home_oath), () -> {
                        CommonUtils.put("FIRST_OPEN_INSTALL_APP_OATH", true);
                    }))
                    .show();

        }

        // Defaults to true, so activation runs on each launch until the server has confirmed it
        // once.
        if (CommonUtils.getBoolean("FIRST_OPEN_ACTIVE_APP_NEW", true)) {
            activeApp();
        }

        EManDramaApp.initUmeng();
        WeChatPayInstance.getInstance().init(this,"WECHAT_APP_ID");
    }

    //激活
    private void activeApp() {
        // Each attempt waits 10000 ms before the GET. An empty reply or true clears the flag and
        // stops; false starts another delayed attempt, repeating until true. A failed request is
        // not retried here, but the flag stays set, so the next launch tries again.
        new Handler().postDelayed(() -> HttpUtils.getInstance().get(mContext, HttpApi.SYSTEM_ACTIVE, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                if (TextUtils.isEmpty(data)) {
                    CommonUtils.put("FIRST_OPEN_ACTIVE_APP_NEW", false);
                } else {
                    Gson gson = new Gson();
                    // The reply body is read as a JSON boolean.
                    Boolean res = gson.fromJson(data, boolean.class);
                    if (res) {
                        CommonUtils.put("FIRST_OPEN_ACTIVE_APP_NEW", false);
                    } else {
                        activeApp();
                    }
                }
            }

            @Override
            public void onFailed(String error) {

            }
        }), 10000);

    }

    private void initFragment() {
        Home2Fragment homeFragment = new Home2Fragment();
        PersonFragment personFragment = new PersonFragment();
        mFragments.add(homeFragment);
        mFragments.add(personFragment);
        // Home is shown first.
        commitAllowingStateLoss(0);
    }

    private void initBottomTab() {
        ui.llMainTabHome.setOnClickListener(v -> {
            commitAllowingStateLoss(0);
        });
        ui.llMainTabZyk.setOnClickListener(v -> {
            // These three tabs start another screen only when logged in; the current fragment
            // stays as it is.
            if (CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo(mContext, ResourceMainActivity.class);
            }
        });
        ui.llMainTabOrder.setOnClickListener(v -> {
            if (CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo(mContext, OrderMainActivity.class);
            }
        });
        ui.llMainTabVip.setOnClickListener(v -> {
            if (CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo(mContext, VipActivity.class);
            }
        });
        ui.llMainTabPerson.setOnClickListener(v -> {
            commitAllowingStateLoss(1);
        });
    }

    /**
     * Hides every fragment in one transaction, then in a second one shows the fragment tagged
     * index + "tag". If the fragment manager has none under that tag, it adds the list entry
     * instead, so a fragment already held is reused rather than added twice. Example: the first
     * tap on person finds no "1tag" and adds PersonFragment; later taps only show it.
     */
    public void commitAllowingStateLoss(int index) {
        currentIndex = index;
        hideAllFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment showFragment = getSupportFragmentManager().findFragmentByTag(index + "tag");
        if (showFragment != null) {
            transaction.show(showFragment);
        } else {
            showFragment = mFragments.get(index);
            transaction.add(R.id.fl_fragment_container, showFragment, index + "tag");
        }
        transaction.commitAllowingStateLoss();

        // After the swap, the status bar is set dark and the home and person tab icons and text
        // colours switch to the selected style for the chosen index.
        SystemUiUtils.setDarkUi(this); //状态栏颜色变黑

        // 修改tab
        GlideUtils.loadLocalImage(mContext, index == 0 ? R.mipmap.icon_main_tab_home_sel : R.mipmap.icon_main_tab_home_nor, ui.ivMainTabHome);
        ui.tvMainTabHome.setTextColor(ContextCompat.getColor(mContext, index == 0 ? R.color.main_tab_text_select : R.color.main_tab_text_normal));

        GlideUtils.loadLocalImage(mContext, index == 1 ? R.mipmap.icon_main_tab_person_sel : R.mipmap.icon_main_tab_person_nor, ui.ivMainTabPerson);
        ui.tvMainTabPerson.setTextColor(ContextCompat.getColor(mContext, index == 1 ? R.color.main_tab_text_select : R.color.main_tab_text_normal));
    }

    private void hideAllFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Loops over the list size but looks fragments up by tag, so only fragments already added
        // are hidden.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "tag");
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: a press at 5000 ms shows the hint and stores 5000; a press at 6500 is 1500 ms
        // later, under 2000, so all activities are finished, while one at 7500 would show the hint
        // again.
        if ((currentTime - mStartTime) >= 2000) {
            ToastUtils.showShort("再按一次退出");
            mStartTime = currentTime;
        } else {
            AppManager.getInstance().finishAllActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        deal2SomeActivity(intent);
    }

    private void deal2SomeActivity(Intent intent) {
    }
}
