/*
 * Collects the views of the activity_video_composition layout: a submit TextView and its
 * container, a RecyclerView under rv_common_nine_image, a tv_img label and a nested title binding.
 * bind looks these up in declaration order and converts the title view with
 * LayoutCommonTitleBinding.bind. Only then does it call the private constructor. inflate builds
 * the tree first and then delegates to bind. Any missing view ends in a NullPointerException whose
 * message carries the resource name of the id that failed.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ActivityVideoCompositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnSubmit is typed as TextView, so the view under btn_submit must be a TextView or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout lySubmit;

  @NonNull
  public final RecyclerView rvCommonNineImage;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvImg;

  /**
   * The argument order matches the positional call in bind, and the three RecyclerView and
   * TextView parameters are told apart only by position.
   */
  private ActivityVideoCompositionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull LinearLayout lySubmit,
      @NonNull RecyclerView rvCommonNineImage, @NonNull LayoutCommonTitleBinding title,
      @NonNull TextView tvImg) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.lySubmit = lySubmit;
    this.rvCommonNineImage = rvCommonNineImage;
    this.title = title;
    this.tvImg = tvImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so it returns the layout root for bind; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_video_composition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCompositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if btn_submit is present but ly_submit is missing, id equals R.id.ly_submit
      // when the break runs, and the message names ly_submit.
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ly_submit;
      LinearLayout lySubmit = ViewBindings.findChildViewById(rootView, id);
      if (lySubmit == null) {
        break missingId;
      }

      id = R.id.rv_common_nine_image;
      RecyclerView rvCommonNineImage = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonNineImage == null) {
        break missingId;
      }

      id = R.id.title;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Exceptions from LayoutCommonTitleBinding.bind propagate unchanged, and in that case tv_img
      // is never looked up.
      LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(titleView);

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type that getRoot
      // returns.
      return new ActivityVideoCompositionBinding((LinearLayout) rootView, btnSubmit, lySubmit,
          rvCommonNineImage, title, tvImg);
    }
    // rootView supplies the Resources used to name the failed id, so the message refers to this
    // layout's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
