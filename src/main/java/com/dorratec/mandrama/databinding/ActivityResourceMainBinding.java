/*
 * Binds the views of the activity_resource_main layout to typed final fields, with a LinearLayout
 * as the root. inflate inflates the layout and passes its root to bind. bind looks up five
 * required children in order and returns a binding only when all are present. Unlike the report
 * bindings, nothing here is wrapped in a nested binding, so every field is a direct view.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.mandrama.R;

public final class ActivityResourceMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ivTitleBack;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final ViewPager viewpagerContent;

  private ActivityResourceMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ivTitleBack, @NonNull TabLayout tabTitle, @NonNull TextView tvRole,
      @NonNull TextView tvScene, @NonNull ViewPager viewpagerContent) {
    this.rootView = rootView;
    this.ivTitleBack = ivTitleBack;
    this.tabTitle = tabTitle;
    this.tvRole = tvRole;
    this.tvScene = tvScene;
    this.viewpagerContent = viewpagerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so parent must be
    // non-null whenever the flag is set.
    View root = inflater.inflate(R.layout.activity_resource_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_title_back;
      // The view with id iv_title_back must be a FrameLayout, because the lookup's result is cast
      // to the declared type at this assignment.
      FrameLayout ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.tab_title;
      // tab_title must resolve to a TabLayout and viewpager_content to a ViewPager; a plain View
      // under either id fails the same cast.
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_scene;
      TextView tvScene = ViewBindings.findChildViewById(rootView, id);
      if (tvScene == null) {
        break missingId;
      }

      id = R.id.viewpager_content;
      ViewPager viewpagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerContent == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here, after all five lookups
      // succeed.
      return new ActivityResourceMainBinding((LinearLayout) rootView, ivTitleBack, tabTitle, tvRole,
          tvScene, viewpagerContent);
    }
    // The order of the lookups above decides which id is reported when several are absent. If
    // tv_role and tv_scene are both missing, only tv_role is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
