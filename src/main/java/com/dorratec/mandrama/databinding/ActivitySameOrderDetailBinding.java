/*
 * Binds the views of the activity_same_order_detail layout to typed final fields under a
 * CoordinatorLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * checks sixteen required children in a fixed order and wraps the title child in a
 * LayoutCommonTitleBinding. It builds the instance through the private constructor only after
 * every lookup succeeds. Two children must be AiWriteInputTextView, two LinearLayout, two
 * ImageView and one a Button; the rest are TextView. The first absent child ends bind with a
 * NullPointerException naming its id, so a returned binding never has a null field.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

/**
 * Field order follows the lookup order in bind and the constructor's parameter order; adding a
 * view means updating all three together.
 */
public final class ActivitySameOrderDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgHeader;

  /**
   * Exposed as a LinearLayout, so the view under ly_complete must be that class or one extending
   * it.
   */
  @NonNull
  public final LinearLayout lyComplete;

  @NonNull
  public final LinearLayout lyVideoInfo;

  /**
   * A nested binding over the title child, filled by LayoutCommonTitleBinding.bind during this
   * class's bind.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvCompleteTime;

  /**
   * Typed as AiWriteInputTextView, like tvRemark; the other text fields are plain TextView, and a
   * mismatch between field type and layout view fails at bind.
   */
  @NonNull
  public final AiWriteInputTextView tvNotice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final AiWriteInputTextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTakeTime;

  @NonNull
  public final TextView tvWorkName;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView tvWorkTitle;

  /**
   * Private so instances come only from bind, which guarantees every argument is non-null before
   * this runs.
   */
  private ActivitySameOrderDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imgCover, @NonNull ImageView imgHeader,
      @NonNull LinearLayout lyComplete, @NonNull LinearLayout lyVideoInfo,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvCompleteTime,
      @NonNull AiWriteInputTextView tvNotice, @NonNull TextView tvPrice,
      @NonNull TextView tvProportion, @NonNull AiWriteInputTextView tvRemark,
      @NonNull TextView tvStatus, @NonNull TextView tvTakeTime, @NonNull TextView tvWorkName,
      @NonNull TextView tvWorkTime, @NonNull TextView tvWorkTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgCover = imgCover;
    this.imgHeader = imgHeader;
    this.lyComplete = lyComplete;
    this.lyVideoInfo = lyVideoInfo;
    this.title = title;
    this.tvCompleteTime = tvCompleteTime;
    this.tvNotice = tvNotice;
    this.tvPrice = tvPrice;
    this.tvProportion = tvProportion;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTakeTime = tvTakeTime;
    this.tvWorkName = tvWorkName;
    this.tvWorkTime = tvWorkTime;
    this.tvWorkTitle = tvWorkTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view below gives the same result while
    // letting bind receive the layout root itself.
    View root = inflater.inflate(R.layout.activity_same_order_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameOrderDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each lookup sets id first, so a break always reports the view just tried. A new lookup
      // that skips this assignment would make the message name the previous view.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_header;
      // findChildViewById searches the root's children, and its generic result is cast to
      // ImageView at this assignment; a view of another class under img_header throws
      // ClassCastException.
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.ly_complete;
      LinearLayout lyComplete = ViewBindings.findChildViewById(rootView, id);
      if (lyComplete == null) {
        break missingId;
      }

      id = R.id.ly_video_info;
      LinearLayout lyVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyVideoInfo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title subtree is validated inside the nested bind; a view missing there stops binding
      // before tv_complete_time is looked up.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      AiWriteInputTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // tv_price comes before tv_proportion and tv_status in the chain. If tv_price and tv_status
      // are both absent, only tv_price appears in the message.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AiWriteInputTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_take_time;
      TextView tvTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTime == null) {
        break missingId;
      }

      id = R.id.tv_work_name;
      TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_work_title;
      TextView tvWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      // Sixteen views plus the root are passed positionally. The root cast requires a
      // CoordinatorLayout and fails with ClassCastException only after all lookups pass.
      return new ActivitySameOrderDetailBinding((CoordinatorLayout) rootView, btnSubmit, imgCover,
          imgHeader, lyComplete, lyVideoInfo, binding_title, tvCompleteTime, tvNotice, tvPrice,
          tvProportion, tvRemark, tvStatus, tvTakeTime, tvWorkName, tvWorkTime, tvWorkTitle);
    }
    // getResourceName yields package:type/entry form, so a missing tv_work_title gives a message
    // ending in id/tv_work_title. The NullPointerException propagates to whoever called bind or
    // inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
