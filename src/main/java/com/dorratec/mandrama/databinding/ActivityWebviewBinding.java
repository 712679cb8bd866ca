/*
 * Binds the activity_webview layout: a CoordinatorLayout root holding a progress bar, an included
 * title layout and a WebView. inflate builds the tree and calls bind. bind finds the three
 * children by id in that order and wraps the title include in LayoutCommonTitleBinding. It throws,
 * naming the first id it cannot find, if any is absent.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ActivityWebviewBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * 进度条
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Nested binding for the included title layout; the title's inner views are reached through
     * this object.
     */
    @NonNull
    public final LayoutCommonTitleBinding title;
    /**
     * webView
     */
    @NonNull
    public final WebView webView;

    private ActivityWebviewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull LayoutCommonTitleBinding title,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.title = title;
        this.webView = webView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's root because attachToRoot is false; attaching is done
        // afterwards, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before every search so that after a break it names the missing view. For
        // example, with progress_bar present but no title, the exception names R.id.title and
        // web_view is never looked up.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Root must be a CoordinatorLayout, or this cast throws ClassCastException.
            return new ActivityWebviewBinding((CoordinatorLayout) rootView, progressBar,
                    binding_title, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
