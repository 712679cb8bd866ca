/*
 * Binds layout_write_bottom_share, a ConstraintLayout root carrying four image views whose ids
 * name copy, episode, rewrite and share. inflate creates the tree and hands it to bind, which
 * fetches the images in that order. bind then either returns a binding with all four set or throws
 * a NullPointerException naming the first absent one.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class LayoutWriteBottomShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgEpisode;

  @NonNull
  public final ImageView imgRewrite;

  @NonNull
  public final ImageView imgShare;

  private LayoutWriteBottomShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCopy, @NonNull ImageView imgEpisode, @NonNull ImageView imgRewrite,
      @NonNull ImageView imgShare) {
    this.rootView = rootView;
    this.imgCopy = imgCopy;
    this.imgEpisode = imgEpisode;
    this.imgRewrite = imgRewrite;
    this.imgShare = imgShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_write_bottom_share, parent, false);
    // Attaching after inflating rather than inside inflate keeps root equal to the layout's own
    // root; with attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteBottomShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_episode;
      ImageView imgEpisode = ViewBindings.findChildViewById(rootView, id);
      if (imgEpisode == null) {
        break missingId;
      }

      id = R.id.img_rewrite;
      ImageView imgRewrite = ViewBindings.findChildViewById(rootView, id);
      if (imgRewrite == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new LayoutWriteBottomShareBinding((ConstraintLayout) rootView, imgCopy, imgEpisode,
          imgRewrite, imgShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first image not found, for example the one for
    // R.id.img_rewrite when copy and episode were present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
