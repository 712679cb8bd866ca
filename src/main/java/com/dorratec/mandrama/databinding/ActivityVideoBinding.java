/*
 * Gives typed access to the three children of the activity_video layout: a back container, an
 * orientation label and an ExoPlayer PlayerView. inflate builds the tree, and bind resolves the
 * children in the order ly_back, tv_orientation, video_view. bind constructs the object only if
 * all three are found; otherwise the first absent id is reported in a NullPointerException.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dorratec.mandrama.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lyBack;

  @NonNull
  public final TextView tvOrientation;

  /**
   * PlayerView comes from the ExoPlayer UI library, so that library must be on the classpath for
   * this class to load.
   */
  @NonNull
  public final PlayerView videoView;

  private ActivityVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout lyBack,
      @NonNull TextView tvOrientation, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.lyBack = lyBack;
    this.tvOrientation = tvOrientation;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // Attaching needs a non-null parent; the view is added after inflation so that bind receives
    // the layout root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ly_back;
      FrameLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.tv_orientation;
      TextView tvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This line is reached only after all three lookups return non-null views, and the cast
      // requires the root to be a FrameLayout.
      return new ActivityVideoBinding((FrameLayout) rootView, lyBack, tvOrientation, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
