/*
 * Binds the item_commercial_order_list layout: a LinearLayout root holding six TextViews. Callers
 * obtain an instance through either inflate overload or through bind on a root they already have.
 * bind resolves the six children one after another by id, and only the full set reaches the
 * private constructor. The fields are final and are read directly; the binding keeps no other
 * state.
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

public final class ItemCommercialOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserNum;

  private ItemCommercialOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContact, @NonNull TextView tvCreateTime, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvUserNum) {
    this.rootView = rootView;
    this.tvContact = tvContact;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvUserNum = tvUserNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommercialOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommercialOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters suited
    // to that parent, for example inside a list container, while leaving it detached until addView
    // or the container adds it.
    View root = inflater.inflate(R.layout.item_commercial_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommercialOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in constructor argument order: contact, create time, name, price, status, user
    // number. The first missing id stops the block, so if tv_price is absent, id stays
    // R.id.tv_price, and tv_status and tv_user_num are never searched.
    missingId: {
      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a root of any other type
      // throws a ClassCastException here, after all six lookups have succeeded.
      return new ItemCommercialOrderListBinding((LinearLayout) rootView, tvContact, tvCreateTime,
          tvName, tvPrice, tvStatus, tvUserNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
