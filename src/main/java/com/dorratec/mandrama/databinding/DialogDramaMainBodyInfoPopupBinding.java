/*
 * Gives typed access to the views of the dialog_drama_main_body_info_popup layout. The inflate
 * overloads build the tree from the layout and hand the root to bind. bind finds seven required
 * children by id, one after another, and returns a binding that keeps them for the caller. If any
 * lookup comes back empty, bind throws an exception with that resource's name instead.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

public final class DialogDramaMainBodyInfoPopupBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout, so the layout must have a LinearLayout as its
   * top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final NestedScrollView lyBase;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelete;

  /**
   * Both tv_name and tv_remark are cast to the project's own input widget type, so the views with
   * those ids in the layout must be of that class.
   */
  @NonNull
  public final AiWriteInputTextView tvName;

  @NonNull
  public final AiWriteInputTextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only caller; each argument has already been checked
   * for null there.
   */
  private DialogDramaMainBodyInfoPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull NestedScrollView lyBase, @NonNull TextView tvConfirm,
      @NonNull TextView tvDelete, @NonNull AiWriteInputTextView tvName,
      @NonNull AiWriteInputTextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.lyBase = lyBase;
    this.tvConfirm = tvConfirm;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDramaMainBodyInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDramaMainBodyInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. The parent only shapes the root's layout
    // params, and attaching happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_drama_main_body_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDramaMainBodyInfoPopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the failure below can name the missing view.
    int id;
    // The seven lookups leave this block early on the first null. For example, if tv_delete is
    // missing, id holds R.id.tv_delete at the break, and tv_name, tv_remark and tv_title are not
    // searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ly_base;
      NestedScrollView lyBase = ViewBindings.findChildViewById(rootView, id);
      if (lyBase == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AiWriteInputTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AiWriteInputTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDramaMainBodyInfoPopupBinding((LinearLayout) rootView, imgClose, lyBase,
          tvConfirm, tvDelete, tvName, tvRemark, tvTitle);
    }
    // getResourceName converts the id of the failed lookup into its package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
