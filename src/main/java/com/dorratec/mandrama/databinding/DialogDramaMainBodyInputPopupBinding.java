/*
 * Gives typed access to the views of the dialog_drama_main_body_input_popup layout. inflate
 * creates the view tree and passes its root to bind. bind resolves six required children by id in
 * declaration order and either builds the binding from them or throws an exception naming the
 * first one that was missing. The binding holds no state beyond these view references.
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

public final class DialogDramaMainBodyInputPopupBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind, so the layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * The upload fields come in pairs, tv_upload1 with tv_upload1_prompt and tv_upload2 with
   * tv_upload2_prompt, and all four are required by bind.
   */
  @NonNull
  public final TextView tvUpload1;

  @NonNull
  public final TextView tvUpload1Prompt;

  @NonNull
  public final TextView tvUpload2;

  @NonNull
  public final TextView tvUpload2Prompt;

  /**
   * The constructor is private so that every field comes from a lookup in bind that was already
   * checked for null.
   */
  private DialogDramaMainBodyInputPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView tvTitle, @NonNull TextView tvUpload1,
      @NonNull TextView tvUpload1Prompt, @NonNull TextView tvUpload2,
      @NonNull TextView tvUpload2Prompt) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
    this.tvUpload1 = tvUpload1;
    this.tvUpload1Prompt = tvUpload1Prompt;
    this.tvUpload2 = tvUpload2;
    this.tvUpload2Prompt = tvUpload2Prompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDramaMainBodyInputPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDramaMainBodyInputPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true it must not be null,
    // because the view is added to it with addView.
    View root = inflater.inflate(R.layout.dialog_drama_main_body_input_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDramaMainBodyInputPopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the failure below can name the missing view.
    int id;
    // The lookups stop at the first null. If tv_upload1_prompt is absent, id is left at
    // R.id.tv_upload1_prompt, and tv_upload2 and tv_upload2_prompt are never looked up.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload1;
      TextView tvUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload1 == null) {
        break missingId;
      }

      id = R.id.tv_upload1_prompt;
      TextView tvUpload1Prompt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload1Prompt == null) {
        break missingId;
      }

      id = R.id.tv_upload2;
      TextView tvUpload2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload2 == null) {
        break missingId;
      }

      id = R.id.tv_upload2_prompt;
      TextView tvUpload2Prompt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload2Prompt == null) {
        break missingId;
      }

      return new DialogDramaMainBodyInputPopupBinding((LinearLayout) rootView, imgClose, tvTitle,
          tvUpload1, tvUpload1Prompt, tvUpload2, tvUpload2Prompt);
    }
    // The id left from the failed step is turned into its resource name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
