/*
 * Gives typed, final references to the ten required child views of the item_voice_record_list
 * layout, under a LinearLayout root. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind; both paths end in bind. bind checks each
 * child by id before the private constructor runs. A layout lacking any of the ten ids never
 * produces a binding: bind throws a NullPointerException naming the first one absent.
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

public final class ItemVoiceRecordListBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout. It is the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout lyVoice;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoicePrompt;

  /**
   * Private, so every field is filled only from views that bind has already found non-null.
   */
  private ItemVoiceRecordListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgDetail, @NonNull ImageView imgDown, @NonNull ImageView imgPlay,
      @NonNull LinearLayout lyVoice, @NonNull TextView tvError, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvVoicePrompt) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgDetail = imgDetail;
    this.imgDown = imgDown;
    this.imgPlay = imgPlay;
    this.lyVoice = lyVoice;
    this.tvError = tvError;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvVoicePrompt = tvVoicePrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The returned root has no
    // LayoutParams taken from a container until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching LayoutParams and
    // returns the root itself, so bind receives the layout's top view and not the parent.
    View root = inflater.inflate(R.layout.item_voice_record_list, parent, false);
    // addView dereferences parent, so a true attachToParent with a null parent throws here, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceRecordListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // The ten lookups run in field order. When both img_delete and tv_time are missing, for
    // instance, only img_delete is reported because its check comes first.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_detail;
      ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.ly_voice;
      // findChildViewById returns whatever view carries the id, and the assignment types it as
      // LinearLayout. The view under ly_voice must therefore be a LinearLayout.
      LinearLayout lyVoice = ViewBindings.findChildViewById(rootView, id);
      if (lyVoice == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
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

      id = R.id.tv_voice_prompt;
      TextView tvVoicePrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvVoicePrompt == null) {
        break missingId;
      }

      // Runs only after all ten lookups returned views. The root cast fails with
      // ClassCastException when the root passed to bind is not a LinearLayout.
      return new ItemVoiceRecordListBinding((LinearLayout) rootView, imgDelete, imgDetail, imgDown,
          imgPlay, lyVoice, tvError, tvName, tvStatus, tvTime, tvVoicePrompt);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the readable package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
