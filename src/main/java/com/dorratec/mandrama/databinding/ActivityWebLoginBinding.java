/*
 * Wraps the activity_web_login layout, whose root is itself the WebView, so no child lookups are
 * needed. bind casts the root and stores the same object twice, as the private root and as
 * webView; both inflate overloads end in bind.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;

/**
 * webview的登录
 */
public final class ActivityWebLoginBinding implements ViewBinding {
    @NonNull
    private final WebView rootView;
    /**
     * webView
     */
    @NonNull
    public final WebView webView;

    private ActivityWebLoginBinding(@NonNull WebView rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view equal to the WebView root that bind casts;
        // parent, when given, only supplies layout params and must be non-null if attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_web_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebLoginBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        WebView webView = (WebView) rootView;

        return new ActivityWebLoginBinding((WebView) rootView, webView);
    }
}
