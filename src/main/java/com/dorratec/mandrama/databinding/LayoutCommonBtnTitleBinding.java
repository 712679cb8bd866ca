/*
 * Exposes the three required views of the layout_common_btn_title layout, whose root is an
 * AppBarLayout, as final fields. The inflate overloads create the view tree and hand its root to
 * bind. bind finds common_toolbar, title_name and tv_menu by id in that order and constructs the
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first one
 * missing.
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

public final class LayoutCommonBtnTitleBinding implements ViewBinding {
  /**
   * Typed as AppBarLayout, and getRoot narrows its ViewBinding return type to match.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvMenu;

  private LayoutCommonBtnTitleBinding(@NonNull AppBarLayout rootView,
      @NonNull Toolbar commonToolbar, @NonNull TextView titleName, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.titleName = titleName;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonBtnTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonBtnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root LayoutParams from that container. attachToRoot
    // false keeps the return value as the AppBarLayout itself, and attaching is handled just
    // below.
    View root = inflater.inflate(R.layout.layout_common_btn_title, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonBtnTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // All lookups search below rootView, so title_name and tv_menu are found whether or not they
    // sit inside the toolbar.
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

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // Runs only once every child was found. rootView must be an AppBarLayout or the cast throws
      // ClassCastException.
      return new LayoutCommonBtnTitleBinding((AppBarLayout) rootView, commonToolbar, titleName,
          tvMenu);
    }
    // Maps the int id to its package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
