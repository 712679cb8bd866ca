/*
 * Wraps the view tree inflated from fragment_home, whose root is a ConstraintLayout, and exposes
 * an ImageView, six LinearLayouts, a TextView and a ViewPager2 as final fields. inflate creates
 * the tree and passes its root to bind. bind looks up nine IDs in order and either builds the
 * binding or throws, naming the first ID it could not find. Each field is set once in the private
 * constructor and is never null afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorratec.mandrama.R;

/**
 * A view binding class for the layout/fragment_home.xml file.
 *
 * Consumers of this class should obtain instances through the static {@code inflate} or {@code bind}
 * methods. Consumers should retain strong references to instances as this class doesn't keep any
 * internally.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Unlike the guide and home2 bindings, the root here is a ConstraintLayout, so bind casts to
   * that type and getRoot returns it without callers needing a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final LinearLayout lyCysp;

  @NonNull
  public final LinearLayout lyDtgl;

  @NonNull
  public final LinearLayout lyMjjb;

  @NonNull
  public final LinearLayout lyMjzz;

  @NonNull
  public final LinearLayout lyPrompt;

  @NonNull
  public final TextView tvPrompt;

  /**
   * No adapter or callback is attached by this class; any configuration of the pager belongs to
   * the caller.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout indicatorContainer, @NonNull LinearLayout lyCysp,
      @NonNull LinearLayout lyDtgl, @NonNull LinearLayout lyMjjb, @NonNull LinearLayout lyMjzz,
      @NonNull LinearLayout lyPrompt, @NonNull TextView tvPrompt, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.indicatorContainer = indicatorContainer;
    this.lyCysp = lyCysp;
    this.lyDtgl = lyDtgl;
    this.lyMjjb = lyMjjb;
    this.lyMjzz = lyMjzz;
    this.lyPrompt = lyPrompt;
    this.tvPrompt = tvPrompt;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply the root's layout
    // parameters without adding the root yet.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // For example, if only indicatorContainer were missing, the img_close lookup succeeds, id
    // becomes R.id.indicatorContainer, and the null check breaks out, so the remaining seven IDs
    // are never looked up.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.indicatorContainer;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.ly_cysp;
      LinearLayout lyCysp = ViewBindings.findChildViewById(rootView, id);
      if (lyCysp == null) {
        break missingId;
      }

      id = R.id.ly_dtgl;
      LinearLayout lyDtgl = ViewBindings.findChildViewById(rootView, id);
      if (lyDtgl == null) {
        break missingId;
      }

      id = R.id.ly_mjjb;
      LinearLayout lyMjjb = ViewBindings.findChildViewById(rootView, id);
      if (lyMjjb == null) {
        break missingId;
      }

      id = R.id.ly_mjzz;
      LinearLayout lyMjzz = ViewBindings.findChildViewById(rootView, id);
      if (lyMjzz == null) {
        break missingId;
      }

      id = R.id.ly_prompt;
      LinearLayout lyPrompt = ViewBindings.findChildViewById(rootView, id);
      if (lyPrompt == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached after all nine lookups return views; a root that is not a ConstraintLayout fails
      // here with a ClassCastException rather than the missing-ID message.
      return new FragmentHomeBinding((ConstraintLayout) rootView, imgClose, indicatorContainer,
          lyCysp, lyDtgl, lyMjjb, lyMjzz, lyPrompt, tvPrompt, viewPager);
    }
    // The name comes from the ID stored at the break, so the indicatorContainer example gives a
    // message ending in :id/indicatorContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
