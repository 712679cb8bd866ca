/*
 * Gives typed access to the views of the dialog_drama_main_body_voice_popup layout. The inflate
 * overloads build the view tree and hand its root to bind. bind looks up seven required children
 * in a fixed order, from img_close to tv_upload2. It either returns a binding holding them or
 * throws an exception naming the first missing id, so a caller never sees a partly filled binding.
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

public final class DialogDramaMainBodyVoicePopupBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout must have a LinearLayout at the top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout lyVoice;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload1;

  @NonNull
  public final TextView tvUpload2;

  /**
   * The constructor is private, so instances only come from bind, where each view was checked for
   * null before this call.
   */
  private DialogDramaMainBodyVoicePopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgPlay, @NonNull LinearLayout lyVoice,
      @NonNull TextView tvDelete, @NonNull TextView tvTitle, @NonNull TextView tvUpload1,
      @NonNull TextView tvUpload2) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPlay = imgPlay;
    this.lyVoice = lyVoice;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
    this.tvUpload1 = tvUpload1;
    this.tvUpload2 = tvUpload2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDramaMainBodyVoicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDramaMainBodyVoicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater only uses the parent here to build the root's layout params. The addView
    // below does any attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_drama_main_body_voice_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDramaMainBodyVoicePopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the failure below can name the missing view.
    int id;
    // Each step sets id before it searches, so a break leaves the failed id in place. For example,
    // if ly_voice is missing, img_close and img_play were found, id is R.id.ly_voice, and the four
    // text views after it are not searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.ly_voice;
      LinearLayout lyVoice = ViewBindings.findChildViewById(rootView, id);
      if (lyVoice == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.tv_upload2;
      TextView tvUpload2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload2 == null) {
        break missingId;
      }

      return new DialogDramaMainBodyVoicePopupBinding((LinearLayout) rootView, imgClose, imgPlay,
          lyVoice, tvDelete, tvTitle, tvUpload1, tvUpload2);
    }
    // The failed id is converted to its package:id/entry name, so the exception text shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
