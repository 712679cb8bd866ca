/*
 * Gives typed access to the views of the dialog_drama_create_popup layout. Both inflate methods
 * build the view tree and pass its root to bind. bind looks up each required child by id in a
 * fixed order and returns a binding that holds all of them, or throws an exception naming the
 * first id it could not find. After construction the binding only hands out these view references
 * and keeps no other state.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

public final class DialogDramaCreatePopupBinding implements ViewBinding {
  /**
   * This is the top view of the layout. bind casts its argument to FrameLayout, so the layout's
   * outermost element must be a FrameLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is assigned once, from a lookup that bind has already checked for
   * null, so none of them is ever null once the binding exists.
   */
  @NonNull
  public final LinearLayout lyArea;

  @NonNull
  public final LinearLayout lyAreaLanguage;

  @NonNull
  public final NestedScrollView lyBase;

  @NonNull
  public final LinearLayout lyDemo;

  @NonNull
  public final LinearLayout lyLanguage;

  @NonNull
  public final LinearLayout lyQuality;

  @NonNull
  public final LinearLayout lySize;

  @NonNull
  public final LinearLayout lyWatermark;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerModel;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLanguage;

  /**
   * The lookup result for tv_name is cast to this project widget type, so the view with that id in
   * the layout must be of this class.
   */
  @NonNull
  public final AiWriteInputTextView tvName;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvWatermark;

  /**
   * The constructor is private, so bind is the only way to create an instance; that keeps the
   * non-null guarantee on every field.
   */
  private DialogDramaCreatePopupBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout lyArea,
      @NonNull LinearLayout lyAreaLanguage, @NonNull NestedScrollView lyBase,
      @NonNull LinearLayout lyDemo, @NonNull LinearLayout lyLanguage,
      @NonNull LinearLayout lyQuality, @NonNull LinearLayout lySize,
      @NonNull LinearLayout lyWatermark, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerModel, @NonNull TextView tvArea, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvLanguage, @NonNull AiWriteInputTextView tvName,
      @NonNull TextView tvQuality, @NonNull TextView tvSize, @NonNull TextView tvWatermark) {
    this.rootView = rootView;
    this.lyArea = lyArea;
    this.lyAreaLanguage = lyAreaLanguage;
    this.lyBase = lyBase;
    this.lyDemo = lyDemo;
    this.lyLanguage = lyLanguage;
    this.lyQuality = lyQuality;
    this.lySize = lySize;
    this.lyWatermark = lyWatermark;
    this.recycler = recycler;
    this.recyclerModel = recyclerModel;
    this.tvArea = tvArea;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
    this.tvQuality = tvQuality;
    this.tvSize = tvSize;
    this.tvWatermark = tvWatermark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, LayoutInflater builds no layout params for the root, so the layout
   * attributes on its top element are ignored until the caller adds the view somewhere.
   */
  @NonNull
  public static DialogDramaCreatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDramaCreatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutInflater can build the root's layout params from it.
    // Attaching is always left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_drama_create_popup, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown while the root is
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogDramaCreatePopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the failure below can name the missing view.
    int id;
    // Any failed lookup breaks to the throw after this block, and only a run where all eighteen
    // lookups succeed reaches the return. For example, if ly_area is found and ly_area_language is
    // not, id holds R.id.ly_area_language when the break happens, and no later id is checked.
    missingId: {
      id = R.id.ly_area;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id. Its result takes the type of the variable it is assigned to.
      LinearLayout lyArea = ViewBindings.findChildViewById(rootView, id);
      if (lyArea == null) {
        break missingId;
      }

      id = R.id.ly_area_language;
      LinearLayout lyAreaLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lyAreaLanguage == null) {
        break missingId;
      }

      id = R.id.ly_base;
      NestedScrollView lyBase = ViewBindings.findChildViewById(rootView, id);
      if (lyBase == null) {
        break missingId;
      }

      id = R.id.ly_demo;
      LinearLayout lyDemo = ViewBindings.findChildViewById(rootView, id);
      if (lyDemo == null) {
        break missingId;
      }

      id = R.id.ly_language;
      LinearLayout lyLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lyLanguage == null) {
        break missingId;
      }

      id = R.id.ly_quality;
      LinearLayout lyQuality = ViewBindings.findChildViewById(rootView, id);
      if (lyQuality == null) {
        break missingId;
      }

      id = R.id.ly_size;
      LinearLayout lySize = ViewBindings.findChildViewById(rootView, id);
      if (lySize == null) {
        break missingId;
      }

      id = R.id.ly_watermark;
      LinearLayout lyWatermark = ViewBindings.findChildViewById(rootView, id);
      if (lyWatermark == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_model;
      RecyclerView recyclerModel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerModel == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AiWriteInputTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_watermark;
      TextView tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      return new DialogDramaCreatePopupBinding((FrameLayout) rootView, lyArea, lyAreaLanguage,
          lyBase, lyDemo, lyLanguage, lyQuality, lySize, lyWatermark, recycler, recyclerModel,
          tvArea, tvCancel, tvConfirm, tvLanguage, tvName, tvQuality, tvSize, tvWatermark);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into text of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never get a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
