package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.mandrama.R;

/**
 * A view binding class for the layout resource {@code activity_order_home_list.xml}.
 * <p>
 * <p>To get an instance of this class, use the {@link #inflate(LayoutInflater)} method or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} method.
 * <p>
 * To bind an existing view hierarchy to an instance of this binding class, use
 * {@link #bind(View)}.
 */
public final class ActivityOrderHomeListBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout; bind casts to it without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code ly_back} view.
   */
  @NonNull
  public final FrameLayout lyBack;

  /**
   * The {@code tab_title} view.
   */
  @NonNull
  public final TabLayout tabTitle;

  /**
   * The {@code viewpager_content} view.
   */
  @NonNull
  public final ViewPager viewpagerContent;

  /**
   * Instances are built only by bind once all three child views are found.
   */
  private ActivityOrderHomeListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lyBack, @NonNull TabLayout tabTitle,
      @NonNull ViewPager viewpagerContent) {
    this.rootView = rootView;
    this.lyBack = lyBack;
    this.tabTitle = tabTitle;
    this.viewpagerContent = viewpagerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActivityOrderHomeListBinding} for the layout's view hierarchy.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @return The bound {@link ActivityOrderHomeListBinding} instance for the inflated view hierarchy.
   */
  @NonNull
  public static ActivityOrderHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityOrderHomeListBinding} for the layout's view hierarchy, optionally
   * attaching to a container, and binds it to the layout's root view.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @param parent The parent that this binding should be attached to. If this value is non-null and
   * attachToParent is {@code true} then the inflated view hierarchy will be attached to
   * the parent view.
   * @param attachToParent Whether the inflated view hierarchy should be attached to the parent.
   * @return The bound {@link ActivityOrderHomeListBinding} instance for the inflated view hierarchy.
   */
  @NonNull
  public static ActivityOrderHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root returned is the layout itself; attaching happens next only on
    // request.
    View root = inflater.inflate(R.layout.activity_order_home_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout's view hierarchy to an {@link ActivityOrderHomeListBinding} instance.
   *
   * @param rootView The layout's view hierarchy
   * @return The bound {@link ActivityOrderHomeListBinding} instance for the view hierarchy.
   */
  @NonNull
  public static ActivityOrderHomeListBinding bind(@NonNull View rootView) {
    // Records the current lookup's id for use in the error path.
    int id;
    // Any missing view breaks out here and skips construction; lookups stop at the first miss.
    missingId: {
      id = R.id.ly_back;
      FrameLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_content;
      ViewPager viewpagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerContent == null) {
        break missingId;
      }

      // Unchecked cast: a root of another type raises ClassCastException, not the missing-view
      // error.
      return new ActivityOrderHomeListBinding((LinearLayout) rootView, lyBack, tabTitle,
          viewpagerContent);
    }
    // The message names only the first absent id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
