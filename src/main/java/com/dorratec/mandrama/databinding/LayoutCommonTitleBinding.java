/*
 * Binds the layout_common_title layout, an AppBarLayout root with two required children,
 * common_toolbar and title_name, to final fields. inflate creates the view tree and passes its
 * root to bind. bind finds the two ids in that order and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorratec.mandrama.R;

public final class LayoutCommonTitleBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView titleName;

  private LayoutCommonTitleBinding(@NonNull AppBarLayout rootView,
      @NonNull Toolbar commonToolbar, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached, and the root gets no container-derived
    // LayoutParams until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attachToRoot false keeps the returned view as the
    // AppBarLayout root.
    View root = inflater.inflate(R.layout.layout_common_title, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // The block exits by break only on a failed lookup, leaving id set to that view's id.
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Reached only with both children found. The cast requires rootView to be an AppBarLayout.
      return new LayoutCommonTitleBinding((AppBarLayout) rootView, commonToolbar, titleName);
    }
    // Converts the numeric id to its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
