/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL).
 * Accounts: SMS code, one-click, WeChat and SMS-code login (each returns {access_token}), user info,
 * logout, account deletion, the push switch, and the web login page mlogin.html whose script calls
 * the app's JavaScript bridge (window.android, see WebLoginActivity).
 */
package standin.backend;

import com.dorratec.mandrama.http.HttpApi;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Set;

final class AccountApi {

    /** Path of BASE_WEB_LOGIN_URL (outside /rest). */
    static final String LOGIN_PAGE = "/mlogin.html";

    /** API paths under /media/app/ that need no login. */
    static final Set<String> OPEN_PATHS = Set.of(HttpApi.GET_PHONE_CODE, HttpApi.VERIFICATION_CODE_LOGIN,
            HttpApi.NATIVE_TOKEN_LOGIN, HttpApi.WX_LOGIN);

    private static final SecureRandom RANDOM = new SecureRandom();

    private final BackendStandIn server;
    private final Store store;

    AccountApi(BackendStandIn server) {
        this.server = server;
        this.store = server.store;
        server.api(HttpApi.GET_PHONE_CODE, this::smsCode);
        server.api(HttpApi.VERIFICATION_CODE_LOGIN, this::smsLogin);
        server.api(HttpApi.NATIVE_TOKEN_LOGIN, this::nativeLogin);
        server.api(HttpApi.WX_LOGIN, this::wxLogin);
        server.api(HttpApi.QUERY_USER_INFO, req -> req.user().toJson());
        server.api(HttpApi.LOG_OUT, req -> {
            store.logout(req.token());
            return null;
        });
        server.api(HttpApi.LOG_OFF, req -> {
            store.remove(req.user());
            return null;
        });
        server.api(HttpApi.PUSH_SETTING, this::push);
        server.site(LOGIN_PAGE, req -> loginPage());
    }

    private static String phone(Req req) {
        String phone = req.str("phone", "").trim();
        if (!phone.matches("1[3-9]\\d{9}")) {
            throw new ApiError(500, "请输入正确的手机号");
        }
        return phone;
    }

    /** Issues a 6-digit code for the phone (and logs it: there is no SMS gateway here). */
    private Object smsCode(Req req) {
        String phone = phone(req);
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        store.smsCodes.put(phone, code);
        System.out.println("[backend stand-in] SMS code for " + phone + ": " + code);
        return null;
    }

    /** Only the code last issued to that phone logs in; it is used up by a successful login. */
    private Object smsLogin(Req req) {
        String phone = phone(req);
        String code = req.str("code", "").trim();
        String issued = store.smsCodes.get(phone);
        if (issued == null) {
            throw new ApiError(500, "请先获取验证码");
        }
        if (code.isEmpty()) {
            throw new ApiError(500, "请输入验证码");
        }
        if (!issued.equals(code)) {
            throw new ApiError(500, "验证码错误");
        }
        store.smsCodes.remove(phone);
        return token(store.login(phone));
    }

    /** One-click login: the auth SDK's token names the phone (BackendStandIn.phoneOf). */
    private Object nativeLogin(Req req) {
        String accessToken = req.str("accessToken", "").trim();
        if (accessToken.isEmpty()) {
            throw new ApiError(500, "本机号码认证失败，请使用其他方式登录");
        }
        return token(store.login(BackendStandIn.phoneOf(accessToken)));
    }

    /** WeChat login: the SendAuth code names the account the same way. */
    private Object wxLogin(Req req) {
        String code = req.str("code", "").trim();
        if (code.isEmpty()) {
            throw new ApiError(500, "微信授权失败，请重试");
        }
        return token(store.login(BackendStandIn.phoneOf(code)));
    }

    private static JsonObject token(String accessToken) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", accessToken);
        return o;
    }

    /** Sets the push switch from "status" (1/true or 0/false); without it, toggles. Answers the new state. */
    private Object push(Req req) {
        User u = req.user();
        String status = req.param("status");
        u.push = status == null ? !u.push : status.equals("1") || status.equalsIgnoreCase("true");
        return u.push;
    }

    private Page loginPage() {
        String base = server.baseUrl();
        String script = ""
                + "var BASE='" + base + "';"
                + "function headers(){try{return JSON.parse(window.android.getLoginHeaders());}catch(e){return {};}}"
                + "function post(path,body,done){var h=headers();h['Content-Type']='application/json';"
                + "fetch(BASE+path,{method:'POST',headers:h,body:JSON.stringify(body)}).then(function(r){return r.json();})"
                + ".then(done).catch(function(){alert('网络异常，请稍后重试');});}"
                + "function sendCode(){var phone=document.getElementById('phone').value;"
                + "post('" + HttpApi.GET_PHONE_CODE + "',{phone:phone},function(j){alert(j.code==200?'验证码已发送':j.msg);});}"
                + "function login(){if(!document.getElementById('agree').checked){alert('请先阅读并同意用户协议和隐私协议');return;}"
                + "post('" + HttpApi.VERIFICATION_CODE_LOGIN + "',{phone:document.getElementById('phone').value,"
                + "code:document.getElementById('code').value,module:'media_app'},"
                + "function(j){if(j.code==200&&j.data){window.android.loginSuccess(j.data.access_token);}else{alert(j.msg);}});}";
        String body = "<h3>验证码登录</h3>"
                + "<p><input id=\"phone\" type=\"tel\" maxlength=\"11\" placeholder=\"请输入手机号\"></p>"
                + "<p><input id=\"code\" type=\"number\" maxlength=\"6\" placeholder=\"请输入验证码\">"
                + " <button id=\"send\" onclick=\"sendCode()\">获取验证码</button></p>"
                + "<p><label><input id=\"agree\" type=\"checkbox\">我已阅读并同意"
                + "<a href=\"javascript:window.android.switchUserAgreement()\">《用户协议》</a>"
                + "<a href=\"javascript:window.android.switchPrivacyAgreement()\">《隐私协议》</a></label></p>"
                + "<p><button id=\"login\" onclick=\"login()\">登录</button></p>"
                + "<p><a href=\"javascript:window.android.switchNativeLogin()\">本机号码一键登录</a> "
                + "<a href=\"javascript:window.android.switchWxLogin()\">微信登录</a></p>"
                + "<script>" + script + "</script>";
        return Page.html(200, "登录", body);
    }
}
