/*
 * Binds the item_edit_nine_image layout, whose RelativeLayout root contains a FrameLayout and two
 * ImageViews, to typed fields. The inflate overloads inflate the layout without attaching,
 * optionally add it to the parent, then call bind, which looks up the three children by id and
 * throws a NullPointerException naming the first one missing. rlNineImageContainer is the root
 * view itself, so it and getRoot refer to the same object.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ItemEditNineImageBinding implements ViewBinding {

  @NonNull
  public final FrameLayout flNineImageFrame;

  @NonNull
  public final ImageView ivEditNineImage;

  @NonNull
  public final ImageView ivEditNineImageDelete;

  @NonNull
  public final RelativeLayout rlNineImageContainer;

  @NonNull
  private final RelativeLayout rootView;

  private ItemEditNineImageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flNineImageFrame, @NonNull ImageView ivEditNineImage,
      @NonNull ImageView ivEditNineImageDelete,
      @NonNull RelativeLayout rlNineImageContainer) {
    this.rootView = rootView;
    this.flNineImageFrame = flNineImageFrame;
    this.ivEditNineImage = ivEditNineImage;
    this.ivEditNineImageDelete = ivEditNineImageDelete;
    this.rlNineImageContainer = rlNineImageContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditNineImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditNineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_nine_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditNineImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order and each sets id first, so if both image views were absent the
      // error would name only iv_edit_nine_image.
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

      // Taken from rootView by cast rather than by lookup because findChildViewById skips the
      // root; this happens only after all three children are found, so a missing child is reported
      // before a wrong root type.
      RelativeLayout rlNineImageContainer = (RelativeLayout) rootView;

      return new ItemEditNineImageBinding((RelativeLayout) rootView, flNineImageFrame,
          ivEditNineImage, ivEditNineImageDelete, rlNineImageContainer);
    }
    // Runs only after a break; id then holds the failed lookup's value, and getResourceName gives
    // its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
