/*
 * Binds the item_drama_opera layout, a ConstraintLayout root with an image view, a LinearLayout, a
 * text view and a plain view, to typed fields. inflate creates the tree and passes its root to
 * bind. bind looks up the four children in a fixed order and throws on the first missing one, so a
 * returned binding has every field set.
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

public final class ItemDramaOperaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as plain View, so the view_solid entry in the layout can be of any view class.
   */
  @NonNull
  public final View viewSolid;

  private ItemDramaOperaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPic,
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
  public static ItemDramaOperaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaOperaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a non-null parent only supplies layout parameters; the optional
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drama_opera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaOperaBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked order is img_pic, ly_content, tv_content, view_solid, searching below rootView but
      // not the root itself.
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
      // Because the result is typed as View, any view carrying the view_solid id passes this
      // lookup.
      View viewSolid = ViewBindings.findChildViewById(rootView, id);
      if (viewSolid == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, once all four
      // lookups have succeeded.
      return new ItemDramaOperaBinding((ConstraintLayout) rootView, imgPic, lyContent, tvContent,
          viewSolid);
    }
    // id still holds the first missing id; for example, a layout without ly_content yields a
    // message with a resource name ending in id/ly_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
