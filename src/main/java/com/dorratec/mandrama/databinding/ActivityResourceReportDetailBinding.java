/*
 * Binds the views of the activity_resource_report_detail layout to typed final fields under a
 * CoordinatorLayout root. Both inflate overloads inflate the layout and send its root to bind.
 * bind checks eight required children in a fixed order and wraps the title child in a
 * LayoutCommonTitleBinding. Three of the children must be AiWriteInputTextView. Construction
 * happens only after every lookup succeeds, so each public field is non-null for the life of the
 * binding. The first absent view ends bind with a NullPointerException carrying its resource name.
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
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

public final class ActivityResourceReportDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final RecyclerView rvCommonNineImage;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvImg;

  /**
   * One of three fields typed as AiWriteInputTextView rather than TextView; the view under each
   * matching id must have that class or bind fails.
   */
  @NonNull
  public final AiWriteInputTextView tvReceipt;

  @NonNull
  public final AiWriteInputTextView tvRemark;

  @NonNull
  public final AiWriteInputTextView tvWorkName;

  private ActivityResourceReportDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imgCover,
      @NonNull RecyclerView rvCommonNineImage, @NonNull LayoutCommonTitleBinding title,
      @NonNull TextView tvImg, @NonNull AiWriteInputTextView tvReceipt,
      @NonNull AiWriteInputTextView tvRemark, @NonNull AiWriteInputTextView tvWorkName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgCover = imgCover;
    this.rvCommonNineImage = rvCommonNineImage;
    this.title = title;
    this.tvImg = tvImg;
    this.tvReceipt = tvReceipt;
    this.tvRemark = tvRemark;
    this.tvWorkName = tvWorkName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_resource_report_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceReportDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById looks through the root's descendants and casts its result to the
      // declared type at this assignment. A missing id gives null, and a wrong class gives
      // ClassCastException.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.rv_common_nine_image;
      RecyclerView rvCommonNineImage = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonNineImage == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title child's own views are validated inside this nested bind before tv_img and the
      // later lookups run.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      // tv_receipt comes before tv_remark and tv_work_name, so if all three are absent the
      // exception names tv_receipt alone.
      AiWriteInputTextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AiWriteInputTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_work_name;
      AiWriteInputTextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all eight children are found, so a wrong
      // root type surfaces as ClassCastException, not as a missing-view message.
      return new ActivityResourceReportDetailBinding((CoordinatorLayout) rootView, btnSubmit,
          imgCover, rvCommonNineImage, binding_title, tvImg, tvReceipt, tvRemark, tvWorkName);
    }
    // Reached only by a break; id still holds the failed lookup's id, which getResourceName turns
    // into package:type/entry form, e.g. ending in id/tv_work_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
