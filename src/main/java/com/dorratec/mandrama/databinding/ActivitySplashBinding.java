/*
 * Binds the activity_splash layout, a ConstraintLayout with two Guidelines and two text views.
 * bind finds the four children by id in order, and the constructor stores them with the root. The
 * inflate overloads only create the tree and delegate to bind.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

/**
 * The Class ActivitySplashBinding.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  /**
   * The Root view.
   */
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout positioning helper rather than visible content, yet bind still
   * requires one under guideline1 and throws without it.
   */
  @NonNull
  /**
   * The Guideline 1.
   */
  public final Guideline guideline1;

  @NonNull
  /**
   * The Guideline 2.
   */
  public final Guideline guideline2;

  @NonNull
  /**
   * The Tv switch now.
   */
  public final TextView tvSwitchNow;

  @NonNull
  /**
   * The Tv time.
   */
  public final TextView tvTime;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull TextView tvSwitchNow, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvSwitchNow = tvSwitchNow;
    this.tvTime = tvTime;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the ConstraintLayout itself, which
    // bind needs; attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout missing tv_time passes the guideline1, guideline2 and tv_switch_now lookups,
   * breaks on the fourth, and throws with the resource name of tv_time.
   */
  public static ActivitySplashBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(view, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(view, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv_switch_now;
      TextView tvSwitchNow = ViewBindings.findChildViewById(view, id);
      if (tvSwitchNow == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(view, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, after all four children were found.
      return new ActivitySplashBinding((ConstraintLayout) view, guideline1, guideline2, tvSwitchNow,
          tvTime);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
