/*
 * Gives typed access to the four child views of the item_dialog_video_model layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each child by id and
 * throws on the first one that is absent; otherwise it builds the instance through the private
 * constructor, and callers then read getRoot and the public fields.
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

public final class ItemDialogVideoModelBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to get an instance, and every field has passed its null check
   * there.
   */
  private ItemDialogVideoModelBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVip,
      @NonNull LinearLayout lyBase, @NonNull TextView tvName, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.imgVip = imgVip;
    this.lyBase = lyBase;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogVideoModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogVideoModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false in every case, so the returned view is the layout's own
    // root, which bind needs. parent only shapes its layout params, and attaching happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_video_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogVideoModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so a break leaves it holding the view that was missing. With
    // img_vip found and ly_base absent, the message names ly_base, and tv_name and tv_remark are
    // never searched.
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

      return new ItemDialogVideoModelBinding((LinearLayout) rootView, imgVip, lyBase, tvName,
          tvRemark);
    }
    // getResourceName maps the int back to a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
