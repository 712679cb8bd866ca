/*
 * Tests the person tab and settings against the server the harness runs. One test logs a new user
 * in from the person tab through one-click login. It then checks that the profile, membership and
 * coins refresh when the tab is shown again, and that the resource library and settings entries
 * start their screens. Others cover the cache size and clearing, the agreement and about pages,
 * and the version check against installed code 35. They also cover logout and account deletion
 * wiping the stored login and push alias, and a push message producing a notification whose tap
 * starts nothing.
 */
package com.dorratec.mandrama.ui.user;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.mandrama.Harness;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.app.EManDramaApp;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.main.MainActivity;
import com.dorratec.mandrama.ui.resourcelibrary.ResourceMainActivity;
import com.dorratec.mandrama.ui.user.about.AboutActivity;
import com.dorratec.mandrama.ui.user.login.NativeLoginActivity;
import com.dorratec.mandrama.ui.user.setting.SettingActivity;
import com.dorratec.mandrama.util.CommonUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import standin.backend.User;

/** The person tab, settings and about, version check, logout and account deletion, push. */
public class AccountTest extends Harness {

    /**
     * The application context used for the cache dir, the push agent and the notification manager.
     */
    private static Context app() {
        return EManDramaApp.getContext();
    }

    private static String name(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void aNewUserLogsInFromThePersonTabAndSeesTheProfile() {
        MainActivity main = start(MainActivity.class);
        tap(main, "确定"); // the user's pledge on first opening
        main.findViewById(R.id.ll_main_tab_person).performClick();
        // Runs the tab switch's posted work so the login entry is on screen before it is tapped.
        shadowOf(getMainLooper()).idle();
        tap(main, "点击登录");
        Intent gate = nextStarted(main);
        assertEquals(NativeLoginActivity.class.getName(), name(gate));

        // The carrier login succeeds with this token. The finally puts it back to the no-SIM
        // failure so later tests start with one-click login failing.
        PhoneNumberAuthHelper.setStandInToken("carrier-token-13800020001");
        try {
            NativeLoginActivity login = start(NativeLoginActivity.class, gate);
            login.findViewById(R.id.btn_login_action).performClick();
            waitFor("the login screen to close", login::isFinishing);
        } finally {
            PhoneNumberAuthHelper.setStandInFailure(ResultCode.CODE_ERROR_NO_SIM_FAIL);
        }
        // The user was created on the server from the carrier token, so its id is read back from
        // there.
        User user = server.user("13800020001");
        assertTrue(shows(main, "ID：" + user.getId()));
        assertTrue(shows(main, "漫剧用户0001"));
        assertFalse(main.findViewById(R.id.ly_vip_user).isShown());

        // A membership bought meanwhile shows when the tab is shown again.
        server.grantMembership("13800020001");
        // Membership and coins change on the server alone. Leaving and reselecting the person tab
        // must reload them.
        server.grantCoins("13800020001", 120);
        main.findViewById(R.id.ll_main_tab_home).performClick();
        main.findViewById(R.id.ll_main_tab_person).performClick();
        waitFor("the member's state", () -> shows(main, "漫剧VIP会员"));
        assertTrue(shows(main, "漫币：" + user.getCoins()));

        // The login gates open.
        main.findViewById(R.id.ll_main_tab_zyk).performClick();
        // With a user logged in, the resource tab starts its activity instead of a login screen.
        assertEquals(ResourceMainActivity.class.getName(), name(nextStarted(main)));
        RecyclerView menu = main.findViewById(R.id.recycler_menu);
        // 设置 is the last menu entry. Scrolling to the end and idling lays it out so tap can find
        // it.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        shadowOf(getMainLooper()).idle();
        tap(main, "设置");
        assertEquals(SettingActivity.class.getName(), name(nextStarted(main)));
    }

    @Test
    public void settingsShowTheVersionAboutAgreementsAndClearTheCache() throws Exception {
        login("13800020002");
        // A 2048-byte file in the cache dir makes the page show 2.00KB, since 2048 / 1024 = 2.00.
        Files.write(new File(app().getCacheDir(), "pic.cache").toPath(), new byte[2048]);
        SettingActivity settings = start(SettingActivity.class);
        // The version name is expected both on the settings page and on the about page.
        String version = "V1.0.35";
        assertTrue(shows(settings, version));
        assertTrue(shows(settings, "2.00KB"));

        tap(settings, "清除缓存");
        tap(settings, "确定");
        // After clearing, the size shown is recomputed and drops to 0B.
        assertTrue(shows(settings, "0B"));

        tap(settings, "《用户协议》");
        Intent web = nextStarted(settings);
        // The agreement opens in the web screen at the public protocol base followed by yhxy.
        assertEquals(HttpApi.DRAMA_PUBLIC_PROTOCOL + "yhxy", web.getStringExtra("system_webview_load_url"));

        tap(settings, "关于我们");
        AboutActivity about = start(AboutActivity.class, nextStarted(settings));
        assertTrue(shows(about, "关于我们"));
        assertTrue(shows(about, version));
    }

    @Test
    public void theVersionCheckOffersOnlyANewerVersion() {
        login("13800020003");
        SettingActivity settings = start(SettingActivity.class);
        tap(settings.findViewById(R.id.ly_version));
        waitFor("the answer", () -> "已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
        // The check sends the installed version code as code. With nothing newer than 35 released,
        // the answer is that this is the latest version.
        assertEquals("35", server.lastRequest(HttpApi.CHECK_VERSION).param("code"));

        // Releasing 36 makes the same check offer an update with its notes. 确定 then opens the
        // market: URI for this package.
        server.releaseVersion(36, "1.0.36", "修复已知问题", false);
        tap(settings.findViewById(R.id.ly_version));
        waitFor("the update offer", () -> shows(settings, "发现新版本V1.0.36"));
        assertTrue(shows(settings, "修复已知问题"));
        tap(settings, "确定");
        assertEquals("market://details?id=" + settings.getPackageName(), nextStarted(settings).getDataString());

        // On the home screen a forced update cannot be declined.
        server.releaseVersion(37, "1.0.37", "必须更新", true);
        MainActivity main = start(MainActivity.class);
        waitFor("the forced update", () -> shows(main, "发现新版本V1.0.37"));
        // The popup is found as the parent of its notes text. For a forced release its cancel view
        // must be GONE.
        View popup = (View) find(main.getWindow().getDecorView(), "必须更新").getParent();
        assertEquals(View.GONE, popup.findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void loggingOutAndDeletingTheAccountClearTheLogin() {
        login("13800020004");
        SettingActivity settings = start(SettingActivity.class);
        tap(settings, "退出登录");
        assertTrue(shows(settings, "确认退出登录吗?"));
        tap(settings, "确定");
        waitFor("settings to close", settings::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Logout sends module=media_app. Afterwards the login flag, the stored user data and the
        // token are all reset.
        assertEquals("media_app", server.lastRequest(HttpApi.LOG_OUT).param("module"));
        assertFalse(CommonUtils.getBoolean("system_user_login_is_login", false));
        assertNull(CommonUtils.getLoginData());
        assertEquals("", CommonUtils.getString("system_user_login_token"));
        // The push alias bound at login (type DRAMA) is removed.
        assertNull(PushAgent.getInstance(app()).getAlias("DRAMA"));

        // A fresh login gives deletion its own session. After LOG_OFF the server no longer knows
        // the user and the local login flag is cleared.
        login("13800020004");
        SettingActivity again = start(SettingActivity.class);
        tap(again, "注销账号");
        assertTrue(shows(again, "注销账号提示"));
        tap(again, "确定");
        waitFor("settings to close", again::isFinishing);
        assertEquals(1, server.count(HttpApi.LOG_OFF));
        assertNull(server.user("13800020004"));
        assertFalse(CommonUtils.getBoolean("system_user_login_is_login", false));
    }

    @Test
    public void aPushIsShownAndItsTapOpensNothingFurther() {
        start(MainActivity.class); // registers the push handlers
        PushAgent agent = PushAgent.getInstance(app());
        UMessage msg = new UMessage();
        msg.msg_id = "uuid-1";
        msg.title = "剧目生成成功";
        msg.text = "您的漫剧已生成，快去看看吧";
        // The message has an empty custom field, type creationFinish and data id 7. It must be
        // shown as a notification, yet tapping it must start no activity.
        msg.custom = "";
        msg.extra.put("type", "creationFinish");
        msg.extra.put("data", "{\"id\":7}");
        agent.getMessageHandler().handleMessage(app(), msg);

        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification posted must carry the message title.
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("剧目生成成功", shown.extras.getString(Notification.EXTRA_TITLE));

        agent.getNotificationClickHandler().handleMessage(app(), msg);
        assertNull(shadowOf((Application) app()).getNextStartedActivity());
    }
}
