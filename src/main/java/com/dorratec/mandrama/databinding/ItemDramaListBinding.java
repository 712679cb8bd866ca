/*
 * Binds the item_drama_list layout, a LinearLayout root with an image view, a FrameLayout and
 * three text views, to typed fields. inflate builds the tree and passes its root to bind, which
 * looks each child up by id in a fixed order. It throws on the first child it cannot find, so a
 * returned binding has all five children set and cannot be rebound to other views.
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

public final class ItemDramaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  /**
   * Typed as FrameLayout, so the view with id ly_opera must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout lyOpera;

  @NonNull
  public final TextView tvEpisodes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemDramaListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull FrameLayout lyOpera, @NonNull TextView tvEpisodes, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.lyOpera = lyOpera;
    this.tvEpisodes = tvEpisodes;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only provides layout parameters; when the flag is true
    // the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drama_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaListBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked order is img_cover, ly_opera, tv_episodes, tv_name, tv_time. If tv_episodes and
      // tv_time are both absent, the error names tv_episodes only.
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ly_opera;
      FrameLayout lyOpera = ViewBindings.findChildViewById(rootView, id);
      if (lyOpera == null) {
        break missingId;
      }

      id = R.id.tv_episodes;
      TextView tvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // After all lookups succeed, a root that is not a LinearLayout throws ClassCastException
      // here.
      return new ItemDramaListBinding((LinearLayout) rootView, imgCover, lyOpera, tvEpisodes,
          tvName, tvTime);
    }
    // The id left in id when the block exits is the first missing one, and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
