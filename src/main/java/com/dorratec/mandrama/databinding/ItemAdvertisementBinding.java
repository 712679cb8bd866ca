/*
 * Wraps one inflated item_advertisement layout and gives callers direct, typed references to its
 * twenty named child views, so they need no lookups of their own. A binding is made in one of two
 * ways: through inflate, which inflates R.layout.item_advertisement and then calls bind, or by
 * passing an already inflated view straight to bind. bind finds every required child under the
 * root. It then either builds the binding through the private constructor or throws, naming the
 * first view it could not find, so no binding ever exists with a missing reference.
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

public final class ItemAdvertisementBinding implements ViewBinding {
  /**
   * The top LinearLayout of the item; bind casts the view it is given to this type, so the
   * layout's root must be a LinearLayout.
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
  public final LinearLayout lyError;

  @NonNull
  public final CardView lyImg;

  @NonNull
  public final LinearLayout lyOpera;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDelete2;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, which is what lets each
   * public field be marked NonNull; the fields are final, so a binding keeps pointing at the same
   * views for its whole life.
   */
  private ItemAdvertisementBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationLoad, @NonNull ImageView imgCover,
      @NonNull ImageView imgPlay, @NonNull LinearLayout lyCreateError,
      @NonNull FrameLayout lyCreateSuccess, @NonNull LinearLayout lyCreating,
      @NonNull LinearLayout lyError, @NonNull CardView lyImg, @NonNull LinearLayout lyOpera,
      @NonNull TextView tvCreate, @NonNull TextView tvDelete, @NonNull TextView tvDelete2,
      @NonNull TextView tvDown, @NonNull TextView tvDuration, @NonNull TextView tvEdit,
      @NonNull TextView tvError, @NonNull TextView tvErrorMessage, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.animationLoad = animationLoad;
    this.imgCover = imgCover;
    this.imgPlay = imgPlay;
    this.lyCreateError = lyCreateError;
    this.lyCreateSuccess = lyCreateSuccess;
    this.lyCreating = lyCreating;
    this.lyError = lyError;
    this.lyImg = lyImg;
    this.lyOpera = lyOpera;
    this.tvCreate = tvCreate;
    this.tvDelete = tvDelete;
    this.tvDelete2 = tvDelete2;
    this.tvDown = tvDown;
    this.tvDuration = tvDuration;
    this.tvEdit = tvEdit;
    this.tvError = tvError;
    this.tvErrorMessage = tvErrorMessage;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is the view a caller adds to a
   * list or screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached to nothing; the caller must add it somewhere itself.
   */
  @NonNull
  public static ItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit that container, while
    // false stops the inflater from attaching the view, so attaching is left to the flag below.
    View root = inflater.inflate(R.layout.item_advertisement, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, such as one already inflated elsewhere;
   * the lookups run in a fixed order from animation_load to tv_time.
   */
  @NonNull
  public static ItemAdvertisementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animation_load;
      // The result is cast to the declared type, so a view with this id but of another class fails
      // with a ClassCastException rather than reaching the missing-view branch.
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

      id = R.id.ly_error;
      LinearLayout lyError = ViewBindings.findChildViewById(rootView, id);
      if (lyError == null) {
        break missingId;
      }

      id = R.id.ly_img;
      CardView lyImg = ViewBindings.findChildViewById(rootView, id);
      if (lyImg == null) {
        break missingId;
      }

      id = R.id.ly_opera;
      LinearLayout lyOpera = ViewBindings.findChildViewById(rootView, id);
      if (lyOpera == null) {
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

      id = R.id.tv_delete2;
      TextView tvDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete2 == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all twenty lookups succeed, so a root that
      // is not a LinearLayout raises a ClassCastException instead of the missing-view error.
      return new ItemAdvertisementBinding((LinearLayout) rootView, animationLoad, imgCover, imgPlay,
          lyCreateError, lyCreateSuccess, lyCreating, lyError, lyImg, lyOpera, tvCreate, tvDelete,
          tvDelete2, tvDown, tvDuration, tvEdit, tvError, tvErrorMessage, tvName, tvStatus, tvTime);
    }
    // id still holds the first lookup that returned null, so the message names that view, for
    // example "com.dorratec.mandrama:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the earliest in lookup order is reported; if both
    // img_play and tv_name are absent, the message names img_play.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
