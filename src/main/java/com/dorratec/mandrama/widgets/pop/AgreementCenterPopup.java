/*
 * A centred popup that shows a policy page in a WebView above confirm and cancel buttons. Each
 * button reports to the listener when ValidUtils accepts it, then dismisses. onCreate builds the
 * page address from an HttpApi base plus a fixed suffix. Links tapped inside the page are not
 * followed in place; each opens WebViewActivity with a title chosen from the link.
 */
package com.dorratec.mandrama.widgets.pop;

import android.app.Activity;
import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ValidUtils;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

public class AgreementCenterPopup extends CenterPopupView {

    private WebView webView;
    /**
     * Consulted only through ValidUtils.isValid before each callback.
     */
    private ConfirmCancelListener mConfirmCancelListener;

    public AgreementCenterPopup(Context context, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_agreement_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        webView = findViewById(R.id.webview);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (ValidUtils.isValid(mConfirmCancelListener)) {
                mConfirmCancelListener.onConfirm();
            }
            // The popup closes whether or not a listener was notified.
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (ValidUtils.isValid(mConfirmCancelListener)) {
                mConfirmCancelListener.onCancel();
            }
            dismiss();
        });
        loadUrl(HttpApi.DRAMA_PUBLIC_PROTOCOL + "yszcj");
    }

    public void loadUrl(String url) {
        // Settings and clients are applied on every call, so a later call with another URL
        // reconfigures the same WebView.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //设置字体大小
        settings.setTextZoom(120);
        //自适应屏幕
        settings.setUseWideViewPort(true);
        // Together with the wide viewport, pages are zoomed out to fit their content width on
        // screen.
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        //允许https跟http混合
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置自定义UA
        settings.setUserAgentString("MyUserAgent");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling stops the load whenever the certificate check fails.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link containing "yhxy" gets the title "用户协议"; any other link gets "隐私政策".
                Params params = new Params("system_webview_load_title", url.contains("yhxy") ? "用户协议" : "隐私政策");
                params.put("system_webview_load_url", url);
                // The cast requires the popup to have been built with an Activity context.
                ActivityUtility.switchTo((Activity) getContext(), WebViewActivity.class, params);
                // Returning true stops the WebView from loading the link itself.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        webView.loadUrl(url);
    }
}
