/*
 * Exposes the views of the item_vip_manbi_taocan layout: a background ImageView and three
 * TextViews for tv_taocan_name, tv_taocan_price and tv_taocan_yuanjia, under a LinearLayout root.
 * Either inflate overload builds the tree and hands it to bind. bind resolves the four IDs in that
 * order and throws a NullPointerException naming the first one it cannot find. A binding is either
 * complete or never created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ItemVipManbiTaocanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvTaocanName;

  @NonNull
  public final TextView tvTaocanPrice;

  @NonNull
  public final TextView tvTaocanYuanjia;

  /**
   * Private, so only bind constructs instances, and it does so only after every lookup has
   * succeeded.
   */
  private ItemVipManbiTaocanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg,
      @NonNull TextView tvTaocanName, @NonNull TextView tvTaocanPrice,
      @NonNull TextView tvTaocanYuanjia) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.tvTaocanName = tvTaocanName;
    this.tvTaocanPrice = tvTaocanPrice;
    this.tvTaocanYuanjia = tvTaocanYuanjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipManbiTaocanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipManbiTaocanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root is what bind receives. attachToParent then
    // adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_manbi_taocan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipManbiTaocanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups stop at the first null; id then still holds the failing ID, and the code after
    // the block turns it into the message.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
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

      id = R.id.tv_taocan_yuanjia;
      TextView tvTaocanYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanYuanjia == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemVipManbiTaocanBinding((LinearLayout) rootView, imgBg, tvTaocanName,
          tvTaocanPrice, tvTaocanYuanjia);
    }
    // getResourceName gives the package:type/entry form of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
