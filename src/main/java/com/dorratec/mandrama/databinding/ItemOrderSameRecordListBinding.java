/*
 * Holds typed references to the views of the item_order_same_record_list layout, whose root must
 * be a LinearLayout. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated view to bind. Both paths end in bind, which finds the eight child views
 * by ID and throws a NullPointerException naming the first one that is absent. The private
 * constructor is called only from bind, so every public field of a returned binding refers to a
 * view that was found.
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

public final class ItemOrderSameRecordListBinding implements ViewBinding {
  /**
   * Root view as passed to bind, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final LinearLayout lyComplete;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTakeTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkName;

  /**
   * Private so that instances come only from bind, after each view has been checked for null.
   */
  private ItemOrderSameRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHeader, @NonNull LinearLayout lyComplete,
      @NonNull TextView tvCompleteTime, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvTakeTime, @NonNull TextView tvTitle, @NonNull TextView tvWorkName) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.lyComplete = lyComplete;
    this.tvCompleteTime = tvCompleteTime;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTakeTime = tvTakeTime;
    this.tvTitle = tvTitle;
    this.tvWorkName = tvWorkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSameRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSameRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind needs. A non-null parent still supplies layout params. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_order_same_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSameRecordListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before checking the result, so a break leaves id on the
    // first missing view. For example, if img_header is found but ly_complete is not, the later
    // lookups are skipped and the message names ly_complete.
    missingId: {
      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_name;
      TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, which is the root
      // type this binding assumes.
      return new ItemOrderSameRecordListBinding((LinearLayout) rootView, imgHeader, lyComplete,
          tvCompleteTime, tvPrice, tvStatus, tvTakeTime, tvTitle, tvWorkName);
    }
    // Reached only by a break; getResourceName turns the numeric ID into a readable name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
