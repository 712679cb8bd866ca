/*
 * Binds the item_drama_main_body_record layout, a LinearLayout root with an image view and three
 * text views, to typed fields. inflate creates the tree and hands the root to bind. bind resolves
 * the four children in order and stops with an exception at the first one missing, so a binding
 * exists only when every field can be filled.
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

public final class ItemDramaMainBodyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvRoleRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUse;

  private ItemDramaMainBodyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCover, @NonNull TextView tvRoleRemark, @NonNull TextView tvTime,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvRoleRemark = tvRoleRemark;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaMainBodyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaMainBodyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed in only supplies layout parameters here; with attachToParent true it must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_drama_main_body_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaMainBodyRecordBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Order of checks is img_cover, tv_role_remark, tv_time, tv_use. If tv_role_remark and
      // tv_use are both missing, only tv_role_remark is reported.
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_role_remark;
      TextView tvRoleRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, even though
      // every child was found.
      return new ItemDramaMainBodyRecordBinding((LinearLayout) rootView, imgCover, tvRoleRemark,
          tvTime, tvUse);
    }
    // The resource name of the id that stopped the search is added to the message, for example one
    // ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
