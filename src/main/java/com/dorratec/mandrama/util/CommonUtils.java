/*
 * App-wide helpers built on the shared-preference store reached through SPUtils and the
 * application context. They cover the login flag, the access token and the cached user profile
 * stored as JSON, plus typed getters and a put. They also hold small device helpers for the phone
 * number, dialing, the network state and the clipboard. isLogin redirects a logged-out user to the
 * login screen, and isVip builds on it, reading the cached profile and showing an upgrade popup.
 * saveLoginData and setLoginData write separate keys, so both must have run before isVip can read
 * a profile.
 */
package com.dorratec.mandrama.util;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.umeng.message.PushAgent;
import com.dorratec.mandrama.app.EManDramaApp;
import com.dorratec.mandrama.bean.LoginTokenBean;
import com.dorratec.mandrama.bean.UserInfoBean;
import com.dorratec.mandrama.ui.user.login.NativeLoginActivity;
import com.dorratec.mandrama.ui.user.vip.VipActivity;
import com.dorratec.mandrama.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.io.File;
import java.util.List;

public class CommonUtils {

	/**
	 * 保存登录数据
	 */
	public static void saveLoginData(LoginTokenBean tokenBean) {
		Context ctx = EManDramaApp.getContext();
		// isLogin reads this flag; the profile itself is stored separately by setLoginData.
		SPUtils.put(ctx, "system_user_login_is_login", true);
		SPUtils.put(ctx, "system_user_login_token", tokenBean.getAccess_token());
	}

	public static UserInfoBean getLoginData() {
		return getLoginData(EManDramaApp.getContext());
	}

	public static UserInfoBean getLoginData(Context ctx) {
		// A missing key yields an empty string, which Gson parses to null, so callers get null
		// when no profile was saved.
		String u = (String) SPUtils.get(ctx, "system_user_info", "");
		return new Gson().fromJson(u, UserInfoBean.class);
	}

	public static void switchLogin(Context ctx) {
		ActivityUtility.switchTo(ctx, NativeLoginActivity.class);
	}

	public static void setLoginData(Context ctx, UserInfoBean bean) {
		SPUtils.put(ctx, "system_user_info", new Gson().toJson(bean));
	}

	public static String getString(String name) {
		return getString(name, "");
	}

	public static long getLong(String name, long defaultValue) {
		// The cast requires the value stored under name to be a Long. A value saved with another
		// type throws ClassCastException; the same holds for the int, String and boolean getters.
		return (long) (SPUtils.get(EManDramaApp.getContext(), name, defaultValue));
	}

	public static String getString(String name, String defaultValue) {
		return (String) (SPUtils.get(EManDramaApp.getContext(), name, defaultValue));
	}

	public static int getInt(String fieldName) {
		return getInt(fieldName, 0);
	}

	public static int getInt(String name, int defaultValue) {
		return (int) (SPUtils.get(EManDramaApp.getContext(), name, defaultValue));
	}

	public static boolean getBoolean(String name, boolean defaultValue) {
		return (boolean) (SPUtils.get(EManDramaApp.getContext(), name, defaultValue));
	}

	public static void put(String key, Object val) {
		// Null values are skipped, so put(key, null) leaves any earlier value in place.
		if (val != null)
			SPUtils.put(EManDramaApp.getContext(), key, val);
	}

	// 清空登录数据
	public static void clearLoginData(){
		Context ctx = EManDramaApp.getContext();
		// 移除推送别名
		if (getLoginData(ctx) != null) {
			// The push alias is the user id under alias type DRAMA. It has to be removed while the
			// profile is still readable, before system_user_info is cleared below. The result
			// callback is ignored.
			PushAgent.getInstance(ctx).deleteAlias(String.valueOf(getLoginData(ctx).getId()), "DRAMA", (b, s) -> {});
		}
		// 清除用户信息、token、登录状态
		SPUtils.remove(ctx, "system_user_info");
		SPUtils.remove(ctx, "system_user_login_is_login");
		SPUtils.remove(ctx, "system_user_login_token");
	}

	/**
	 * 获取手机号
	 */
	@SuppressLint({"HardwareIds", "MissingPermission"})
	public static String getPhoneNumber(Context context) {
		SubscriptionManager sm = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
		// Only the first active subscription is read. With no subscription list, or an empty one,
		// the result is an empty string.
		List<SubscriptionInfo> subscriptionInfos = sm.getActiveSubscriptionInfoList();
		String n = "";
		if (null != subscriptionInfos && subscriptionInfos.size() > 0) {
			n = subscriptionInfos.get(0).getNumber();
		}
		// Drops a +86 country prefix wherever it occurs in the number.
		return n.replace("+86", "");
	}

	public static File getForLocalMediaPath(LocalMedia media) {
		File file = new File(media.getAvailablePath());
		// Falls back to the real path when the available path reports zero length. File.length
		// also returns 0 for a file that does not exist, so that case falls back too.
		if (file.length() == 0) {file = new File(media.getRealPath());}
		return file;
	}

	/**
	 * 拨打电话*/
	public static void callPhone(Context context, String phoneNumber) {
		if (TextUtils.isEmpty(phoneNumber)) return;
		// ACTION_DIAL opens the dialer with the number filled in but does not place the call.
		Intent intent = new Intent(Intent.ACTION_DIAL);
		intent.setData(Uri.parse("tel:" + phoneNumber));
		context.startActivity(intent);
	}
	
	/**
	 * 判断用户是否登录
	 * */
	public static boolean isLogin(Context context) {
		// Has a side effect: a logged-out user is sent to the login screen, so use this as a gate
		// rather than a plain query.
		if (!getBoolean("system_user_login_is_login", false)) {
			switchLogin(context);
			return false;
		}
		return true;
	}

	/**
	 * 判断是否开通VIP
	 */
	public static boolean isVip(Context context) {
		if (isLogin(context)) {
			// Requires the cached profile to be present whenever the login flag is set, since
			// getLoginData is dereferenced directly.
			if (!getLoginData().getMember().isVip()) {
				showVipOpenDialog(context);
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * 显示开通VIP的提示弹窗
	 */
	public static void showVipOpenDialog(Context context) {
		showVipOpenDialog(context, "该功能为VIP专享，立即开通使用吗");
	}

	/**
	 * 显示开通VIP的提示弹窗
	 */
	public static void showVipOpenDialog(Context mContext, String tips) {
		// The popup is destroyed when dismissed. Confirm opens VipActivity and cancel only closes
		// it.
		new XPopup.Builder(mContext)
				.isDestroyOnDismiss(true)
				.moveUpToKeyboard(false)
				.asCustom(new ConfirmCancelCenterPopup(mContext, tips, "去开通", "取消", new ConfirmCancelListener() {
					@Override
					public void onConfirm() {ActivityUtility.switchTo(mContext, VipActivity.class);}

					@Override
					public void onCancel() {

					}
				}))
				.show();
	}

	/**
	 * 判断网络是否可用
	 */
	@SuppressLint("MissingPermission")
	public static boolean isNetSystemUsable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager != null) {
			// Any active network that reports capabilities counts as usable; whether it actually
			// reaches the internet is not checked.
			NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
			return networkCapabilities != null;
		}
		return false;
	}


	/**
	 * 复制文本到剪切板
	 */
	public static void copyTextToClipboard(Context context, String content) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		if (clipboard != null) {
			// 创建一个普通的剪贴板数据对象
			ClipData clip = ClipData.newPlainText("label", content);
			// 将剪贴板数据设置为剪贴板的主要剪辑
			clipboard.setPrimaryClip(clip);
		}
	}

	/**
	 * 获取剪切板文本
	 */
	public static String getTextToClipboard(Context context) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// Returns an empty string when there is no clip, when the clip has no items, or when the
		// first item has no text.
		if (clipboard != null && clipboard.hasPrimaryClip()) {
			ClipData clipData = clipboard.getPrimaryClip();
			if (clipData != null && clipData.getItemCount() > 0) {
				CharSequence cs = clipData.getItemAt(0).getText();
				if (cs != null) {return cs.toString();}
			}
		}
		return "";
	}


}
