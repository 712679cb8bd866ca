/*
 * Binds one inflated item_advertisement_subject layout to sixteen typed child-view fields plus its
 * LinearLayout root. Callers either go through inflate, which always ends in bind, or pass an
 * existing view to bind directly. bind looks the children up one after another and constructs the
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.mandrama.R;

public final class ItemAdvertisementSubjectBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind fills it by casting the view it
   * receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationLoad;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final LinearLayout lyCreate;

  @NonNull
  public final LinearLayout lyError;

  @NonNull
  public final FrameLayout lyImg;

  @NonNull
  public final LinearLayout lyStatus;

  @NonNull
  public final LinearLayout lyUnCreate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private, so bind is the only path to an instance, and every view passed here has already
   * passed a null check.
   */
  private ItemAdvertisementSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationLoad, @NonNull ImageView imgCover,
      @NonNull ImageView imgRecord, @NonNull LinearLayout lyCreate, @NonNull LinearLayout lyError,
      @NonNull FrameLayout lyImg, @NonNull LinearLayout lyStatus, @NonNull LinearLayout lyUnCreate,
      @NonNull TextView tvContent, @NonNull TextView tvContribution, @NonNull TextView tvCreate,
      @NonNull TextView tvEdit, @NonNull TextView tvErrorMessage, @NonNull TextView tvName,
      @NonNull TextView tvReference, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.animationLoad = animationLoad;
    this.imgCover = imgCover;
    this.imgRecord = imgRecord;
    this.lyCreate = lyCreate;
    this.lyError = lyError;
    this.lyImg = lyImg;
    this.lyStatus = lyStatus;
    this.lyUnCreate = lyUnCreate;
    this.tvContent = tvContent;
    this.tvContribution = tvContribution;
    this.tvCreate = tvCreate;
    this.tvEdit = tvEdit;
    this.tvErrorMessage = tvErrorMessage;
    this.tvName = tvName;
    this.tvReference = tvReference;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the returned root is
   * left detached.
   */
  @NonNull
  public static ItemAdvertisementSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvertisementSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed, and attaching is done by the addView below, so bind always runs on
    // the inflated root whichever flag is given.
    View root = inflater.inflate(R.layout.item_advertisement_subject, parent, false);
    // A null parent together with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so when a search returns null, id is
   * exactly the resource the error message must name.
   */
  @NonNull
  public static ItemAdvertisementSubjectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animation_load;
      LottieAnimationView animationLoad = ViewBindings.findChildViewById(rootView, id);
      if (animationLoad == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_record;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.ly_create;
      LinearLayout lyCreate = ViewBindings.findChildViewById(rootView, id);
      if (lyCreate == null) {
        break missingId;
      }

      id = R.id.ly_error;
      LinearLayout lyError = ViewBindings.findChildViewById(rootView, id);
      if (lyError == null) {
        break missingId;
      }

      // Here ly_img must be a FrameLayout; the declared class of each local must match the class
      // of the view with that id in the layout, or the assignment throws a ClassCastException.
      id = R.id.ly_img;
      FrameLayout lyImg = ViewBindings.findChildViewById(rootView, id);
      if (lyImg == null) {
        break missingId;
      }

      id = R.id.ly_status;
      LinearLayout lyStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyStatus == null) {
        break missingId;
      }

      id = R.id.ly_un_create;
      LinearLayout lyUnCreate = ViewBindings.findChildViewById(rootView, id);
      if (lyUnCreate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_contribution;
      TextView tvContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvContribution == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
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

      id = R.id.tv_reference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new ItemAdvertisementSubjectBinding((LinearLayout) rootView, animationLoad, imgCover,
          imgRecord, lyCreate, lyError, lyImg, lyStatus, lyUnCreate, tvContent, tvContribution,
          tvCreate, tvEdit, tvErrorMessage, tvName, tvReference, tvRemark);
    }
    // Turns the numeric id into its full resource name, so a missing tv_remark is reported as
    // "Missing required view with ID: com.dorratec.mandrama:id/tv_remark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
