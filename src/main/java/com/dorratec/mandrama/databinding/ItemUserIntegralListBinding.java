/*
 * Exposes the six TextViews of the item_user_integral_list layout: buy time, tv_gq_time, invoice,
 * name, number and price, all under a LinearLayout root. The inflate overloads create the tree and
 * pass it to bind. bind resolves the six IDs in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. The private constructor only stores the references bind
 * found, so callers get either a fully populated binding or an exception.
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

public final class ItemUserIntegralListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvGqTime;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, after confirming each of the six views exists.
   */
  private ItemUserIntegralListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuyTime,
      @NonNull TextView tvGqTime, @NonNull TextView tvInvoice, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvBuyTime = tvBuyTime;
    this.tvGqTime = tvGqTime;
    this.tvInvoice = tvInvoice;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root comes back rather than the parent; attaching is done
    // below, and when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.item_user_integral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserIntegralListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order and stop at the first null, leaving id on that view's ID for the
    // message after the block.
    missingId: {
      id = R.id.tv_buy_time;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_gq_time;
      TextView tvGqTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGqTime == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout for this cast.
      return new ItemUserIntegralListBinding((LinearLayout) rootView, tvBuyTime, tvGqTime,
          tvInvoice, tvName, tvNumber, tvPrice);
    }
    // Converts the failing ID to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
