/*
 * Base for the login screens: it supplies the presenter and chains its callbacks. When a token is
 * obtained, it starts the user-info query. When that query succeeds, it posts a person-page
 * refresh event and leaves through back navigation.
 */
package com.dorratec.mandrama.ui.user.login;

import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.FragmentPersonRefresh;
import com.dorratec.mandrama.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @Override
    public LoginPresenter getPresenter() {
        // A new presenter bound to this view is built on each call.
        return new LoginPresenter(this);
    }


    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loginTokenSuccess() {
        // 获取用户信息
        mPresenter.loadUserInfo(mContext);
    }

    @Override
    public void loadUserInfoSuccess() {
        // 通知个人页面刷新
        EventBus.getDefault().post(FragmentPersonRefresh.getInstance(true));
        // 关闭登录界面
        onBackPressed();
    }
}
