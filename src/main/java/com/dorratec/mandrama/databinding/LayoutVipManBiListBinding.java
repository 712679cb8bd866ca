/*
 * Binds layout_vip_man_bi_list, a LinearLayout holding five labels whose ids carry the taocan
 * prefix, and gives callers typed fields for them. Views come from inflate, which delegates to
 * bind, or from an existing view passed to bind. Either way every field is set once and never
 * reassigned, and construction fails as a whole if any label is missing.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class LayoutVipManBiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root rather than finding a child, so changes
   * made through lyParent act on the root.
   */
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

  private LayoutVipManBiListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyParent, @NonNull TextView tvTaocanName,
      @NonNull TextView tvTaocanPrice, @NonNull TextView tvTaocanPriceUnit,
      @NonNull TextView tvTaocanWord, @NonNull TextView tvTaocanYuanjia) {
    this.rootView = rootView;
    this.lyParent = lyParent;
    this.tvTaocanName = tvTaocanName;
    this.tvTaocanPrice = tvTaocanPrice;
    this.tvTaocanPriceUnit = tvTaocanPriceUnit;
    this.tvTaocanWord = tvTaocanWord;
    this.tvTaocanYuanjia = tvTaocanYuanjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipManBiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipManBiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs;
    // attaching happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vip_man_bi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipManBiListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five labels are looked up in a fixed order, and id is set before each search; on the
    // first null the break skips the rest and leaves id on that view. A missing tv_taocan_word,
    // for example, ends the search after three successful lookups with id equal to
    // R.id.tv_taocan_word.
    missingId: {
      LinearLayout lyParent = (LinearLayout) rootView;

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

      // The root is cast again here; it is the same view already held as lyParent.
      return new LayoutVipManBiListBinding((LinearLayout) rootView, lyParent, tvTaocanName,
          tvTaocanPrice, tvTaocanPriceUnit, tvTaocanWord, tvTaocanYuanjia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
