/*
 * Settings screen that shows the app version and cache size and wires each row to an action:
 * version checks, logout and account cancellation go through SettingPresenter, which answers
 * through logSuccess, updateVersionSuccess or showError on this view. Cache clearing, account
 * cancellation and logout each ask for confirmation in a popup first, while the about page and the
 * two web pages open directly. The view binding stored in getLayout is the state every handler
 * reads.
 */
package com.dorratec.mandrama.ui.user.setting;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.FragmentPersonRefresh;
import com.dorratec.mandrama.bean.UpdateEntity;
import com.dorratec.mandrama.databinding.ActivitySettingBinding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.ui.user.about.AboutActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.AppFileCacheUtils;
import com.dorratec.mandrama.util.AppVersionUtils;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.MarketUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.DeleteCenterPopup;
import com.dorratec.mandrama.widgets.pop.UpdateCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {
    /**
     * Assigned only in getLayout; every handler and loadCache reach their views through it, so it
     * has to be inflated before initEventAndData runs.
     */
    private ActivitySettingBinding ui;

    @Override
    public SettingPresenter getPresenter() {
        // Each call builds a new presenter bound to this activity as its view, so its results come
        // back through the SettingContract.View methods below.
        return new SettingPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        // Inflates and stores the binding in one expression, so the layout returned is the same
        // instance that ui refers to.
        return ui=ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle bundle) {
        ui.title.titleName.setText("设置");
        initToolbar(ui.title.commonToolbar);
        // The label is the installed version name with a V prefix, e.g. a version name of 1.2.0
        // shows as V1.2.0.
        ui.tvVersionNo.setText("V" + AppVersionUtils.getAppVersionName(mContext));
        ui.lyVersion.setOnClickListener(v -> mPresenter.updateVersion(mContext));
        // Fills the cache size label once at start; it is measured again only after a confirmed
        // clear.
        loadCache();
        ui.lyClearCache.setOnClickListener(v -> ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, getString(R.string.clear_the_cache_and_all_caches_will_be_cleared), new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // Runs only on confirm; the size is then measured again so the label shows what
                // remains after clearing.
                AppFileCacheUtils.clearAllCache(mContext);
                loadCache();
            }

            @Override
            public void onCancel() {

            }
        })));
        ui.lyCancelAccount.setOnClickListener(view -> ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, "注销账号提示", getString(R.string.all_data_will_be_erased_when_you_cancel_your_account), new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // A confirmed cancellation that succeeds ends in the same logSuccess path as
                // logout.
                mPresenter.logoff(mContext);
            }

            @Override
            public void onCancel() {

            }
        })));
        ui.lyAbout.setOnClickListener(v -> ActivityUtility.switchTo(mContext, AboutActivity.class));
        ui.btnLogout.setOnClickListener(v -> ActivityUtility.showDialog(mContext, "确认退出登录吗?", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                mPresenter.logout(mContext);
            }

            @Override
            public void onCancel() {

            }
        }));

        ui.tvYhxy.setOnClickListener(v->{
            Params params = new Params("system_webview_load_title", "用户协议");
            // The page URL is the shared protocol base with yhxy appended; the privacy policy
            // below uses the same base with yszc.
            params.put("system_webview_load_url",HttpApi.DRAMA_PUBLIC_PROTOCOL+"yhxy");
            ActivityUtility.switchTo(mContext,WebViewActivity.class,params);
        });

        ui.tvYszc.setOnClickListener(v->{
            Params params = new Params("system_webview_load_title", "隐私政策");
            params.put("system_webview_load_url", HttpApi.DRAMA_PUBLIC_PROTOCOL+"yszc");
            ActivityUtility.switchTo(mContext,WebViewActivity.class,params);
        });
    }


    private void loadCache() {
        try {
            // Any exception while reading the size is rethrown unchecked, and the label is left
            // unchanged in that case.
            String cacheSize = AppFileCacheUtils.getTotalCacheSize(mContext);
            ui.tvCacheSize.setText(cacheSize);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void showError(final String errorMsg) {
        // Also used for non-error notices, such as the success message in logSuccess and the
        // already-latest message from the presenter.
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void logSuccess() {
        // Shared by logout and account cancellation: stored login data is cleared before the
        // refresh event is posted, and the screen closes last.
        showError("操作成功");
        //清空登录记录
        CommonUtils.clearLoginData();
        EventBus.getDefault().post(FragmentPersonRefresh.getInstance(false));
        finish();
    }

    @Override
    public void updateVersionSuccess(UpdateEntity data) {
        // A new popup is built for each result and can be closed only through its own buttons;
        // confirming opens the app market and cancelling does nothing.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false) //点击返回键和外部不消失
                .asCustom(new UpdateCenterPopup(mContext, data, new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        MarketUtils.getTools().startMarket(mContext);//启动应用市场
                    }

                    @Override
                    public void onCancel() {

                    }
                })).show();
    }
}
