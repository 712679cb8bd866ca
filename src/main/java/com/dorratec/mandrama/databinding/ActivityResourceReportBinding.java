/*
 * Binds the views of the activity_resource_report layout to typed final fields under a
 * CoordinatorLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * checks six required children in order, including a cover ImageView and an AiWriteInputTextView
 * under tv_remark. It wraps the title child in a LayoutCommonTitleBinding before building the
 * instance. The first absent child ends bind with a NullPointerException that names its id, so no
 * partly filled binding is ever returned.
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

public final class ActivityResourceReportBinding implements ViewBinding {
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

  @NonNull
  public final AiWriteInputTextView tvRemark;

  private ActivityResourceReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imgCover,
      @NonNull RecyclerView rvCommonNineImage, @NonNull LayoutCommonTitleBinding title,
      @NonNull TextView tvImg, @NonNull AiWriteInputTextView tvRemark) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgCover = imgCover;
    this.rvCommonNineImage = rvCommonNineImage;
    this.title = title;
    this.tvImg = tvImg;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the root is added to parent at most once, by the branch
    // below.
    View root = inflater.inflate(R.layout.activity_resource_report, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this call throws instead of returning a
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // img_cover is looked up among the root's children and must be an ImageView; a view of
      // another class there throws ClassCastException at this assignment.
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
      // The nested bind sees only the title subtree, so views missing inside it are reported by
      // that binding, not by this one.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      // tv_remark must be an AiWriteInputTextView; a plain TextView under that id fails the
      // generic cast here.
      AiWriteInputTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Field order in the constructor call must match its parameters. The root cast fails if the
      // layout root is not a CoordinatorLayout.
      return new ActivityResourceReportBinding((CoordinatorLayout) rootView, btnSubmit, imgCover,
          rvCommonNineImage, binding_title, tvImg, tvRemark);
    }
    // id was set just before the lookup that broke out. For example, a missing img_cover yields a
    // message ending in id/img_cover, and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
