/*
 * Binds item_order_producer_video to typed fields: a LinearLayout root with two ImageViews, a
 * FrameLayout, a LinearLayout and three TextViews. Both inflate forms feed the inflated root into
 * bind. bind resolves the seven ids in field order and constructs the object through the private
 * constructor only after all are found. A caller reads getRoot for the item view and the fields
 * for its parts.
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

public final class ItemOrderProducerVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final FrameLayout lyVideoInfo;

  @NonNull
  public final LinearLayout lyVideoStatus;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Two ImageView and three TextView parameters share types, so only the argument order in bind
   * pairs each field with its view.
   */
  private ItemOrderProducerVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull ImageView imgEdit, @NonNull FrameLayout lyVideoInfo,
      @NonNull LinearLayout lyVideoStatus, @NonNull TextView tvError, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgEdit = imgEdit;
    this.lyVideoInfo = lyVideoInfo;
    this.lyVideoStatus = lyVideoStatus;
    this.tvError = tvError;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProducerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProducerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. Attaching needs attachToParent true and a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_order_producer_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProducerVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup overwrites id first. For instance, if only ly_video_status is missing,
    // img_cover, img_edit and ly_video_info are found, the break leaves id as
    // R.id.ly_video_status, and the three TextViews are not searched.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.ly_video_info;
      FrameLayout lyVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyVideoInfo == null) {
        break missingId;
      }

      id = R.id.ly_video_status;
      LinearLayout lyVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyVideoStatus == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemOrderProducerVideoBinding((LinearLayout) rootView, imgCover, imgEdit,
          lyVideoInfo, lyVideoStatus, tvError, tvName, tvStatus);
    }
    // getResourceName resolves the int against the root's resources, giving a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
