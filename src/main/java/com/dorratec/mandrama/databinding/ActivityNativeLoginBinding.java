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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

/**
 * A view binding class for the layout resource {@code activity_native_login.xml}.
 * <p>
 * <p>To get an instance of this class, use the {@link #inflate(LayoutInflater)} method or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} method.
 * <p>
 * To bind an existing view hierarchy to an instance of this binding class, use
 * {@link #bind(View)}.
 */
public final class ActivityNativeLoginBinding implements ViewBinding {
  /**
   * The cast in bind requires the inflated root to be a ConstraintLayout; any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@code btn_login_action} view.
   */
  @NonNull
  public final LinearLayout btnLoginAction;

  /**
   * The {@code guide1} view.
   */
  @NonNull
  public final Guideline guide1;

  /**
   * The {@code guide2} view.
   */
  @NonNull
  public final Guideline guide2;

  /**
   * The {@code img_app_logo} view.
   */
  @NonNull
  public final ImageView imgAppLogo;

  /**
   * The {@code img_top} view.
   */
  @NonNull
  public final ImageView imgTop;

  /**
   * The {@code ly_back} view.
   */
  @NonNull
  public final FrameLayout lyBack;

  /**
   * The {@code ly_code_login} view.
   */
  @NonNull
  public final LinearLayout lyCodeLogin;

  /**
   * The {@code ly_wx_login} view.
   */
  @NonNull
  public final LinearLayout lyWxLogin;

  /**
   * The {@code tv_login_third_party_authorized_logins} view.
   */
  @NonNull
  public final TextView tvLoginThirdPartyAuthorizedLogins;

  /**
   * The {@code tv_phone_name} view.
   */
  @NonNull
  public final TextView tvPhoneName;

  /**
   * Only bind calls this, after confirming every view exists, so no field is ever null.
   */
  private ActivityNativeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLoginAction, @NonNull Guideline guide1, @NonNull Guideline guide2,
      @NonNull ImageView imgAppLogo, @NonNull ImageView imgTop, @NonNull FrameLayout lyBack,
      @NonNull LinearLayout lyCodeLogin, @NonNull LinearLayout lyWxLogin,
      @NonNull TextView tvLoginThirdPartyAuthorizedLogins, @NonNull TextView tvPhoneName) {
    this.rootView = rootView;
    this.btnLoginAction = btnLoginAction;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.imgAppLogo = imgAppLogo;
    this.imgTop = imgTop;
    this.lyBack = lyBack;
    this.lyCodeLogin = lyCodeLogin;
    this.lyWxLogin = lyWxLogin;
    this.tvLoginThirdPartyAuthorizedLogins = tvLoginThirdPartyAuthorizedLogins;
    this.tvPhoneName = tvPhoneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActivityNativeLoginBinding} for the layout's view hierarchy.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @return The bound {@link ActivityNativeLoginBinding} instance for the inflated view hierarchy.
   */
  @NonNull
  public static ActivityNativeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityNativeLoginBinding} for the layout's view hierarchy, optionally
   * attaching to a container, and binds it to the layout's root view.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @param parent The parent that this binding should be attached to. If this value is non-null and
   * attachToParent is {@code true} then the inflated view hierarchy will be attached to
   * the parent view.
   * @param attachToParent Whether the inflated view hierarchy should be attached to the parent.
   * @return The bound {@link ActivityNativeLoginBinding} instance for the inflated view hierarchy.
   */
  @NonNull
  public static ActivityNativeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent provide layout params without attaching; attaching is done
    // explicitly below so the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.activity_native_login, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout's view hierarchy to an {@link ActivityNativeLoginBinding} instance.
   *
   * @param rootView The layout's view hierarchy
   * @return The bound {@link ActivityNativeLoginBinding} instance for the view hierarchy.
   */
  @NonNull
  public static ActivityNativeLoginBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the failure message names the first view that was not found.
    int id;
    // Each lookup breaks out of this block on a miss, skipping construction and falling through to
    // the exception.
    missingId: {
      id = R.id.btn_login_action;
      LinearLayout btnLoginAction = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginAction == null) {
        break missingId;
      }

      // Guidelines are looked up and required like any other view, so removing one from the layout
      // makes bind throw.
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

      id = R.id.ly_wx_login;
      LinearLayout lyWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyWxLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_third_party_authorized_logins;
      TextView tvLoginThirdPartyAuthorizedLogins = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginThirdPartyAuthorizedLogins == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityNativeLoginBinding((ConstraintLayout) rootView, btnLoginAction, guide1,
          guide2, imgAppLogo, imgTop, lyBack, lyCodeLogin, lyWxLogin,
          tvLoginThirdPartyAuthorizedLogins, tvPhoneName);
    }
    // Converts the failing id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast at bind time with the missing id instead of allowing a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
