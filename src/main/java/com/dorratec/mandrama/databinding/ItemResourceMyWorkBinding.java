/*
 * Gives typed access to the item_resource_my_work layout: a cover image, a nested LinearLayout and
 * two TextViews beneath a LinearLayout root. Both inflate overloads create the view tree and pass
 * its root to bind, and bind can also be called on an existing tree. bind looks up img_cover,
 * ly_contribution, tv_contribution and tv_name in order. It builds the binding if all four exist;
 * otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ItemResourceMyWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  /**
   * A LinearLayout inside the root, not the root itself.
   */
  @NonNull
  public final LinearLayout lyContribution;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvName;

  private ItemResourceMyWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull LinearLayout lyContribution, @NonNull TextView tvContribution,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.lyContribution = lyContribution;
    this.tvContribution = tvContribution;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root instead of the parent depends on attachToRoot being false here.
    // The optional attach follows as a separate addView.
    View root = inflater.inflate(R.layout.item_resource_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceMyWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters only for the message: whichever lookup fails first leaves its ID in id, for
    // example tv_contribution if the first two were found.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ly_contribution;
      LinearLayout lyContribution = ViewBindings.findChildViewById(rootView, id);
      if (lyContribution == null) {
        break missingId;
      }

      id = R.id.tv_contribution;
      TextView tvContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvContribution == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemResourceMyWorkBinding((LinearLayout) rootView, imgCover, lyContribution,
          tvContribution, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
