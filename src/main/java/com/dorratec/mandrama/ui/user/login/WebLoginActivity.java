/*
 * Hosts the web login page in a WebView and lets that page call into the app through a JavaScript
 * object named android. The page can deliver a token, ask for the app's HTTP headers, open the
 * agreements, or switch to WeChat or local-number login. The WebViewClient records each page URL
 * as it starts loading. The token and header calls act only while that URL matches the login URL's
 * scheme, host and port. A delivered token is saved and passed to loginTokenSuccess, which
 * continues through the user-info query in the parent class.
 */
package com.dorratec.mandrama.ui.user.login;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.dorratec.mandrama.bean.LoginTokenBean;
import com.dorratec.mandrama.databinding.ActivityWebLoginBinding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.DialogUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;

/**
 * 网页登录界面
 */
public class WebLoginActivity extends LoginActivity {
    private ActivityWebLoginBinding ui;
    /**
     * The WebView client writes this on page start, and the bridge methods read it. Bridge calls
     * run on a WebView background thread rather than the main thread, hence volatile.
     */
    private volatile String currentPageUrl;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityWebLoginBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle bundle) {
        ActivityUtility.hideSysStatusColor(this);


        ui.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The bridge is registered before loadUrl, so the login page can call it from its first
        // load.
        ui.webView.addJavascriptInterface(new MyJavascriptInterface(), "android");
        ui.webView.setWebViewClient(new BrowserWebViewClient());
        ui.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
        ui.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                ToastUtils.showShort(message);
                result.confirm();
                return true;
            }
        });
        WebSettings settings = ui.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setNeedInitialFocus(false);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadsImagesAutomatically(true);
        // Cached resources are used whenever present, even if expired, and the network only on a
        // cache miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        ui.webView.loadUrl(HttpApi.BASE_WEB_LOGIN_URL);
    }

    /**
     * 当前页面是否与登录页同源
     */
    private boolean isLoginPageLoaded() {
        // The field is read once into a local, so every check below uses the same URL even if a
        // new page starts meanwhile.
        String url = currentPageUrl;
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(HttpApi.BASE_WEB_LOGIN_URL);
        // A null login host fails. The host compares case-insensitively, the scheme exactly, and
        // the port as an int, where -1 means none was given. Example: with an https login URL and
        // no port, the same host in other letter case passes, while http, or an explicit :8443,
        // fails.
        return base.getHost() != null
                && base.getHost().equalsIgnoreCase(page.getHost())
                && TextUtils.equals(base.getScheme(), page.getScheme())
                && base.getPort() == page.getPort();
    }

    /**
     * 图片点击放大
     */
    private void addImageClickListener() {
        ui.webView.loadUrl("javascript:(function(){" +
                "$('body').on('click','img',function(ev){ android.openImage(this.src); ev.stopPropagation();});"
                + "})()");
    }

    /**
     * 供网页调用的接口
     */
    private class MyJavascriptInterface {
        @JavascriptInterface
        public void loginSuccess(String data) {
            // Any other page's call is dropped, so no token is saved from it.
            if (!isLoginPageLoaded()) {
                return;
            }
            // 直接将TOKEN转对象类并缓存
            CommonUtils.saveLoginData(new LoginTokenBean(data));
            loginTokenSuccess();
        }

        @JavascriptInterface
        public void switchPrivacyAgreement() {
            Params params = new Params("system_webview_load_title", "隐私协议");
            params.put("system_webview_load_url", HttpApi.DRAMA_PUBLIC_PROTOCOL + "yszc");
            ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
        }

        @JavascriptInterface
        public void switchUserAgreement() {
            Params params = new Params("system_webview_load_title", "用户协议");
            params.put("system_webview_load_url", HttpApi.DRAMA_PUBLIC_PROTOCOL + "yhxy");
            ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
        }

        @JavascriptInterface
        public void switchWxLogin(){
            // 切换为微信登录方式
            ActivityUtility.switchTo(mContext, WechatLoginActivity.class);
            // Finishing after starting the next screen keeps only one login screen open when
            // methods are switched.
            finish();
        }

        @JavascriptInterface
        public void switchNativeLogin(){
            // 切换为本机登录方式
            ActivityUtility.switchTo(mContext, NativeLoginActivity.class);
            finish();
        }

        @JavascriptInterface
        public String getLoginHeaders() {
            if (!isLoginPageLoaded()) {
                // An empty JSON object is returned instead of the headers when the origin check
                // fails.
                return "{}";
            }
            // The headers held by HttpUtils are returned to the page as one JSON string.
            return new Gson().toJson(HttpUtils.getInstance().getHeaders());
        }
    }

    /**
     * 设置浏览器
     */
    private class BrowserWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, final String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            // The URL is recorded at page start rather than finish, so bridge calls are judged
            // against the page now loading.
            currentPageUrl = url;
            DialogUtils.showProgress(mContext, "正在拼命加载中..");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            DialogUtils.hideProgress();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history. Only at its start is the cache cleared,
        // RESULT_OK set and the screen closed.
        if (ui.webView.canGoBack()) {
            ui.webView.goBack();
        } else {
            ui.webView.clearCache(true);
            ui.webView.destroyDrawingCache();
            setResult(RESULT_OK);
            super.onBackPressed();
        }
    }

}
