/*
 * Tests the three login routes and the state each one leaves: one-click carrier login, SMS-code
 * login through the web login page, and WeChat login. Instead of running the page's script, call
 * repeats its HTTP requests with the headers the page's android bridge hands out. bridge invokes
 * that object's methods on a worker thread, the way a WebView calls them. WeChat's reply is built
 * as an SDK message and delivered to WXEntryActivity. Before each test the push alias is unbound,
 * and after each the auth SDK is set back to failing.
 */
package com.dorratec.mandrama.ui.user;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.dorratec.mandrama.Harness;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.app.EManDramaApp;
import com.dorratec.mandrama.bean.UserInfoBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.user.login.NativeLoginActivity;
import com.dorratec.mandrama.ui.user.login.WebLoginActivity;
import com.dorratec.mandrama.ui.user.login.WechatLoginActivity;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.message.PushAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

/** One-click login, SMS-code web login, WeChat login. */
public class LoginTest extends Harness {

    @Before
    public void unbindAlias() {
        // Clears any DRAMA alias left by an earlier test, so the alias check in assertLoggedIn
        // sees only this test's login.
        PushAgent agent = PushAgent.getInstance(EManDramaApp.getContext());
        agent.deleteAlias(agent.getAlias("DRAMA"), "DRAMA", null);
    }

    @After
    public void resetAuthSdk() {
        // Puts one-click login back to failing with no SIM, the default the fallback test relies
        // on.
        PhoneNumberAuthHelper.setStandInFailure(ResultCode.CODE_ERROR_NO_SIM_FAIL);
    }

    /** The user is logged in as the login screens leave it: token, user info, push alias. */
    private void assertLoggedIn(String phone) {
        // The server's record gives the expected id. The nickname must end with the phone's last
        // four digits, e.g. 13800010001.substring(7) is 0001.
        long id = server.user(phone).getId();
        assertTrue(CommonUtils.getBoolean("system_user_login_is_login", false));
        UserInfoBean user = CommonUtils.getLoginData();
        assertEquals(id, user.getId());
        assertTrue(user.getNickname().endsWith(phone.substring(7)));
        // The stored token is the one the stand-in issued for this user.
        assertEquals(200, call("GET", HttpApi.QUERY_USER_INFO, null,
                Map.of("Authorization", "Bearer " + CommonUtils.getString("system_user_login_token"))).get("code").getAsInt());
        // Login binds the user's id, as a string, as the DRAMA push alias.
        assertEquals(String.valueOf(id), PushAgent.getInstance(EManDramaApp.getContext()).getAlias("DRAMA"));
    }

    /** A request to the stand-in made the way the login page's script makes it. */
    private JsonObject call(String method, String path, JsonObject body, Map<String, String> headers) {
        // Header entries with an empty value are left out rather than sent blank. The JSON content
        // type is always set, and a null body sends none. Any failure is rethrown unchecked, so
        // callers inside assertions need no checked exceptions.
        try {
            HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(HttpApi.BASE_URL + path));
            headers.forEach((k, v) -> {
                if (!v.isEmpty()) b.header(k, v);
            });
            b.header("Content-Type", "application/json");
            b.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body.toString()));
            String text = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
            return new Gson().fromJson(text, JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls a method of the "android" object the page sees, on another thread as the WebView does. */
    private static Object bridge(WebView webView, String name, Object... args) throws Exception {
        // The object registered under the name android, as the page's script sees it.
        Object js = shadowOf(webView).getJavascriptInterface("android");
        Method m = null;
        // Takes the last public method with that name, so overloads are not told apart.
        for (Method candidate : js.getClass().getMethods()) {
            if (candidate.getName().equals(name)) m = candidate;
        }
        m.setAccessible(true);
        Method method = m;
        Object[] out = new Object[1];
        // The call runs on a new thread that is joined at once, matching how a WebView calls
        // bridge methods off the main thread. An exception inside is thrown on that thread, not
        // here, and out then stays null.
        Thread t = new Thread(() -> {
            try {
                out[0] = method.invoke(js, args);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        t.start();
        t.join();
        return out[0];
    }

    /** The web login screen with its page loading, as the WebView reports it to the activity. */
    private static WebView loadLoginPage(WebLoginActivity activity, String url) {
        WebView webView = activity.findViewById(R.id.web_view);
        // The activity must itself have loaded the login page URL. The client callbacks then
        // report the given url, which the origin test sets to a foreign one.
        assertEquals(HttpApi.BASE_WEB_LOGIN_URL, shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        return webView;
    }

    /** What mlogin.html does on 获取验证码 and 登录: the stand-in's answer to the login. */
    private JsonObject pageLogin(WebView webView, String phone, String code) throws Exception {
        @SuppressWarnings("unchecked")
        Map<String, String> headers = new Gson().fromJson((String) bridge(webView, "getLoginHeaders"), Map.class);
        JsonObject ask = new JsonObject();
        ask.addProperty("phone", phone);
        // Asks for an SMS code, then logs in with the server's code for that phone unless the
        // caller passes a code of its own.
        assertEquals(200, call("POST", HttpApi.GET_PHONE_CODE, ask, headers).get("code").getAsInt());
        JsonObject login = new JsonObject();
        login.addProperty("phone", phone);
        login.addProperty("code", code == null ? server.smsCode(phone) : code);
        login.addProperty("module", "media_app");
        // Returns the raw answer. The caller decides whether to hand its token to loginSuccess.
        return call("POST", HttpApi.VERIFICATION_CODE_LOGIN, login, headers);
    }

    @Test
    public void oneClickLoginLogsTheNewUserIn() {
        // The carrier SDK will return this token, which the login resolves to the user with phone
        // 13800010001.
        PhoneNumberAuthHelper.setStandInToken("carrier-token-13800010001");
        NativeLoginActivity activity = start(NativeLoginActivity.class);
        activity.findViewById(R.id.btn_login_action).performClick();
        waitFor("the login screen to close", activity::isFinishing);

        // The carrier token goes to the native token login, and user info is then fetched with
        // module=media_app.
        assertEquals("carrier-token-13800010001", server.lastRequest(HttpApi.NATIVE_TOKEN_LOGIN).param("accessToken"));
        assertEquals("media_app", server.lastRequest(HttpApi.QUERY_USER_INFO).param("module"));
        assertLoggedIn("13800010001");
    }

    @Test
    public void anAuthSdkFailureFallsBackToCodeLoginButLeavingThePageJustCloses() {
        NativeLoginActivity activity = start(NativeLoginActivity.class);
        activity.findViewById(R.id.btn_login_action).performClick(); // no SIM card here
        shadowOf(getMainLooper()).idle();
        // The default no-SIM failure sends the user on to the web code login and closes this
        // screen.
        assertEquals(WebLoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A user cancel closes the screen without starting another one and without calling the
        // token login.
        PhoneNumberAuthHelper.setStandInFailure(ResultCode.CODE_ERROR_USER_CANCEL);
        NativeLoginActivity again = start(NativeLoginActivity.class);
        again.findViewById(R.id.btn_login_action).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(again.isFinishing());
        assertNull(nextStarted(again));
        assertEquals(0, server.count(HttpApi.NATIVE_TOKEN_LOGIN));
    }

    @Test
    public void smsCodeLoginThroughTheLoginPage() throws Exception {
        WebLoginActivity activity = start(WebLoginActivity.class);
        WebView webView = loadLoginPage(activity, HttpApi.BASE_WEB_LOGIN_URL);

        JsonObject answer = pageLogin(webView, "13800010002", null);
        // Passes the answer's access_token to loginSuccess, as the page would; doing so closes the
        // screen.
        bridge(webView, "loginSuccess", answer.getAsJsonObject("data").get("access_token").getAsString());
        waitFor("the login screen to close", activity::isFinishing);

        assertLoggedIn("13800010002");
    }

    @Test
    public void aWrongCodeIsRefusedAndAForeignPageLogsNobodyIn() throws Exception {
        WebLoginActivity activity = start(WebLoginActivity.class);
        WebView webView = loadLoginPage(activity, HttpApi.BASE_WEB_LOGIN_URL);
        // Picks a code certain to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        JsonObject answer = pageLogin(webView, "13800010003", "000000".equals(server.smsCode("13800010003")) ? "111111" : "000000");
        assertEquals(500, answer.get("code").getAsInt());
        // The page alerts the server's message; the screen shows alerts as toasts.
        Class<?> receiver = Class.forName("android.webkit.JsResult$ResultReceiver");
        // JsResult's constructor takes a non-public nested receiver type. One is built by
        // reflection, with a proxy that ignores every call.
        JsResult result = (JsResult) JsResult.class.getDeclaredConstructor(receiver).newInstance(
                Proxy.newProxyInstance(receiver.getClassLoader(), new Class<?>[]{receiver}, (proxy, m, a) -> null));
        shadowOf(webView).getWebChromeClient().onJsAlert(webView, HttpApi.BASE_WEB_LOGIN_URL, answer.get("msg").getAsString(), result);
        // The alert text reaches the user as a toast, and the screen stays open.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A page from another origin gets no headers and cannot log in, even with a good token.
        loadLoginPage(activity, "https://elsewhere.example/mlogin.html");
        // For the foreign origin the bridge returns an empty header map. loginSuccess with a valid
        // token issued by the server still leaves the user logged out.
        assertEquals("{}", bridge(webView, "getLoginHeaders"));
        bridge(webView, "loginSuccess", server.issueToken("13800010003"));
        shadowOf(getMainLooper()).idle();
        assertFalse(CommonUtils.getBoolean("system_user_login_is_login", false));
        assertFalse(activity.isFinishing());
    }

    /** WeChat's answer to the auth request, sent to the app's callback activity as the WeChat app sends it. */
    private static void wechatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The bundle carries the token key, and the args name this app as the target, so send
        // starts the app's entry activity, which is checked next.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = EManDramaApp.getContext().getPackageName();
        args.content = "weixin://sendresp?appid=WECHAT_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(EManDramaApp.getContext(), args);
        Intent intent = shadowOf((android.app.Application) EManDramaApp.getContext()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        // Started intents are only recorded, so the entry activity is built by hand. It handles
        // the reply and finishes at once.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        assertTrue(entry.isFinishing());
    }

    @Test
    public void wechatLoginLogsTheNewUserIn() {
        WechatLoginActivity activity = start(WechatLoginActivity.class);
        // The agreement is ticked first so the tap goes straight to the WeChat request.
        activity.<android.widget.CheckBox>findViewById(R.id.chx_agree).setChecked(true);
        activity.findViewById(R.id.ly_login).performClick();
        // There is no WeChat app here, so the request cannot leave the device.
        assertEquals("您还未安装微信客户端，请先安装微信", ShadowToast.getTextOfLatestToast());

        // The reply carries a code that the login exchanges at WX_LOGIN; this code resolves to
        // phone 13800010004.
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-13800010004");
        waitFor("the login screen to close", activity::isFinishing);

        assertEquals("wx-code-13800010004", server.lastRequest(HttpApi.WX_LOGIN).param("code"));
        assertLoggedIn("13800010004");
    }

    @Test
    public void wechatLoginAsksForTheAgreementAndIgnoresADeniedAuth() {
        WechatLoginActivity activity = start(WechatLoginActivity.class);
        android.widget.CheckBox agree = activity.findViewById(R.id.chx_agree);
        activity.findViewById(R.id.ly_login).performClick();
        shadowOf(getMainLooper()).idle();
        // Without the box ticked, the privacy tip dialog shows. 取消 leaves the box unticked and no
        // toast appears.
        assertTrue(shows(activity, activity.getString(R.string.login_privacy_policy_tips)));
        tap(activity, "取消");
        assertFalse(agree.isChecked());
        assertNull(ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ly_login).performClick();
        shadowOf(getMainLooper()).idle();
        // 确定 ticks the box and continues to the WeChat request, which fails here because no WeChat
        // app is installed.
        tap(activity, "确定");
        assertTrue(agree.isChecked());
        assertEquals("您还未安装微信客户端，请先安装微信", ShadowToast.getTextOfLatestToast());

        // A denied auth must neither reach WX_LOGIN nor close the screen.
        wechatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, server.count(HttpApi.WX_LOGIN));
        assertFalse(activity.isFinishing());
    }
}
