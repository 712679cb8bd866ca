/*
 * Binds the item_dialog_voice_list layout, a LinearLayout root with an image view and a text view,
 * to typed fields. Callers either inflate the layout, which then goes through bind, or pass an
 * existing root straight to bind. bind looks up each child by id and throws on the first one it
 * cannot find, so a returned binding never holds a null field.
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

public final class ItemDialogVoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final TextView tvName;

  private ItemDialogVoiceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPlay,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters.
    // Attaching happens separately below, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_dialog_voice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogVoiceListBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even when
      // both children were found.
      return new ItemDialogVoiceListBinding((LinearLayout) rootView, imgPlay, tvName);
    }
    // If img_play is found but tv_name is not, id still holds R.id.tv_name, so the message ends
    // with a resource name of the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
