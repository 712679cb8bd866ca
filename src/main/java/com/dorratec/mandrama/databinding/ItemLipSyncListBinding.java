/*
 * Wraps item_lip_sync_list as typed fields. Its LinearLayout root holds a CardView, three layout
 * containers (ly_create_error, ly_create_success, ly_creating), an ImageView and five TextViews.
 * inflate produces the view tree and bind resolves all ten children in a fixed order, so one
 * instance hands a caller every view of an item without further lookups. The private constructor
 * is reached only after all ten lookups succeed, which is why every public field is non-null.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ItemLipSyncListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout lyCreateError;

  @NonNull
  public final FrameLayout lyCreateSuccess;

  @NonNull
  public final LinearLayout lyCreating;

  /**
   * findChildViewById returns its result through a generic cast, so if ly_img is not a CardView
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView lyImg;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvRemark;

  private ItemLipSyncListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull LinearLayout lyCreateError, @NonNull FrameLayout lyCreateSuccess,
      @NonNull LinearLayout lyCreating, @NonNull CardView lyImg, @NonNull TextView tvCreate,
      @NonNull TextView tvDelete, @NonNull TextView tvDown, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.lyCreateError = lyCreateError;
    this.lyCreateSuccess = lyCreateSuccess;
    this.lyCreating = lyCreating;
    this.lyImg = lyImg;
    this.tvCreate = tvCreate;
    this.tvDelete = tvDelete;
    this.tvDown = tvDown;
    this.tvErrorMessage = tvErrorMessage;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLipSyncListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLipSyncListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root rather than parent, which bind
    // depends on. parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_lip_sync_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLipSyncListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ten lookups follow the order of the fields, and the first null breaks out with id set to
    // it. For example, if ly_creating is absent, the first three succeed, the fourth breaks, and
    // ly_img through tv_remark are never searched.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ly_create_error;
      LinearLayout lyCreateError = ViewBindings.findChildViewById(rootView, id);
      if (lyCreateError == null) {
        break missingId;
      }

      id = R.id.ly_create_success;
      FrameLayout lyCreateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lyCreateSuccess == null) {
        break missingId;
      }

      id = R.id.ly_creating;
      LinearLayout lyCreating = ViewBindings.findChildViewById(rootView, id);
      if (lyCreating == null) {
        break missingId;
      }

      id = R.id.ly_img;
      CardView lyImg = ViewBindings.findChildViewById(rootView, id);
      if (lyImg == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several arguments share
      // the TextView type, so swapping two would still compile but bind the wrong views.
      return new ItemLipSyncListBinding((LinearLayout) rootView, imgCover, lyCreateError,
          lyCreateSuccess, lyCreating, lyImg, tvCreate, tvDelete, tvDown, tvErrorMessage, tvRemark);
    }
    // Only reached after a break, so id is the first id in lookup order whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
