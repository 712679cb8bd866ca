/*
 * Shows XPopup dialogs: one loading popup tracked in a static field, an account-change notice and
 * a logout notice whose confirm action opens login. Each first uses isActive to check that the
 * context is a live Activity. When it is not, the two notices fall back to a long toast and the
 * loading popup is skipped.
 */
package com.dorratec.mandrama.util;

import android.app.Activity;
import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.LoadingCenterPopup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 全局加载框和账号提示框
 */
public class DialogUtils {

    /**
     * 当前显示的加载框，同一时间只有一个
     */
    private static BasePopupView mProgressView;

    /**
     * 显示加载框
     */
    public static void showProgress(Context context, String msg) {
        // A new loading popup replaces one that is still open.
        hideProgress();
        // This check runs after hideProgress, so even with an inactive context the old popup is
        // closed and mProgressView is left null.
        if (!isActive(context)) return;
        // The popup cannot be closed by back or by tapping outside, so hideProgress is the only
        // way to close it; isDestroyOnDismiss frees it on dismissal.
        mProgressView = new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new LoadingCenterPopup(context, msg))
                .show();
    }

    /**
     * 隐藏加载框，没有显示时调用也不会出错
     */
    public static void hideProgress() {
        // The null check makes repeated calls harmless.
        if (mProgressView != null) {
            mProgressView.dismiss();
            // The field is cleared so that a later hideProgress does not dismiss the same popup
            // again.
            mProgressView = null;
        }
    }

    /**
     * 账号异动提示，time为异动时间（毫秒时间戳）
     */
    public static void showAbnormalAccount(Context context, String msg, long time) {
        String content = msg;
        // A time of zero or less adds no line; a positive value is formatted as yyyy-MM-dd
        // HH:mm:ss on a second line.
        if (time > 0) {
            content = msg + "\n异动时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
        }
        if (!isActive(context)) {
            ToastUtils.showLong(content);
            return;
        }
        // The confirm action is null, so this notice only informs.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new ConfirmCenterPopup(context, "账号异动", content, null))
                .show();
    }

    /**
     * 退出登录提示（登录信息已被清除），确定后去登录
     */
    public static void showLogOut(Context context, String msg) {
        if (!isActive(context)) {
            ToastUtils.showLong(msg);
            return;
        }
        // Back and outside taps are disabled, so the user must press confirm, which calls
        // CommonUtils.switchLogin.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ConfirmCenterPopup(context, "提示", msg, () -> CommonUtils.switchLogin(context)))
                .show();
    }

    /**
     * Popups need a live Activity window.
     */
    private static boolean isActive(Context context) {
        // Application or Service contexts fail here, so they get a toast, or no loading popup.
        if (!(context instanceof Activity)) return false;
        Activity activity = (Activity) context;
        // A finishing or destroyed Activity has no usable window to host a popup.
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
