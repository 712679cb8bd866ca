/*
 * Binds the item_drama_main_body_list layout, whose root is a CardView, to an image view, a
 * LinearLayout and two text views. inflate creates the tree and passes it to bind, which looks up
 * the four children in order and throws on the first missing one. Only a root with all four
 * children present yields a binding, so callers can use every field without null checks.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ItemDramaMainBodyListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout lyContribution;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvName;

  private ItemDramaMainBodyListBinding(@NonNull CardView rootView, @NonNull ImageView imgCover,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaMainBodyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaMainBodyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so any parent passed in only supplies layout parameters; attaching is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drama_main_body_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaMainBodyListBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups search the children of rootView, not the root itself, in the order img_cover,
      // ly_contribution, tv_contribution, tv_name.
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

      // A root of any type other than CardView fails this cast with ClassCastException once all
      // children are found.
      return new ItemDramaMainBodyListBinding((CardView) rootView, imgCover, lyContribution,
          tvContribution, tvName);
    }
    // For example, a layout without ly_contribution exits the block with that id, and its resource
    // name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
