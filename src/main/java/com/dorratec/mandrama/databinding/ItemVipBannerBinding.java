/*
 * Holds the views of the item_vip_banner layout: a picture ImageView, a play ImageView and an
 * ExoPlayer StyledPlayerView, under a LinearLayout root. inflate builds the tree and calls bind.
 * bind looks up img_pic, img_play and video_view in order and throws a NullPointerException naming
 * the first ID that is absent. The binding only holds the player view; attaching a player to it is
 * left to callers.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class ItemVipBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView imgPlay;

  /**
   * The ExoPlayer UI widget in this row; it is typed as StyledPlayerView, so the view with this ID
   * must be of that class.
   */
  @NonNull
  public final StyledPlayerView videoView;

  private ItemVipBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPic,
      @NonNull ImageView imgPlay, @NonNull StyledPlayerView videoView) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.imgPlay = imgPlay;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a break, id is left on the ID that failed, and the code after the block reports it.
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The generic lookup casts on assignment, so a view with this ID of another class raises
      // ClassCastException here rather than returning null.
      StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemVipBannerBinding((LinearLayout) rootView, imgPic, imgPlay, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
