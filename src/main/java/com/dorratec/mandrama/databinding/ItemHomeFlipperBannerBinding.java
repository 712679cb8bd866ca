/*
 * Binds the item_home_flipper_banner layout, which consists of a single TextView root; the binding
 * exposes it only through getRoot and adds no child fields.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;

public final class ItemHomeFlipperBannerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemHomeFlipperBannerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFlipperBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFlipperBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_flipper_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFlipperBannerBinding bind(@NonNull View rootView) {
    // No IDs are looked up, so a null root is the only missing-view case, and the message names
    // the parameter rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails here with ClassCastException.
    return new ItemHomeFlipperBannerBinding((TextView) rootView);
  }
}
