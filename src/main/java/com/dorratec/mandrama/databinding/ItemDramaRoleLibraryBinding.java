/*
 * Binds the role library grid item, a card holding a cover image, two text views and two frame
 * containers, to typed fields. inflate builds the view tree and hands it to bind. bind looks up
 * each required child by id and constructs the binding only when all five are present, so callers
 * can use every field without null checks.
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

public final class ItemDramaRoleLibraryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final FrameLayout lyCreating;

  @NonNull
  public final FrameLayout lyDelete;

  @NonNull
  public final TextView tvCreating;

  @NonNull
  public final TextView tvName;

  private ItemDramaRoleLibraryBinding(@NonNull CardView rootView, @NonNull ImageView imgCover,
      @NonNull FrameLayout lyCreating, @NonNull FrameLayout lyDelete,
      @NonNull TextView tvCreating, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.lyCreating = lyCreating;
    this.lyDelete = lyDelete;
    this.tvCreating = tvCreating;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaRoleLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaRoleLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, and the parent only provides layout
    // parameters. The root is added to the parent by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.item_drama_role_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaRoleLibraryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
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

      id = R.id.ly_delete;
      FrameLayout lyDelete = ViewBindings.findChildViewById(rootView, id);
      if (lyDelete == null) {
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

      // The item's root view must be a CardView for this cast to succeed.
      return new ItemDramaRoleLibraryBinding((CardView) rootView, imgCover, lyCreating, lyDelete,
          tvCreating, tvName);
    }
    // Each lookup breaks out on the first null, so id names the first child missing in the order
    // img_cover, ly_creating, ly_delete, tv_creating, tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
