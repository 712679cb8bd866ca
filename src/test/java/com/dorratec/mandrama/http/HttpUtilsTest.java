/*
 * Exercises how HttpUtils handles the server's replies, through a listener that records the last
 * success and failure texts. Most tests log a phone in through Harness, change that account on the
 * BackendStandIn server, send a request from a freshly started SettingActivity and wait for
 * onFailed. They then check the listener's text, any dialog text on the screen and the stored
 * login flag.
 */
package com.dorratec.mandrama.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorratec.mandrama.Harness;
import com.dorratec.mandrama.ui.user.setting.SettingActivity;
import com.dorratec.mandrama.util.CommonUtils;
import com.lzy.okgo.model.HttpParams;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** How HttpUtils answers each code of the server's envelope and an HTTP error. */
public class HttpUtilsTest extends Harness {

    /**
     * Cleared before each request in get, so the wait ends only on the new answer.
     */
    private String failed;
    /**
     * Never reset; it stays null unless some request reaches onSuccess.
     */
    private String succeeded;

    private final HttpListener listener = new HttpListener() {
        @Override
        public void onSuccess(String data) {
            succeeded = data;
        }

        @Override
        public void onFailed(String error) {
            failed = error;
        }
    };

    /**
     * Waits only for onFailed, so a request that succeeds here would time out after
     * Harness.waitFor's 30 seconds.
     */
    private Activity get(String path) {
        Activity activity = start(SettingActivity.class);
        failed = null;
        HttpUtils.getInstance().get(activity, path, new HttpParams(), "", listener);
        waitFor("an answer to " + path, () -> failed != null);
        return activity;
    }

    private static boolean loggedIn() {
        return CommonUtils.getBoolean("system_user_login_is_login", false);
    }

    @Test
    public void anExpiredLoginIsClearedAndTheUserAskedToLogInAgain() {
        login("13800000001");
        // A token the server did not issue replaces the saved one, so the next request carries it.
        CommonUtils.put("system_user_login_token", "expired");
        Activity activity = get(HttpApi.QUERY_USER_INFO);
        assertTrue(shows(activity, "您的登录状态已过期，请重新登录"));
        assertFalse(loggedIn());
    }

    @Test
    public void aLoginOnAnotherDeviceLogsThisOneOut() {
        login("13800000002");
        // Issuing a second token for the same phone acts as a login on another device; the token
        // saved by login is now the older one.
        server.issueToken("13800000002");
        Activity activity = get(HttpApi.QUERY_USER_INFO);
        assertTrue(shows(activity, "您的账号已在其他设备登录"));
        assertFalse(loggedIn());
    }

    @Test
    public void aDisabledAccountIsLoggedOut() {
        login("13800000003");
        server.disable("13800000003");
        Activity activity = get(HttpApi.QUERY_USER_INFO);
        assertTrue(shows(activity, "您的账号已被停用"));
        assertFalse(loggedIn());
    }

    @Test
    public void aFrozenAccountIsToldWhenButStaysLoggedIn() {
        login("13800000004");
        // The account is frozen until one hour (3,600,000 ms) from now.
        server.freeze("13800000004", System.currentTimeMillis() + 3_600_000L);
        Activity activity = get(HttpApi.QUERY_USER_INFO);
        // The listener gets the freeze message and the login is kept, unlike the logouts above.
        assertEquals("账号异常，已暂时冻结", failed);
        assertTrue(shows(activity, "异动时间"));
        assertTrue(loggedIn());
    }

    @Test
    public void tooFewCoinsOffersARecharge() {
        login("13800000005");
        Activity activity = start(SettingActivity.class);
        Map<String, Object> params = new HashMap<>();
        params.put("text", "你好，世界");
        params.put("voiceId", 1L);
        params.put("pitch", "1.0");
        params.put("speech", "1.0");
        // Uses the Map overload of post; no coins were granted to this account before the voice
        // submission.
        HttpUtils.getInstance().post(activity, HttpApi.LOAD_VOICE_SUBMIT, params, "", listener);
        waitFor("the refusal", () -> failed != null);
        assertTrue(shows(activity, "您的漫币不足，是否立即充值?"));
        assertTrue(loggedIn());
    }

    @Test
    public void aWebPageInPlaceOfTheEnvelopeIsAParseFailure() {
        String api = HttpApi.BASE_URL;
        // An HTML page answers in place of the JSON envelope; the finally block restores the
        // static BASE_URL for later tests.
        HttpApi.BASE_URL = server.url(); // the site's pages answer 200 with HTML
        try {
            get("/kefu.html");
        } finally {
            HttpApi.BASE_URL = api;
        }
        assertEquals("数据解析失败", failed);
    }

    @Test
    public void anotherCodeAndAnHttpErrorReachTheCallerAsTheyAre() {
        login("13800000006");
        get("/media/app/no/such/path");
        // An unknown path arrives as the generic server-error text.
        assertEquals("服务器错误，请稍后重试", failed);

        Activity activity = start(SettingActivity.class);
        failed = null;
        HttpParams params = new HttpParams();
        params.put("phone", "13800000006");
        params.put("code", "000000");
        HttpUtils.getInstance().post(activity, HttpApi.VERIFICATION_CODE_LOGIN, params, "", listener);
        waitFor("the refusal", () -> failed != null);
        // A wrong verification code comes back with the server's own message, and the earlier
        // login survives.
        assertTrue(failed, failed.contains("验证码"));
        assertTrue(loggedIn());
        assertEquals(null, succeeded);
    }
}
