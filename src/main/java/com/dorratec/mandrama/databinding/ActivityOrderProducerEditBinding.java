/*
 * Binds the views of the activity_order_producer_edit layout to final, typed fields. The inflate
 * methods build the tree and pass its root to bind. bind checks seven required IDs in order and
 * wraps the included title layout in LayoutCommonTitleBinding. It returns the object or throws
 * NullPointerException naming the first ID it could not find.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.UITDEditView;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

public final class ActivityOrderProducerEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgHeader;

  /**
   * Holds the included layout's binding, so its children are reached as title's own fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final AiWriteInputTextView tvAdv;

  @NonNull
  public final AiWriteInputTextView tvExp;

  @NonNull
  public final UITDEditView tvName;

  @NonNull
  public final AiWriteInputTextView tvRemark;

  private ActivityOrderProducerEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imgHeader,
      @NonNull LayoutCommonTitleBinding title, @NonNull AiWriteInputTextView tvAdv,
      @NonNull AiWriteInputTextView tvExp, @NonNull UITDEditView tvName,
      @NonNull AiWriteInputTextView tvRemark) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgHeader = imgHeader;
    this.title = title;
    this.tvAdv = tvAdv;
    this.tvExp = tvExp;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderProducerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no LayoutParams until
    // the caller sets some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderProducerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; the parent
    // only informs LayoutParams here, and addView below needs it to be non-null when attaching.
    View root = inflater.inflate(R.layout.activity_order_producer_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderProducerEditBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block; id is updated before each lookup so it
    // names the view that was missing.
    missingId: {
      id = R.id.btn_submit;
      // Searches below rootView rather than rootView itself; a view of another class under this ID
      // throws ClassCastException on assignment.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_adv;
      AiWriteInputTextView tvAdv = ViewBindings.findChildViewById(rootView, id);
      if (tvAdv == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      AiWriteInputTextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      UITDEditView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AiWriteInputTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root and is only attempted after all seven lookups
      // pass.
      return new ActivityOrderProducerEditBinding((CoordinatorLayout) rootView, btnSubmit, imgHeader,
          binding_title, tvAdv, tvExp, tvName, tvRemark);
    }
    // Reports the full resource name, such as <package>:id/tv_exp when tv_exp is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
