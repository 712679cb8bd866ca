package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

/**
 * A view binding class for the layout resource {@code activity_main.xml}.
 * <p>
 * <p>To get an instance of this class, use the {@link #inflate(LayoutInflater)} method or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} method.
 * <p>
 * To bind an existing view hierarchy to an instance of this binding class, use
 * {@link #bind(View)}.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root type is fixed by the cast in bind, so a layout whose root is not a CoordinatorLayout
   * fails there with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The {@code fl_fragment_container} view.
   */
  @NonNull
  public final FrameLayout flFragmentContainer;

  /**
   * The {@code iv_main_tab_home} view.
   */
  @NonNull
  public final ImageView ivMainTabHome;

  /**
   * The {@code iv_main_tab_order} view.
   */
  @NonNull
  public final ImageView ivMainTabOrder;

  /**
   * The {@code iv_main_tab_person} view.
   */
  @NonNull
  public final ImageView ivMainTabPerson;

  /**
   * The {@code iv_main_tab_vip} view.
   */
  @NonNull
  public final ImageView ivMainTabVip;

  /**
   * The {@code iv_main_tab_zyk} view.
   */
  @NonNull
  public final ImageView ivMainTabZyk;

  /**
   * The {@code ll_main_tab_home} view.
   */
  @NonNull
  public final LinearLayout llMainTabHome;

  /**
   * The {@code ll_main_tab_order} view.
   */
  @NonNull
  public final LinearLayout llMainTabOrder;

  /**
   * The {@code ll_main_tab_person} view.
   */
  @NonNull
  public final LinearLayout llMainTabPerson;

  /**
   * The {@code ll_main_tab_vip} view.
   */
  @NonNull
  public final LinearLayout llMainTabVip;

  /**
   * The {@code ll_main_tab_zyk} view.
   */
  @NonNull
  public final LinearLayout llMainTabZyk;

  /**
   * The {@code tv_main_tab_home} view.
   */
  @NonNull
  public final TextView tvMainTabHome;

  /**
   * The {@code tv_main_tab_order} view.
   */
  @NonNull
  public final TextView tvMainTabOrder;

  /**
   * The {@code tv_main_tab_person} view.
   */
  @NonNull
  public final TextView tvMainTabPerson;

  /**
   * The {@code tv_main_tab_vip} view.
   */
  @NonNull
  public final TextView tvMainTabVip;

  /**
   * The {@code tv_main_tab_zyk} view.
   */
  @NonNull
  public final TextView tvMainTabZyk;

  /**
   * Private so that instances come only from bind, which has already checked every view is
   * present; callers can therefore treat all public fields as non-null.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flFragmentContainer, @NonNull ImageView ivMainTabHome,
      @NonNull ImageView ivMainTabOrder, @NonNull ImageView ivMainTabPerson,
      @NonNull ImageView ivMainTabVip, @NonNull ImageView ivMainTabZyk,
      @NonNull LinearLayout llMainTabHome, @NonNull LinearLayout llMainTabOrder,
      @NonNull LinearLayout llMainTabPerson, @NonNull LinearLayout llMainTabVip,
      @NonNull LinearLayout llMainTabZyk, @NonNull TextView tvMainTabHome,
      @NonNull TextView tvMainTabOrder, @NonNull TextView tvMainTabPerson,
      @NonNull TextView tvMainTabVip, @NonNull TextView tvMainTabZyk) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.ivMainTabHome = ivMainTabHome;
    this.ivMainTabOrder = ivMainTabOrder;
    this.ivMainTabPerson = ivMainTabPerson;
    this.ivMainTabVip = ivMainTabVip;
    this.ivMainTabZyk = ivMainTabZyk;
    this.llMainTabHome = llMainTabHome;
    this.llMainTabOrder = llMainTabOrder;
    this.llMainTabPerson = llMainTabPerson;
    this.llMainTabVip = llMainTabVip;
    this.llMainTabZyk = llMainTabZyk;
    this.tvMainTabHome = tvMainTabHome;
    this.tvMainTabOrder = tvMainTabOrder;
    this.tvMainTabPerson = tvMainTabPerson;
    this.tvMainTabVip = tvMainTabVip;
    this.tvMainTabZyk = tvMainTabZyk;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActivityMainBinding} for the layout's view hierarchy.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @return The bound {@link ActivityMainBinding} instance for the inflated view hierarchy.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityMainBinding} for the layout's view hierarchy, optionally attaching to a
   * container, and binds it to the layout's root view.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @param parent The parent that this binding should be attached to. If this value is non-null and
   * attachToParent is {@code true} then the inflated view hierarchy will be attached to
   * the parent view.
   * @param attachToParent Whether the inflated view hierarchy should be attached to the parent.
   * @return The bound {@link ActivityMainBinding} instance for the inflated view hierarchy.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching, so the parent still supplies layout
    // params but the returned root is the inflated view itself, not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent throws NullPointerException here; the null-parent overload
    // always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the same missing-view check applies to freshly inflated
    // layouts.
    return bind(root);
  }

  /**
   * Binds the layout's view hierarchy to a {@link ActivityMainBinding} instance.
   *
   * @param rootView The layout's view hierarchy
   * @return The bound {@link ActivityMainBinding} instance for the view hierarchy.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so that after a break it names exactly the view that
    // was absent.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below, and only the full set
    // of hits reaches the return.
    missingId: {
      // Lookups run in this order and stop at the first miss, so the error reports only the first
      // absent id even if several are missing.
      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_home;
      ImageView ivMainTabHome = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabHome == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_order;
      ImageView ivMainTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabOrder == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_person;
      ImageView ivMainTabPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabPerson == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_vip;
      ImageView ivMainTabVip = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabVip == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_zyk;
      ImageView ivMainTabZyk = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabZyk == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_home;
      LinearLayout llMainTabHome = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabHome == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_order;
      LinearLayout llMainTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabOrder == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_person;
      LinearLayout llMainTabPerson = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabPerson == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_vip;
      LinearLayout llMainTabVip = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabVip == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_zyk;
      LinearLayout llMainTabZyk = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabZyk == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_home;
      TextView tvMainTabHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabHome == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_order;
      TextView tvMainTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabOrder == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_person;
      TextView tvMainTabPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabPerson == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_vip;
      TextView tvMainTabVip = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabVip == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_zyk;
      TextView tvMainTabZyk = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabZyk == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a CoordinatorLayout, matching the declared
      // type of getRoot.
      return new ActivityMainBinding((CoordinatorLayout) rootView, flFragmentContainer, ivMainTabHome,
          ivMainTabOrder, ivMainTabPerson, ivMainTabVip, ivMainTabZyk, llMainTabHome, llMainTabOrder,
          llMainTabPerson, llMainTabVip, llMainTabZyk, tvMainTabHome, tvMainTabOrder, tvMainTabPerson,
          tvMainTabVip, tvMainTabZyk);
    }
    // Turns the numeric id into its resource name for the message; the id came from R, so the name
    // lookup is expected to succeed.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown so a layout that drops a required id fails at bind time
    // instead of later at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
