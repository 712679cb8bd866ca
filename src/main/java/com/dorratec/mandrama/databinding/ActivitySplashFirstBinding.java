/*
 * Binds the activity_splash_first layout, whose root is itself a NoScrollViewPager, so no child
 * lookup is done. bind checks the view for null and stores it twice, as the root and as
 * viewpagerContent.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.NoScrollViewPager;

/**
 * The Class ActivitySplashFirstBinding.
 */
public final class ActivitySplashFirstBinding implements ViewBinding {
  @NonNull
  /**
   * The Root view.
   */
  private final NoScrollViewPager rootView;

  @NonNull
  /**
   * The Viewpager content.
   */
  public final NoScrollViewPager viewpagerContent;

  private ActivitySplashFirstBinding(@NonNull NoScrollViewPager rootView,
      @NonNull NoScrollViewPager viewpagerContent) {
    this.rootView = rootView;
    this.viewpagerContent = viewpagerContent;
  }

  @NonNull
  @Override
  public NoScrollViewPager getRoot() {
    return rootView;
  }

  public static ActivitySplashFirstBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashFirstBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because there is no child id to look up, a null view is reported by the parameter name. A
   * non-null view that is not a NoScrollViewPager throws ClassCastException on the cast.
   */
  public static ActivitySplashFirstBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NoScrollViewPager viewpagerContent = (NoScrollViewPager) rootView;

    return new ActivitySplashFirstBinding((NoScrollViewPager) rootView, viewpagerContent);
  }
}
