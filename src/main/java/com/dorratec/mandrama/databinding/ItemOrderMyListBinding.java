/*
 * Gives typed fields for the seven children of item_order_my_list: the ly_complete LinearLayout
 * and six TextViews. A view tree reaches bind either directly from a caller or through inflate,
 * and bind runs one lookup per child in a fixed order. The first absent child ends the search with
 * an exception naming it; otherwise the private constructor stores all seven along with the root.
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

public final class ItemOrderMyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyComplete;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTakeTime;

  /**
   * Six parameters share the TextView type, so only the argument order in bind keeps each field on
   * its own view.
   */
  private ItemOrderMyListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyComplete,
      @NonNull TextView tvCompleteTime, @NonNull TextView tvContact, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTakeTime) {
    this.rootView = rootView;
    this.lyComplete = lyComplete;
    this.tvCompleteTime = tvCompleteTime;
    this.tvContact = tvContact;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTakeTime = tvTakeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false in every case so that bind gets the layout root. parent may
    // be null only when attachToParent is false, since addView is called on it.
    View root = inflater.inflate(R.layout.item_order_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the field order. With ly_complete and tv_complete_time found but tv_contact
    // missing, id is R.id.tv_contact at the break and the remaining four are skipped.
    missingId: {
      id = R.id.ly_complete;
      LinearLayout lyComplete = ViewBindings.findChildViewById(rootView, id);
      if (lyComplete == null) {
        break missingId;
      }

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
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

      id = R.id.tv_take_time;
      TextView tvTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTime == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout. Any other root type raises
      // ClassCastException here, after every child was found.
      return new ItemOrderMyListBinding((LinearLayout) rootView, lyComplete, tvCompleteTime,
          tvContact, tvName, tvPrice, tvStatus, tvTakeTime);
    }
    // Only the first missing id in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
