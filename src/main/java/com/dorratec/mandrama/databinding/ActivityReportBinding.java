/*
 * Binds the views of the activity_report layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind resolves six required children in a fixed order, wraps the title child in a
 * LayoutCommonTitleBinding and builds the instance through the private constructor. A missing
 * child stops bind with a NullPointerException naming that id, so an instance exists only when
 * every field is filled.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView rvCommonNineImage;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final AiWriteInputTextView tvContent;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final AiWriteInputTextView tvPhone;

  private ActivityReportBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSubmit,
      @NonNull RecyclerView rvCommonNineImage, @NonNull LayoutCommonTitleBinding title,
      @NonNull AiWriteInputTextView tvContent, @NonNull TextView tvImg,
      @NonNull AiWriteInputTextView tvPhone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rvCommonNineImage = rvCommonNineImage;
    this.title = title;
    this.tvContent = tvContent;
    this.tvImg = tvImg;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build the root's layout
    // params from it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so the flag needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the root's children, not the root itself. Its generic result is
      // cast to Button at this assignment, so a view of another class under btn_submit throws
      // ClassCastException.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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
      // title is fetched as a plain View and handed to the nested binding, which runs its own
      // checks before the later lookups.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_content;
      AiWriteInputTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AiWriteInputTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast needs a CoordinatorLayout root; any other root type throws ClassCastException
      // only after every lookup has passed.
      return new ActivityReportBinding((CoordinatorLayout) rootView, btnSubmit, rvCommonNineImage,
          binding_title, tvContent, tvImg, tvPhone);
    }
    // Reached only through a break, so id holds the first missing child. For example, a missing
    // tv_img gives a message ending in id/tv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
