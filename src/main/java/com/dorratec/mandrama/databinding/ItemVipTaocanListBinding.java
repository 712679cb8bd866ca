/*
 * Holds typed references to the views of the item_vip_taocan_list layout so callers can reach them
 * without repeating id lookups. An instance comes only from the static inflate overloads or from
 * bind. inflate builds the view tree from the layout and passes its root to bind. bind finds each
 * required child by id and hands them all to the private constructor. If the root is a FrameLayout
 * and every listed id is present, the call returns a binding; otherwise it throws on the first id
 * that is absent.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ItemVipTaocanListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lyBase;

  @NonNull
  public final LinearLayout lyParent;

  @NonNull
  public final TextView tvTaocanName;

  @NonNull
  public final TextView tvTaocanPrice;

  @NonNull
  public final TextView tvTaocanPriceUnit;

  @NonNull
  public final TextView tvTaocanWord;

  @NonNull
  public final TextView tvTaocanYuanjia;

  @NonNull
  public final TextView tvTopPrompt;

  /**
   * Private so that every instance comes through bind, which has already confirmed that each
   * argument was found.
   */
  private ItemVipTaocanListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout lyBase,
      @NonNull LinearLayout lyParent, @NonNull TextView tvTaocanName,
      @NonNull TextView tvTaocanPrice, @NonNull TextView tvTaocanPriceUnit,
      @NonNull TextView tvTaocanWord, @NonNull TextView tvTaocanYuanjia,
      @NonNull TextView tvTopPrompt) {
    this.rootView = rootView;
    this.lyBase = lyBase;
    this.lyParent = lyParent;
    this.tvTaocanName = tvTaocanName;
    this.tvTaocanPrice = tvTaocanPrice;
    this.tvTaocanPriceUnit = tvTaocanPriceUnit;
    this.tvTaocanWord = tvTaocanWord;
    this.tvTaocanYuanjia = tvTaocanYuanjia;
    this.tvTopPrompt = tvTopPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTaocanListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, and nothing is
    // attached, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTaocanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create the root's LayoutParams from the parent's type.
    // Passing false for attachment makes inflate return the new root itself rather than the
    // parent, and the attach is done separately just below.
    View root = inflater.inflate(R.layout.item_vip_taocan_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTaocanListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // The lookups run in the same order as the fields, so the error names the earliest absent view
    // even when several are missing. Falling out of this block can happen only through a break,
    // which guarantees that id is set.
    missingId: {
      id = R.id.ly_base;
      FrameLayout lyBase = ViewBindings.findChildViewById(rootView, id);
      if (lyBase == null) {
        break missingId;
      }

      id = R.id.ly_parent;
      LinearLayout lyParent = ViewBindings.findChildViewById(rootView, id);
      if (lyParent == null) {
        break missingId;
      }

      id = R.id.tv_taocan_name;
      TextView tvTaocanName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanName == null) {
        break missingId;
      }

      id = R.id.tv_taocan_price;
      TextView tvTaocanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanPrice == null) {
        break missingId;
      }

      id = R.id.tv_taocan_price_unit;
      TextView tvTaocanPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_taocan_word;
      TextView tvTaocanWord = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanWord == null) {
        break missingId;
      }

      id = R.id.tv_taocan_yuanjia;
      TextView tvTaocanYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanYuanjia == null) {
        break missingId;
      }

      id = R.id.tv_top_prompt;
      TextView tvTopPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPrompt == null) {
        break missingId;
      }

      // The cast requires the passed root to be a FrameLayout. Any other view type fails here with
      // a ClassCastException, even after all eight children were found.
      return new ItemVipTaocanListBinding((FrameLayout) rootView, lyBase, lyParent, tvTaocanName,
          tvTaocanPrice, tvTaocanPriceUnit, tvTaocanWord, tvTaocanYuanjia, tvTopPrompt);
    }
    // getResourceName turns the numeric id into its package:type/entry name. A missing
    // tv_top_prompt is therefore reported with a name ending in id/tv_top_prompt instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
