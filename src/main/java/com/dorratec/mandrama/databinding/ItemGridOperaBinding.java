/*
 * Wraps the item_grid_opera layout, whose ConstraintLayout root contains an ImageView, a
 * LinearLayout, a TextView and a plain View. inflate builds the tree and hands it to bind. bind
 * resolves img_pic, ly_content, tv_content and view_solid in that order and returns the holder
 * only if all four exist.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ItemGridOperaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as View, so bind accepts any widget class under view_solid, and callers needing a
   * subclass must cast.
   */
  @NonNull
  public final View viewSolid;

  private ItemGridOperaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPic,
      @NonNull LinearLayout lyContent, @NonNull TextView tvContent, @NonNull View viewSolid) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.lyContent = lyContent;
    this.tvContent = tvContent;
    this.viewSolid = viewSolid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridOperaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridOperaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_opera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root whether or not it was added to parent, because
    // inflate was called with attachToRoot false.
    return bind(root);
  }

  @NonNull
  public static ItemGridOperaBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out with id set to that view's ID; for example, a missing
    // view_solid after three successful lookups yields a message ending in id/view_solid.
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_solid;
      View viewSolid = ViewBindings.findChildViewById(rootView, id);
      if (viewSolid == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, and it also
      // fixes getRoot's return type.
      return new ItemGridOperaBinding((ConstraintLayout) rootView, imgPic, lyContent, tvContent,
          viewSolid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
