/*
 * Wraps one inflated item_fun_video_record_list row so callers reach its twelve child views
 * through typed final fields instead of repeated lookups. Both inflate overloads create the view
 * tree and pass its root to bind. bind finds each required child under that root in a fixed order
 * and either constructs the holder or throws, naming the first absent ID. The holder stores only
 * these references and keeps no other state.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.mandrama.R;

public final class ItemFunVideoRecordListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationLoad;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout lyCreateError;

  @NonNull
  public final FrameLayout lyCreateSuccess;

  @NonNull
  public final LinearLayout lyCreating;

  @NonNull
  public final CardView lyImg;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which passes only non-null views found in the same
   * tree.
   */
  private ItemFunVideoRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationLoad, @NonNull ImageView imgCover,
      @NonNull ImageView imgPlay, @NonNull LinearLayout lyCreateError,
      @NonNull FrameLayout lyCreateSuccess, @NonNull LinearLayout lyCreating,
      @NonNull CardView lyImg, @NonNull TextView tvCreate, @NonNull TextView tvDown,
      @NonNull TextView tvEdit, @NonNull TextView tvErrorMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.animationLoad = animationLoad;
    this.imgCover = imgCover;
    this.imgPlay = imgPlay;
    this.lyCreateError = lyCreateError;
    this.lyCreateSuccess = lyCreateSuccess;
    this.lyCreating = lyCreating;
    this.lyImg = lyImg;
    this.tvCreate = tvCreate;
    this.tvDown = tvDown;
    this.tvEdit = tvEdit;
    this.tvErrorMessage = tvErrorMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunVideoRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so its layout_width and
    // layout_height attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunVideoRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply LayoutParams for the root, and
    // attaching is left to the explicit addView below; passing true here would make inflate return
    // parent instead of the row root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_fun_video_record_list, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunVideoRecordListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // The first null result breaks out of this block with id still holding that view's ID; if
    // animation_load and img_cover exist but img_play does not, the remaining nine lookups are
    // skipped and the exception names img_play.
    missingId: {
      id = R.id.animation_load;
      // findChildViewById searches only below rootView, so the root view itself never matches one
      // of these IDs.
      LottieAnimationView animationLoad = ViewBindings.findChildViewById(rootView, id);
      if (animationLoad == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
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

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // passed view is not a LinearLayout.
      return new ItemFunVideoRecordListBinding((LinearLayout) rootView, animationLoad, imgCover,
          imgPlay, lyCreateError, lyCreateSuccess, lyCreating, lyImg, tvCreate, tvDown, tvEdit,
          tvErrorMessage, tvName);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.dorratec.mandrama:id/tv_name" when tvName is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
