package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.mandrama.R;

/**
 * A view binding class for the layout resource {@code activity_order_main.xml}.
 * <p>
 * <p>To get an instance of this class, use the {@link #inflate(LayoutInflater)} method or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} method.
 * <p>
 * To bind an existing view hierarchy to an instance of this binding class, use
 * {@link #bind(View)}.
 */
public final class ActivityOrderMainBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout without checking, so the layout root must have that
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The {@code common_toolbar} view.
   */
  @NonNull
  public final Toolbar commonToolbar;

  /**
   * The {@code tab_title} view.
   */
  @NonNull
  public final TabLayout tabTitle;

  /**
   * The {@code title_name} view.
   */
  @NonNull
  public final TextView titleName;

  /**
   * The {@code tv_record} view.
   */
  @NonNull
  public final TextView tvRecord;

  /**
   * The {@code tv_sjrz} view.
   */
  @NonNull
  public final TextView tvSjrz;

  /**
   * The {@code viewpager_content} view.
   */
  @NonNull
  public final ViewPager viewpagerContent;

  /**
   * Reached only through bind after all six views are found, keeping every public field non-null.
   */
  private ActivityOrderMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar commonToolbar, @NonNull TabLayout tabTitle, @NonNull TextView titleName,
      @NonNull TextView tvRecord, @NonNull TextView tvSjrz, @NonNull ViewPager viewpagerContent) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.tabTitle = tabTitle;
    this.titleName = titleName;
    this.tvRecord = tvRecord;
    this.tvSjrz = tvSjrz;
    this.viewpagerContent = viewpagerContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActivityOrderMainBinding} for the layout's view hierarchy.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @return The bound {@link ActivityOrderMainBinding} instance for the inflated view hierarchy.
   */
  @NonNull
  public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityOrderMainBinding} for the layout's view hierarchy, optionally attaching
   * to a container, and binds it to the layout's root view.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @param parent The parent that this binding should be attached to. If this value is non-null and
   * attachToParent is {@code true} then the inflated view hierarchy will be attached to
   * the parent view.
   * @param attachToParent Whether the inflated view hierarchy should be attached to the parent.
   * @return The bound {@link ActivityOrderMainBinding} instance for the inflated view hierarchy.
   */
  @NonNull
  public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is separate so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_order_main, parent, false);
    // Assumes a non-null parent when true; a null one throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout's view hierarchy to an {@link ActivityOrderMainBinding} instance.
   *
   * @param rootView The layout's view hierarchy
   * @return The bound {@link ActivityOrderMainBinding} instance for the view hierarchy.
   */
  @NonNull
  public static ActivityOrderMainBinding bind(@NonNull View rootView) {
    // The id of the current lookup, reported by name if that view turns out to be absent.
    int id;
    // A missed lookup breaks out of this block, and the rest of the lookups are skipped.
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_sjrz;
      TextView tvSjrz = ViewBindings.findChildViewById(rootView, id);
      if (tvSjrz == null) {
        break missingId;
      }

      id = R.id.viewpager_content;
      ViewPager viewpagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerContent == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root, matching the return type of getRoot.
      return new ActivityOrderMainBinding((CoordinatorLayout) rootView, commonToolbar, tabTitle,
          titleName, tvRecord, tvSjrz, viewpagerContent);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at bind time so a layout missing a required id cannot produce a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
