/*
 * Binds the about screen's layout to typed fields. inflate inflates R.layout.activity_about and
 * passes the root to bind, which looks up each required child by id, wraps the title view in its
 * own LayoutCommonTitleBinding and stores them all. The fields are final and set once, so a
 * binding reflects only the views present when bind ran.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final LinearLayout lyAbout;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvVersionNo;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAppLogo,
      @NonNull LinearLayout lyAbout, @NonNull LayoutCommonTitleBinding title,
      @NonNull TextView tvVersionNo) {
    this.rootView = rootView;
    this.imgAppLogo = imgAppLogo;
    this.lyAbout = lyAbout;
    this.title = title;
    this.tvVersionNo = tvVersionNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params for the
    // root. Attaching happens separately below, so attachToParent true needs a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves the id of the
    // failed lookup for the message below.
    missingId: {
      id = R.id.img_app_logo;
      ImageView imgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.ly_about;
      LinearLayout lyAbout = ViewBindings.findChildViewById(rootView, id);
      if (lyAbout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_version_no;
      TextView tvVersionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNo == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top view is not a LinearLayout fails here with
      // a ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, imgAppLogo, lyAbout, binding_title,
          tvVersionNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
