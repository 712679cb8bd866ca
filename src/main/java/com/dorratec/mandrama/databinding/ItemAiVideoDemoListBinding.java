/*
 * Binds the item_ai_video_demo_list layout to four looked-up child views and to its root, which is
 * also exposed as lyView. inflate builds the view tree and passes it to bind. bind searches for
 * each required id in turn and throws a NullPointerException naming the first one not found.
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

public final class ItemAiVideoDemoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgLocalCover;

  @NonNull
  public final FrameLayout lyBase;

  /**
   * Holds the same object as rootView, so lyView and getRoot refer to one view.
   */
  @NonNull
  public final LinearLayout lyView;

  @NonNull
  public final TextView tvName;

  private ItemAiVideoDemoListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull ImageView imgLocalCover, @NonNull FrameLayout lyBase, @NonNull LinearLayout lyView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgLocalCover = imgLocalCover;
    this.lyBase = lyBase;
    this.lyView = lyView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiVideoDemoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If parent is given, it only shapes the layout parameters unless attachToParent is true; in
   * that case parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemAiVideoDemoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_video_demo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiVideoDemoListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_local_cover;
      ImageView imgLocalCover = ViewBindings.findChildViewById(rootView, id);
      if (imgLocalCover == null) {
        break missingId;
      }

      id = R.id.ly_base;
      FrameLayout lyBase = ViewBindings.findChildViewById(rootView, id);
      if (lyBase == null) {
        break missingId;
      }

      // No lookup is done for lyView and the root itself is used, so id is not updated and this
      // step cannot reach the missing-view branch; a root that is not a LinearLayout throws a
      // ClassCastException here instead.
      LinearLayout lyView = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAiVideoDemoListBinding((LinearLayout) rootView, imgCover, imgLocalCover, lyBase,
          lyView, tvName);
    }
    // id names the last lookup that was tried, for example tv_name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
