/*
 * Gives typed access to the views of the dialog_drama_main_body_reference_popup layout, whose top
 * element is a scroll container. inflate creates the view tree and passes it to bind. bind
 * requires img_close and then tv_confirm, and either wraps them with the root or throws an
 * exception naming the first id it could not find.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class DialogDramaMainBodyReferencePopupBinding implements ViewBinding {
  /**
   * Unlike the other bindings, this root is a NestedScrollView, and bind casts to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvConfirm;

  private DialogDramaMainBodyReferencePopupBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgClose, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDramaMainBodyReferencePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDramaMainBodyReferencePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that the root gets matching layout params. Attaching happens
    // only through addView below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_drama_main_body_reference_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDramaMainBodyReferencePopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This is reached only when both children were found. A root of any other class than
      // NestedScrollView still fails at this cast.
      return new DialogDramaMainBodyReferencePopupBinding((NestedScrollView) rootView, imgClose,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
