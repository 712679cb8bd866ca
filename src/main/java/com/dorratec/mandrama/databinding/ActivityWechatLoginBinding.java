/*
 * Gives the login screen typed, non-null references to twelve views from activity_wechat_login.
 * The ConstraintLayout root is kept privately and exposed through getRoot. inflate creates the
 * tree and passes its root to bind, which resolves each child in a fixed order. bind then either
 * constructs the binding with all of them or throws, naming the first id that is absent. None of
 * these children is an included layout, so no nested binding class is involved.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

/**
 * 微信授权登录
 */
public final class ActivityWechatLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * 登录协议
     */
    @NonNull
    public final AppCompatCheckBox chxAgree;
    /**
     * guide1 and guide2 are ConstraintLayout guidelines that only anchor other views and are never
     * drawn, yet bind still fetches them and fails if either is missing.
     */
    @NonNull
    public final Guideline guide1;
    @NonNull
    public final Guideline guide2;
    /**
     * app软件logo图标
     */
    @NonNull
    public final ImageView imgAppLogo;
    /**
     * 顶部
     */
    @NonNull
    public final ImageView imgTop;
    @NonNull
    public final FrameLayout lyBack;
    /**
     * 验证码登录
     */
    @NonNull
    public final LinearLayout lyCodeLogin;
    @NonNull
    public final LinearLayout lyLogin;
    /**
     * 原生登录
     */
    @NonNull
    public final LinearLayout lyNativeLogin;
    /**
     * 第三方授权登录
     */
    @NonNull
    public final TextView tvLoginThirdPartyAuthorizedLogins;
    @NonNull
    public final TextView tvYhxy;
    @NonNull
    public final TextView tvYszc;

    /**
     * Only bind calls this, after all twelve lookups succeed. Argument order must match the
     * parameter order, since neighbouring parameters share types such as Guideline, ImageView,
     * LinearLayout and TextView, and a swap would compile silently.
     */
    private ActivityWechatLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox chxAgree, @NonNull Guideline guide1,
            @NonNull Guideline guide2, @NonNull ImageView imgAppLogo, @NonNull ImageView imgTop,
            @NonNull FrameLayout lyBack, @NonNull LinearLayout lyCodeLogin,
            @NonNull LinearLayout lyLogin, @NonNull LinearLayout lyNativeLogin,
            @NonNull TextView tvLoginThirdPartyAuthorizedLogins, @NonNull TextView tvYhxy,
            @NonNull TextView tvYszc) {
        this.rootView = rootView;
        this.chxAgree = chxAgree;
        this.guide1 = guide1;
        this.guide2 = guide2;
        this.imgAppLogo = imgAppLogo;
        this.imgTop = imgTop;
        this.lyBack = lyBack;
        this.lyCodeLogin = lyCodeLogin;
        this.lyLogin = lyLogin;
        this.lyNativeLogin = lyNativeLogin;
        this.tvLoginThirdPartyAuthorizedLogins = tvLoginThirdPartyAuthorizedLogins;
        this.tvYhxy = tvYhxy;
        this.tvYszc = tvYszc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's ConstraintLayout root rather than
        // parent, which bind needs; passing attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_wechat_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWechatLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order listed and the block is left at the first failure. If both
        // ly_login and tv_yszc were missing, id would still hold R.id.ly_login, so only ly_login
        // would be reported.
        missingId: {
            id = R.id.chx_agree;
            AppCompatCheckBox chxAgree = ViewBindings.findChildViewById(rootView, id);
            if (chxAgree == null) {
                break missingId;
            }

            id = R.id.guide1;
            Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
            if (guide1 == null) {
                break missingId;
            }

            id = R.id.guide2;
            Guideline guide2 = ViewBindings.findChildViewById(rootView, id);
            if (guide2 == null) {
                break missingId;
            }

            id = R.id.img_app_logo;
            ImageView imgAppLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgAppLogo == null) {
                break missingId;
            }

            id = R.id.img_top;
            ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
            if (imgTop == null) {
                break missingId;
            }

            id = R.id.ly_back;
            FrameLayout lyBack = ViewBindings.findChildViewById(rootView, id);
            if (lyBack == null) {
                break missingId;
            }

            id = R.id.ly_code_login;
            LinearLayout lyCodeLogin = ViewBindings.findChildViewById(rootView, id);
            if (lyCodeLogin == null) {
                break missingId;
            }

            id = R.id.ly_login;
            LinearLayout lyLogin = ViewBindings.findChildViewById(rootView, id);
            if (lyLogin == null) {
                break missingId;
            }

            id = R.id.ly_native_login;
            LinearLayout lyNativeLogin = ViewBindings.findChildViewById(rootView, id);
            if (lyNativeLogin == null) {
                break missingId;
            }

            id = R.id.tv_login_third_party_authorized_logins;
            TextView tvLoginThirdPartyAuthorizedLogins = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginThirdPartyAuthorizedLogins == null) {
                break missingId;
            }

            id = R.id.tv_yhxy;
            TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
            if (tvYhxy == null) {
                break missingId;
            }

            id = R.id.tv_yszc;
            TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
            if (tvYszc == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; otherwise
            // ClassCastException is thrown here.
            return new ActivityWechatLoginBinding((ConstraintLayout) rootView, chxAgree, guide1,
                    guide2, imgAppLogo, imgTop, lyBack, lyCodeLogin, lyLogin, lyNativeLogin,
                    tvLoginThirdPartyAuthorizedLogins, tvYhxy, tvYszc);
        }
        // getResourceName converts the id into its package:type/entry name for the message; an id
        // unknown to these resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
