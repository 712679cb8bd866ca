/*
 * Gives typed access to the views of the dialog_drama_main_body_record_popup layout. inflate
 * builds the tree and passes the root to bind. bind requires two children, img_close and then
 * recycler; it either binds them with the root or throws an exception naming whichever it did not
 * find first.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class DialogDramaMainBodyRecordPopupBinding implements ViewBinding {
  /**
   * The root is cast in bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recycler;

  private DialogDramaMainBodyRecordPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDramaMainBodyRecordPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDramaMainBodyRecordPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView attaches the root when asked,
    // and it needs a non-null parent for that.
    View root = inflater.inflate(R.layout.dialog_drama_main_body_record_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDramaMainBodyRecordPopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the failure below can name the missing view.
    int id;
    // If img_close is missing, recycler is not looked up, and the exception names img_close.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new DialogDramaMainBodyRecordPopupBinding((LinearLayout) rootView, imgClose, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
