/*
 * Holds typed references to the views of the activity_setting layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up the eleven child views by id in a fixed order and passes them, with the root, to the
 * private constructor. The title entry is an included layout wrapped in its own
 * LayoutCommonTitleBinding, and all fields are final and set once.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

/**
 * The Class ActivitySettingBinding.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind, cast to LinearLayout, and reachable from outside only
   * through getRoot.
   */
  @NonNull
  /**
   * The Root view.
   */
  private final LinearLayout rootView;

  @NonNull
  /**
   * The Btn logout.
   */
  public final Button btnLogout;

  @NonNull
  /**
   * The Img app logo.
   */
  public final ImageView imgAppLogo;

  @NonNull
  /**
   * The Ly about.
   */
  public final LinearLayout lyAbout;

  @NonNull
  /**
   * The Ly cancel account.
   */
  public final LinearLayout lyCancelAccount;

  @NonNull
  /**
   * The Ly clear cache.
   */
  public final LinearLayout lyClearCache;

  @NonNull
  /**
   * The Ly version.
   */
  public final LinearLayout lyVersion;

  /**
   * Not a plain view: bind wraps the view found under R.id.title in LayoutCommonTitleBinding, so
   * the title's own children are reached through this object.
   */
  @NonNull
  /**
   * The Title.
   */
  public final LayoutCommonTitleBinding title;

  @NonNull
  /**
   * The Tv cache size.
   */
  public final TextView tvCacheSize;

  @NonNull
  /**
   * The Tv version no.
   */
  public final TextView tvVersionNo;

  @NonNull
  /**
   * The Tv yhxy.
   */
  public final TextView tvYhxy;

  @NonNull
  /**
   * The Tv yszc.
   */
  public final TextView tvYszc;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull ImageView imgAppLogo, @NonNull LinearLayout lyAbout,
      @NonNull LinearLayout lyCancelAccount, @NonNull LinearLayout lyClearCache,
      @NonNull LinearLayout lyVersion, @NonNull LayoutCommonTitleBinding title,
      @NonNull TextView tvCacheSize, @NonNull TextView tvVersionNo, @NonNull TextView tvYhxy,
      @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.imgAppLogo = imgAppLogo;
    this.lyAbout = lyAbout;
    this.lyCancelAccount = lyCancelAccount;
    this.lyClearCache = lyClearCache;
    this.lyVersion = lyVersion;
    this.title = title;
    this.tvCacheSize = tvCacheSize;
    this.tvVersionNo = tvVersionNo;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs; attaching happens separately by addView, and only when
    // asked.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each search, so a failed search breaks out with id naming that view. Later
   * views are not searched, so only the first missing id in the listed order is reported.
   */
  public static ActivitySettingBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(view, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.img_app_logo;
      ImageView imgAppLogo = ViewBindings.findChildViewById(view, id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.ly_about;
      LinearLayout lyAbout = ViewBindings.findChildViewById(view, id);
      if (lyAbout == null) {
        break missingId;
      }

      id = R.id.ly_cancel_account;
      LinearLayout lyCancelAccount = ViewBindings.findChildViewById(view, id);
      if (lyCancelAccount == null) {
        break missingId;
      }

      id = R.id.ly_clear_cache;
      LinearLayout lyClearCache = ViewBindings.findChildViewById(view, id);
      if (lyClearCache == null) {
        break missingId;
      }

      id = R.id.ly_version;
      LinearLayout lyVersion = ViewBindings.findChildViewById(view, id);
      if (lyVersion == null) {
        break missingId;
      }

      id = R.id.title;
      View titleView = ViewBindings.findChildViewById(view, id);
      if (titleView == null) {
        break missingId;
      }
      // The title view is handed to LayoutCommonTitleBinding.bind before the lookups from
      // tv_cache_size onward run.
      LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(titleView);

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(view, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_version_no;
      TextView tvVersionNo = ViewBindings.findChildViewById(view, id);
      if (tvVersionNo == null) {
        break missingId;
      }

      id = R.id.tv_yhxy;
      TextView tvYhxy = ViewBindings.findChildViewById(view, id);
      if (tvYhxy == null) {
        break missingId;
      }

      id = R.id.tv_yszc;
      TextView tvYszc = ViewBindings.findChildViewById(view, id);
      if (tvYszc == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) view, btnLogout, imgAppLogo, lyAbout,
          lyCancelAccount, lyClearCache, lyVersion, title, tvCacheSize, tvVersionNo, tvYhxy,
          tvYszc);
    }
    // Example: if the layout lacks tv_cache_size, the seven lookups from btn_logout to title
    // succeed, id holds R.id.tv_cache_size, and the message ends with its full resource name of
    // the form package:id/tv_cache_size.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
