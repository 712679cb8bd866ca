/*
 * Binds the item_ai_video_image layout, a LinearLayout root holding five named child views, to
 * typed final fields. inflate inflates the layout, optionally adds it to the given parent, and
 * then runs bind; bind may also be called alone on a view inflated elsewhere. bind searches for
 * the five ids in order and builds the binding only after all are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing one.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ItemAiVideoImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNineImageFrame;

  @NonNull
  public final ImageView ivEditNineImage;

  @NonNull
  public final ImageView ivEditNineImageDelete;

  @NonNull
  public final LinearLayout lyTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ItemAiVideoImageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNineImageFrame, @NonNull ImageView ivEditNineImage,
      @NonNull ImageView ivEditNineImageDelete, @NonNull LinearLayout lyTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flNineImageFrame = flNineImageFrame;
    this.ivEditNineImage = ivEditNineImage;
    this.ivEditNineImageDelete = ivEditNineImageDelete;
    this.lyTime = lyTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent or container layout parameters.
   */
  @NonNull
  public static ItemAiVideoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiVideoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view separately keeps bind working on the
    // inflated item root, since an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_ai_video_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiVideoImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_nine_image_frame;
      FrameLayout flNineImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (flNineImageFrame == null) {
        break missingId;
      }

      id = R.id.iv_edit_nine_image;
      ImageView ivEditNineImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditNineImage == null) {
        break missingId;
      }

      id = R.id.iv_edit_nine_image_delete;
      ImageView ivEditNineImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivEditNineImageDelete == null) {
        break missingId;
      }

      id = R.id.ly_time;
      LinearLayout lyTime = ViewBindings.findChildViewById(rootView, id);
      if (lyTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast of rootView happens after the five lookups, so a root that is not a LinearLayout
      // passes every search and only then fails with a ClassCastException.
      return new ItemAiVideoImageBinding((LinearLayout) rootView, flNineImageFrame,
          ivEditNineImage, ivEditNineImageDelete, lyTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If fl_nine_image_frame is absent, no other id is checked and the message ends in
    // id/fl_nine_image_frame.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
