/*
 * Wraps the item_integer_consume_list row, a LinearLayout root with three TextViews: tv_name,
 * tv_value and tv_vip_value. inflate creates the tree and calls bind. bind resolves the three IDs
 * in that order and throws a NullPointerException naming the first absent one instead of returning
 * a partly filled holder.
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

public final class ItemIntegerConsumeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvVipValue;

  private ItemIntegerConsumeListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvValue, @NonNull TextView tvVipValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.tvVipValue = tvVipValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegerConsumeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields an unattached root with no container LayoutParams; the caller
    // adds it to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegerConsumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the row root rather than parent; addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_integer_consume_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegerConsumeListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // If only tv_vip_value is missing, the first two lookups succeed, the third breaks with id set
    // to tv_vip_value, and the message ends with id/tv_vip_value.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_vip_value;
      TextView tvVipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVipValue == null) {
        break missingId;
      }

      return new ItemIntegerConsumeListBinding((LinearLayout) rootView, tvName, tvValue,
          tvVipValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
