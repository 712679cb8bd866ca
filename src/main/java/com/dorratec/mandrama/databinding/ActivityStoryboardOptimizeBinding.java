/*
 * Binds the activity_storyboard_optimize layout, a ConstraintLayout holding a FrameLayout, a
 * TabLayout and a ViewPager. bind finds these three children by id in order and passes them with
 * the root to the private constructor, which sets the final fields once.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.mandrama.R;

/**
 * The Class ActivityStoryboardOptimizeBinding.
 */
public final class ActivityStoryboardOptimizeBinding implements ViewBinding {
  @NonNull
  /**
   * The Root view.
   */
  private final ConstraintLayout rootView;

  /**
   * Typed FrameLayout, and bind assigns the lookup result as such, so a different view type under
   * iv_title_back throws ClassCastException there.
   */
  @NonNull
  /**
   * The Iv title back.
   */
  public final FrameLayout ivTitleBack;

  @NonNull
  /**
   * The Tab title.
   */
  public final TabLayout tabTitle;

  @NonNull
  /**
   * The Viewpager content.
   */
  public final ViewPager viewpagerContent;

  private ActivityStoryboardOptimizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ivTitleBack, @NonNull TabLayout tabTitle,
      @NonNull ViewPager viewpagerContent) {
    this.rootView = rootView;
    this.ivTitleBack = ivTitleBack;
    this.tabTitle = tabTitle;
    this.viewpagerContent = viewpagerContent;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityStoryboardOptimizeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the returned view is the layout root.
   * parent.addView is called only when attachToParent is true, and parent must be non-null then.
   */
  public static ActivityStoryboardOptimizeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_storyboard_optimize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStoryboardOptimizeBinding bind(View view) {
    int id;
    // Labeled block: each failed lookup breaks out with id holding the missing view's id, which
    // skips the constructor and reaches the throw below.
    missingId: {
      id = R.id.iv_title_back;
      FrameLayout ivTitleBack = ViewBindings.findChildViewById(view, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = ViewBindings.findChildViewById(view, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_content;
      ViewPager viewpagerContent = ViewBindings.findChildViewById(view, id);
      if (viewpagerContent == null) {
        break missingId;
      }

      return new ActivityStoryboardOptimizeBinding((ConstraintLayout) view, ivTitleBack, tabTitle,
          viewpagerContent);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
