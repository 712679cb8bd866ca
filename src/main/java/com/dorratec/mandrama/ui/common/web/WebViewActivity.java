/*
 * Shows a web page in a WebView with a toolbar and a progress bar, reading the URL, an optional
 * title and a type from the intent. loadUrl adds a time parameter so every load has a distinct
 * address. When a page finishes loading, BrowserWebViewClient injects script that sends image
 * clicks to MyJavascriptInterface, which opens the native image viewer, and then reports a visit
 * record. A file input in the page launches an image picker, and the pending callback waits in
 * mUploadMessage until onActivityResult answers it. The back key walks the WebView history before
 * the screen closes.
 */
package com.dorratec.mandrama.ui.common.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.SimpleActivity;
import com.dorratec.mandrama.databinding.ActivityWebviewBinding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.util.ValidUtils;

import java.util.ArrayList;
import java.util.List;

public class WebViewActivity extends SimpleActivity {

    private ActivityWebviewBinding ui;
    /**
     * Intent extra keys: the URL is read by loadUrl and the title by initEventAndData.
     */
    public static final String KEY_LOAD_URL = "system_webview_load_url";
    public static final String KEY_LOAD_TITLE = "system_webview_load_title";
    /**
     * Pending file-chooser callback; only one is held at a time. WebView expects each callback to
     * be answered once, with URIs or with null.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    /**
     * Only "customer" lets titles reported by the page replace the toolbar title; any other value
     * keeps the title from the intent.
     */
    private String type = "common";

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        // A missing or empty extra keeps the default "common".
        String t = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(t)) {
            type = t;
        }

        String title = getIntent().getStringExtra(KEY_LOAD_TITLE);

        if (!TextUtils.isEmpty(title)) {
            ui.title.titleName.setText(title);
        }

        initToolbar(ui.title.commonToolbar);

        ui.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Exposes MyJavascriptInterface to page script as the global object android, which the
        // script injected by addImageClickListener calls.
        ui.webView.addJavascriptInterface(new MyJavascriptInterface(), "android");
        ui.webView.setWebViewClient(new BrowserWebViewClient());
        ui.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        ui.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                ToastUtils.showShort(message);
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                ui.progressBar.setProgress(i);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (ValidUtils.isValid(title)) {
                    if (type.equals("customer")) {
                        ui.title.titleName.setText(title);
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // An earlier request that is still pending is answered with null before it is
                // replaced.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                mUploadMessage = filePathCallback;
                // fileChooserParams is not consulted; mUploadMessage is answered in
                // onActivityResult when a CHOOSE_REQUEST result comes back.
                ActivityUtility.switchToImg((Activity) mContext, 1, null);
                return true;
            }
        });

        WebSettings webSettings = ui.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setNeedInitialFocus(false);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadsImagesAutomatically(true);
        // Uses the cache first and the network only on a miss; the time parameter from loadUrl
        // means the main page is never found in the cache.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        loadUrl();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only picker results are handled. A cancelled or failed pick answers the page with null
        // so its file input can be used again.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode != RESULT_OK) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            } else {
                if(mUploadMessage == null){
                    return;
                }
                // Each selected item's path is parsed into a URI, in selection order, and the
                // whole array is delivered at once.
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                if (!result.isEmpty()) {
                    Uri[] uris = new Uri[result.size()];
                    for (int i = 0; i < result.size(); i++) {
                        uris[i] = Uri.parse(result.get(i).getPath());
                    }
                    mUploadMessage.onReceiveValue(uris);
                    mUploadMessage = null;
                }
            }
        }
    }

    /**
     * 获取每个图片标签并设置图片的点击事件，点击时调用 MyJavascriptInterface 的 openImage
     * imgView[i].src,当前点击图片链接
     * imgUrl，整个html所有图片链接
     */
    private void addImageClickListener() {
        //这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        String jsCode = "javascript:(function(){" +
                "var imgView = document.querySelectorAll('img');" +
                "var imgUrl='';" +
                "for(var i =0;i<imgView.length;i++){" +
                "   if(i>0) imgUrl += ',';" +
                "   imgUrl += imgView[i].src;" +
                "   imgView[i].addEventListener('click', function() {" +
                "        android.openImage(imgUrl,this.src);" +
                "    });" +
                "}" +
                "})()";
        // Loading a javascript: URL runs the script inside the page currently shown.
        ui.webView.loadUrl(jsCode);
    }

    /**
     * WebView calls these methods from page script on a background thread, not on the UI thread.
     */
    public class MyJavascriptInterface {
        @JavascriptInterface
        public void openImage(String urls, String url) {
            String[] records = urls.split(",");
            int index = 0;
            List<LocalMedia> selectList = new ArrayList<>();
            for (int i = 0; i < records.length; i++) {
                if (records[i].equals(url)) {
                    index = i;
                }
                LocalMedia image = new LocalMedia();
                image.setCompressPath(records[i]);
                image.setPath(records[i]);
                selectList.add(image);
            }

            ActivityUtility.switchToImgDetail(WebViewActivity.this,false,index,selectList);

        }
    }

    /**
     * Sends a visit record only when the intent carries a long param_bean; -1 means none was
     * given. It runs after every finished page load, not just the first.
     */
    private void sendRecord() {

        long id = getIntent().getLongExtra("param_bean",-1);

        if(id != -1){
            HttpParams params = new HttpParams();
            params.put("id", id);
            HttpUtils.getInstance().get(mContext, HttpApi.LOAD_AI_CHUANG_YE_RECORD_ADD, params, "", null);
        }

    }


    public class BrowserWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            //在页面加载完成后，给WebView添加图片点击监听
            addImageClickListener();
            ui.progressBar.setVisibility(View.GONE);

            sendRecord();
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            ui.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Goes back through page history first. Only when no history is left does it clear the
        // cache, set RESULT_OK (-1) and close.
        if (ui.webView.canGoBack()) {
            ui.webView.goBack();
        } else {
            ui.webView.clearCache(true);
            ui.webView.destroyDrawingCache();
            setResult(-1);
            super.onBackPressed();
        }
    }

    /**
     * 加载 url
     */
    public void loadUrl() {
        String url = getIntent().getExtras().getString(KEY_LOAD_URL);
        if (!TextUtils.isEmpty(url)) {

            // For example, "page?id=3" becomes "page?id=3&time=<millis>", while "page" becomes
            // "page?time=<millis>".
            if (url.contains("?")){
                url = url + "&time=" + System.currentTimeMillis();
            }else {
                url = url + "?time=" + System.currentTimeMillis();
            }

            ui.webView.loadUrl(url);
        } else {
            // With no URL in the intent, a fixed default address is loaded instead.
            ui.webView.loadUrl("https://api.default-host.example");
        }
    }

}
