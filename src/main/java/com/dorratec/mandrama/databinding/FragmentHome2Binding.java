/*
 * Wraps the view tree inflated from fragment_home2 and exposes twenty-one views as final fields:
 * an AppBarLayout, a Banner, a ViewFlipper, three ImageViews, a CoordinatorLayout, eleven
 * LinearLayouts, a RecyclerView, a TextView, and an included layout held as an
 * ActivityShareListViewBinding rather than a raw view. inflate passes the root to bind, which
 * checks the IDs in a fixed order and stops at the first absent one. When every ID is present,
 * bind builds the binding through the private constructor. After construction the references never
 * change and none is null.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.dorratec.mandrama.R;

/**
 * A view binding class for the layout/fragment_home2.xml file.
 *
 * Consumers of this class should obtain instances through the static {@code inflate} or {@code bind}
 * methods. Consumers should retain strong references to instances as this class doesn't keep any
 * internally.
 */
public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner bannerHomeTop;

  @NonNull
  public final ViewFlipper flipperBanner;

  @NonNull
  public final ImageView imgAigg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCzjcClose;

  @NonNull
  public final LinearLayout lyAimj;

  @NonNull
  public final LinearLayout lyAimjHw;

  @NonNull
  public final LinearLayout lyCysp;

  @NonNull
  public final LinearLayout lyCzjc;

  @NonNull
  public final LinearLayout lyCzjcZy;

  @NonNull
  public final LinearLayout lyMainFunction;

  @NonNull
  public final LinearLayout lyMjjb;

  /**
   * Distinct from the root returned by getRoot, which is a FrameLayout; code that needs this
   * CoordinatorLayout must go through this field.
   */
  @NonNull
  public final CoordinatorLayout lyParent;

  @NonNull
  public final LinearLayout lyPrompt;

  @NonNull
  public final LinearLayout lySqzx;

  @NonNull
  public final LinearLayout lyZrdj;

  @NonNull
  public final LinearLayout lyZrdjHw;

  /**
   * Holds a binding object for the included layout with ID recycler, not a view; recyclerFunction
   * is the RecyclerView bound directly here.
   */
  @NonNull
  public final ActivityShareListViewBinding recycler;

  @NonNull
  public final RecyclerView recyclerFunction;

  @NonNull
  public final TextView tvDtgl;

  /**
   * Only bind calls this, after confirming every argument. The parameter order must match the
   * argument list in bind's return statement, because most parameters share a type and a swap
   * would still compile.
   */
  private FragmentHome2Binding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Banner bannerHomeTop, @NonNull ViewFlipper flipperBanner, @NonNull ImageView imgAigg,
      @NonNull ImageView imgClose, @NonNull ImageView imgCzjcClose, @NonNull LinearLayout lyAimj,
      @NonNull LinearLayout lyAimjHw, @NonNull LinearLayout lyCysp, @NonNull LinearLayout lyCzjc,
      @NonNull LinearLayout lyCzjcZy, @NonNull LinearLayout lyMainFunction,
      @NonNull LinearLayout lyMjjb, @NonNull CoordinatorLayout lyParent,
      @NonNull LinearLayout lyPrompt, @NonNull LinearLayout lySqzx, @NonNull LinearLayout lyZrdj,
      @NonNull LinearLayout lyZrdjHw, @NonNull ActivityShareListViewBinding recycler,
      @NonNull RecyclerView recyclerFunction, @NonNull TextView tvDtgl) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerHomeTop = bannerHomeTop;
    this.flipperBanner = flipperBanner;
    this.imgAigg = imgAigg;
    this.imgClose = imgClose;
    this.imgCzjcClose = imgCzjcClose;
    this.lyAimj = lyAimj;
    this.lyAimjHw = lyAimjHw;
    this.lyCysp = lyCysp;
    this.lyCzjc = lyCzjc;
    this.lyCzjcZy = lyCzjcZy;
    this.lyMainFunction = lyMainFunction;
    this.lyMjjb = lyMjjb;
    this.lyParent = lyParent;
    this.lyPrompt = lyPrompt;
    this.lySqzx = lySqzx;
    this.lyZrdj = lyZrdj;
    this.lyZrdjHw = lyZrdjHw;
    this.recycler = recycler;
    this.recyclerFunction = recyclerFunction;
    this.tvDtgl = tvDtgl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only contributes layout parameters; attaching is
    // done separately below when requested.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the one-argument inflate passes null
      // with false, which skips this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // With twenty-one lookups, a layout missing several IDs still reports only the first in this
    // order. For instance, if both img_close and tv_dtgl were absent, the message names img_close,
    // and the absence of tv_dtgl shows only after that is fixed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_home_top;
      Banner bannerHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerHomeTop == null) {
        break missingId;
      }

      id = R.id.flipper_banner;
      ViewFlipper flipperBanner = ViewBindings.findChildViewById(rootView, id);
      if (flipperBanner == null) {
        break missingId;
      }

      id = R.id.img_aigg;
      ImageView imgAigg = ViewBindings.findChildViewById(rootView, id);
      if (imgAigg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_czjc_close;
      ImageView imgCzjcClose = ViewBindings.findChildViewById(rootView, id);
      if (imgCzjcClose == null) {
        break missingId;
      }

      id = R.id.ly_aimj;
      LinearLayout lyAimj = ViewBindings.findChildViewById(rootView, id);
      if (lyAimj == null) {
        break missingId;
      }

      id = R.id.ly_aimj_hw;
      LinearLayout lyAimjHw = ViewBindings.findChildViewById(rootView, id);
      if (lyAimjHw == null) {
        break missingId;
      }

      id = R.id.ly_cysp;
      LinearLayout lyCysp = ViewBindings.findChildViewById(rootView, id);
      if (lyCysp == null) {
        break missingId;
      }

      id = R.id.ly_czjc;
      LinearLayout lyCzjc = ViewBindings.findChildViewById(rootView, id);
      if (lyCzjc == null) {
        break missingId;
      }

      id = R.id.ly_czjc_zy;
      LinearLayout lyCzjcZy = ViewBindings.findChildViewById(rootView, id);
      if (lyCzjcZy == null) {
        break missingId;
      }

      id = R.id.ly_main_function;
      LinearLayout lyMainFunction = ViewBindings.findChildViewById(rootView, id);
      if (lyMainFunction == null) {
        break missingId;
      }

      id = R.id.ly_mjjb;
      LinearLayout lyMjjb = ViewBindings.findChildViewById(rootView, id);
      if (lyMjjb == null) {
        break missingId;
      }

      id = R.id.ly_parent;
      CoordinatorLayout lyParent = ViewBindings.findChildViewById(rootView, id);
      if (lyParent == null) {
        break missingId;
      }

      id = R.id.ly_prompt;
      LinearLayout lyPrompt = ViewBindings.findChildViewById(rootView, id);
      if (lyPrompt == null) {
        break missingId;
      }

      id = R.id.ly_sqzx;
      LinearLayout lySqzx = ViewBindings.findChildViewById(rootView, id);
      if (lySqzx == null) {
        break missingId;
      }

      id = R.id.ly_zrdj;
      LinearLayout lyZrdj = ViewBindings.findChildViewById(rootView, id);
      if (lyZrdj == null) {
        break missingId;
      }

      id = R.id.ly_zrdj_hw;
      LinearLayout lyZrdjHw = ViewBindings.findChildViewById(rootView, id);
      if (lyZrdjHw == null) {
        break missingId;
      }

      // Found as a plain View and checked for null before it is handed to the bind call below.
      id = R.id.recycler;
      View recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      // The wrapping happens inside the labelled block, so any exception from
      // ActivityShareListViewBinding.bind propagates as is instead of being turned into the
      // missing-ID message below.
      ActivityShareListViewBinding recyclerBinding = ActivityShareListViewBinding.bind(recycler);

      id = R.id.recycler_function;
      RecyclerView recyclerFunction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFunction == null) {
        break missingId;
      }

      id = R.id.tv_dtgl;
      TextView tvDtgl = ViewBindings.findChildViewById(rootView, id);
      if (tvDtgl == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The recycler position receives
      // recyclerBinding, and the cast assumes the layout's root element is a FrameLayout.
      return new FragmentHome2Binding((FrameLayout) rootView, appbar, bannerHomeTop, flipperBanner,
          imgAigg, imgClose, imgCzjcClose, lyAimj, lyAimjHw, lyCysp, lyCzjc, lyCzjcZy,
          lyMainFunction, lyMjjb, lyParent, lyPrompt, lySqzx, lyZrdj, lyZrdjHw, recyclerBinding,
          recyclerFunction, tvDtgl);
    }
    // id still holds the ID whose lookup failed, so getResourceName turns it into a name such as
    // package:id/ly_mjjb for the message; views found earlier are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
