/*
 * Binds the six child views of item_resource_excellent (two images, a nested LinearLayout and
 * three TextViews) under a LinearLayout root. Callers either inflate the layout, which then goes
 * through bind, or call bind on a view tree they already have. bind checks img_collect, img_cover,
 * ly_collect, tv_collect, tv_incomes and tv_name in that order. It stops at the first one that is
 * null and throws a NullPointerException naming it; only when all six exist does it call the
 * private constructor.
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

public final class ItemResourceExcellentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgCover;

  /**
   * A LinearLayout nested inside the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout lyCollect;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvIncomes;

  @NonNull
  public final TextView tvName;

  private ItemResourceExcellentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCollect, @NonNull ImageView imgCover, @NonNull LinearLayout lyCollect,
      @NonNull TextView tvCollect, @NonNull TextView tvIncomes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgCollect = imgCollect;
    this.imgCover = imgCover;
    this.lyCollect = lyCollect;
    this.tvCollect = tvCollect;
    this.tvIncomes = tvIncomes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceExcellentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceExcellentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root for bind. addView
    // then attaches it only on request, and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_resource_excellent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceExcellentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, with img_collect and img_cover present but ly_collect absent, id is
    // R.id.ly_collect at the break and the last three lookups never run.
    missingId: {
      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ly_collect;
      LinearLayout lyCollect = ViewBindings.findChildViewById(rootView, id);
      if (lyCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_incomes;
      TextView tvIncomes = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemResourceExcellentBinding((LinearLayout) rootView, imgCollect, imgCover,
          lyCollect, tvCollect, tvIncomes, tvName);
    }
    // getResourceName yields a name like package:id/ly_collect for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
