/*
 * Holds typed references to the views of the item_resource_same layout, whose root is a
 * LinearLayout. Each inflate overload builds the view tree and passes it to bind. bind looks up
 * the seven required children by ID in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that ID's resource. When all are present, bind passes
 * them and the root to the private constructor. All fields are final, so a binding refers to one
 * tree for its whole life.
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

public final class ItemResourceSameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout lyCreateError;

  @NonNull
  public final FrameLayout lyCreateSuccess;

  @NonNull
  public final LinearLayout lyCreating;

  @NonNull
  public final LinearLayout lyDelete;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemResourceSameBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull LinearLayout lyCreateError, @NonNull FrameLayout lyCreateSuccess,
      @NonNull LinearLayout lyCreating, @NonNull LinearLayout lyDelete,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.lyCreateError = lyCreateError;
    this.lyCreateSuccess = lyCreateSuccess;
    this.lyCreating = lyCreating;
    this.lyDelete = lyDelete;
    this.tvErrorMessage = tvErrorMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceSameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to take layout params from, so the root's own
    // layout_width and layout_height are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceSameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so that this method gets the root back instead
    // of the parent. The parent, if given, still supplies layout params, and the root is attached
    // by hand below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_resource_same, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceSameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: a missing view breaks out with id still holding the ID just searched, so the
    // code after the block can report which view failed. With all seven found, the block returns
    // and the throw is never reached.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ly_create_error;
      LinearLayout lyCreateError = ViewBindings.findChildViewById(rootView, id);
      if (lyCreateError == null) {
        break missingId;
      }

      id = R.id.ly_create_success;
      FrameLayout lyCreateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lyCreateSuccess == null) {
        break missingId;
      }

      id = R.id.ly_creating;
      LinearLayout lyCreating = ViewBindings.findChildViewById(rootView, id);
      if (lyCreating == null) {
        break missingId;
      }

      id = R.id.ly_delete;
      LinearLayout lyDelete = ViewBindings.findChildViewById(rootView, id);
      if (lyDelete == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemResourceSameBinding((LinearLayout) rootView, imgCover, lyCreateError,
          lyCreateSuccess, lyCreating, lyDelete, tvErrorMessage, tvName);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
