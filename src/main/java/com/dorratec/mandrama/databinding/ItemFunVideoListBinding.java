/*
 * Binds the item_fun_video_list layout, whose root is a CardView, to typed fields for its four
 * child views. The inflate overloads inflate without attaching, optionally call parent.addView,
 * and pass the root to bind. bind looks up the four children in order and throws a
 * NullPointerException naming the first id not found, so a returned binding never holds a null
 * view.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ItemFunVideoListBinding implements ViewBinding {

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final FrameLayout lyCreating;

  @NonNull
  public final TextView tvCreating;

  @NonNull
  public final TextView tvName;

  @NonNull
  private final CardView rootView;

  private ItemFunVideoListBinding(@NonNull CardView rootView, @NonNull ImageView imgCover,
      @NonNull FrameLayout lyCreating, @NonNull TextView tvCreating, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.lyCreating = lyCreating;
    this.tvCreating = tvCreating;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; passing
   * false leaves the row unattached while the parent still supplies layout params.
   */
  @NonNull
  public static ItemFunVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fun_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ly_creating;
      FrameLayout lyCreating = ViewBindings.findChildViewById(rootView, id);
      if (lyCreating == null) {
        break missingId;
      }

      id = R.id.tv_creating;
      TextView tvCreating = ViewBindings.findChildViewById(rootView, id);
      if (tvCreating == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all four lookups have succeeded, so a layout
      // whose root changes type fails with ClassCastException rather than with the missing-id
      // error.
      return new ItemFunVideoListBinding((CardView) rootView, imgCover, lyCreating, tvCreating,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
