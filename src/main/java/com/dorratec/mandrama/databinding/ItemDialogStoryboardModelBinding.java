/*
 * Binds the item_dialog_storyboard_model layout: a LinearLayout root with an ImageView, a nested
 * LinearLayout and three TextViews. inflate turns the layout into a view tree and passes the root
 * to bind. bind looks the five children up by id in a fixed order, then hands them to the private
 * constructor. When any lookup fails, bind throws and names the missing view instead.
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

public final class ItemDialogStoryboardModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout lyBase;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUnit;

  private ItemDialogStoryboardModelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgVip, @NonNull LinearLayout lyBase, @NonNull TextView tvName,
      @NonNull TextView tvRemark, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgVip = imgVip;
    this.lyBase = lyBase;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogStoryboardModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogStoryboardModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_storyboard_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogStoryboardModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Five lookups run in order: vip image, base layout, name, remark, unit. Each one replaces id
    // first. Example: with img_vip found and ly_base absent, the break leaves id at R.id.ly_base,
    // so the exception names ly_base and the three TextViews are not searched.
    missingId: {
      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.ly_base;
      LinearLayout lyBase = ViewBindings.findChildViewById(rootView, id);
      if (lyBase == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reaching this call means all five lookups returned views. The only remaining check is the
      // cast, which fails with a ClassCastException if the root is not a LinearLayout.
      return new ItemDialogStoryboardModelBinding((LinearLayout) rootView, imgVip, lyBase, tvName,
          tvRemark, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
