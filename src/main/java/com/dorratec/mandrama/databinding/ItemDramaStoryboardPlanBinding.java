/*
 * Binds the item_drama_storyboard_plan layout to typed fields through the same inflate-then-bind
 * path: the inflate overloads create the row and bind resolves its views, throwing a
 * NullPointerException that names the first missing id. Unlike the four other views, lyPlan is not
 * searched for; it is the root view, so lyPlan and getRoot return the same FrameLayout.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ItemDramaStoryboardPlanBinding implements ViewBinding {

  @NonNull
  public final FrameLayout lyPlan;

  @NonNull
  public final FrameLayout lyPlanCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  private final FrameLayout rootView;

  private ItemDramaStoryboardPlanBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lyPlan, @NonNull FrameLayout lyPlanCheck, @NonNull TextView tvName,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lyPlan = lyPlan;
    this.lyPlanCheck = lyPlanCheck;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaStoryboardPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaStoryboardPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the row root that bind needs; a
    // given parent only supplies layout params, and attachToParent true with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.item_drama_storyboard_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaStoryboardPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById never matches the root itself, so the root is cast directly; a root that
      // is not a FrameLayout throws ClassCastException here, before any child lookup.
      FrameLayout lyPlan = (FrameLayout) rootView;

      // The remaining lookups run in declared order, and the first that returns null leaves its id
      // in id for the error message below.
      id = R.id.ly_plan_check;
      FrameLayout lyPlanCheck = ViewBindings.findChildViewById(rootView, id);
      if (lyPlanCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDramaStoryboardPlanBinding((FrameLayout) rootView, lyPlan, lyPlanCheck, tvName,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
