/*
 * Binds the views of the activity_order_producer_detail layout to final, typed fields. Either
 * inflate method builds the view tree and hands its root to bind, which can also be called on an
 * existing tree. bind looks up ten required IDs under the root in a fixed order and wraps the
 * included title view in its own binding. It then either builds the object or throws
 * NullPointerException naming the first missing ID.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.UITDEmptyView;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

public final class ActivityOrderProducerDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final UITDEmptyView emptyList;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgWorkAdd;

  /**
   * Nested binding rather than a view, since title refers to an included layout whose children are
   * reached through this object.
   */
  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final AiWriteInputTextView tvAdv;

  @NonNull
  public final AiWriteInputTextView tvExp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final RecyclerView xrvList;

  /**
   * Private, so instances come only from bind, after each argument is known to be non-null.
   */
  private ActivityOrderProducerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSubmit, @NonNull UITDEmptyView emptyList, @NonNull ImageView imgHeader,
      @NonNull ImageView imgWorkAdd, @NonNull LayoutCommonBtnTitleBinding title,
      @NonNull AiWriteInputTextView tvAdv, @NonNull AiWriteInputTextView tvExp,
      @NonNull TextView tvName, @NonNull TextView tvRemark, @NonNull RecyclerView xrvList) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.emptyList = emptyList;
    this.imgHeader = imgHeader;
    this.imgWorkAdd = imgWorkAdd;
    this.title = title;
    this.tvAdv = tvAdv;
    this.tvExp = tvExp;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderProducerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from its own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderProducerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind needs, while
    // a given parent still supplies LayoutParams. Attaching is done by hand below, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_order_producer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderProducerDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup breaks out past the return with id still holding the ID just
    // tried, which the code below turns into the message. Because of this order, with btn_submit
    // and tv_name both absent the error names btn_submit.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when none matches. A view of another class under this ID throws
      // ClassCastException at the assignment.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.empty_list;
      UITDEmptyView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_work_add;
      ImageView imgWorkAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkAdd == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because LayoutCommonBtnTitleBinding.bind resolves the included
      // layout's own children.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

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
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.xrv_list;
      RecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new ActivityOrderProducerDetailBinding((CoordinatorLayout) rootView, btnSubmit,
          emptyList, imgHeader, imgWorkAdd, binding_title, tvAdv, tvExp, tvName, tvRemark, xrvList);
    }
    // getResourceName gives the full package:id/entry form, so a missing tv_remark ends up as
    // "Missing required view with ID: <package>:id/tv_remark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
