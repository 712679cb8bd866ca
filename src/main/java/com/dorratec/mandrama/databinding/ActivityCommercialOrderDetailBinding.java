/*
 * Maps the activity_commercial_order_detail layout to twelve typed fields under a
 * CoordinatorLayout root. bind is the only path that builds an instance: both inflate overloads
 * end in it, and it checks each required id in field-name order, wrapping title in a
 * LayoutCommonTitleBinding before moving on. The first missing id stops the walk and is named in a
 * NullPointerException, so callers get either every field or an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

public final class ActivityCommercialOrderDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final LinearLayout lyBid;

  /**
   * A plain RecyclerView here, unlike the XRecyclerView lists of the audio-choose and
   * drama-episode bindings.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the bound title sub-layout produced by LayoutCommonTitleBinding.bind.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Declared as AiWriteInputTextView while the neighbouring tv_ fields are TextView; the cast in
   * bind depends on that declared type.
   */
  @NonNull
  public final AiWriteInputTextView tvPrompt;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNum;

  /**
   * Arguments arrive in the same order as the lookups in bind; private access keeps views that
   * were never checked out of any instance.
   */
  private ActivityCommercialOrderDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imgHeader, @NonNull LinearLayout lyBid,
      @NonNull RecyclerView recycler, @NonNull LayoutCommonTitleBinding title,
      @NonNull TextView tvCreateTime, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull AiWriteInputTextView tvPrompt, @NonNull TextView tvStatus,
      @NonNull TextView tvUserName, @NonNull TextView tvUserNum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgHeader = imgHeader;
    this.lyBid = lyBid;
    this.recycler = recycler;
    this.title = title;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrompt = tvPrompt;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.tvUserNum = tvUserNum;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommercialOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommercialOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned View is this layout's root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_commercial_order_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommercialOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on the first missing view.
    int id;
    // id is updated before each lookup so that, after a break, it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.ly_bid;
      LinearLayout lyBid = ViewBindings.findChildViewById(rootView, id);
      if (lyBid == null) {
        break missingId;
      }

      id = R.id.recycler;
      // A view under recycler whose class is not a RecyclerView fails the implicit cast with
      // ClassCastException.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      // tv_prompt must resolve to an AiWriteInputTextView, not just any TextView.
      AiWriteInputTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      // Requires the root to be a CoordinatorLayout.
      return new ActivityCommercialOrderDetailBinding((CoordinatorLayout) rootView, btnSubmit,
          imgHeader, lyBid, recycler, binding_title, tvCreateTime, tvName, tvPrice, tvPrompt,
          tvStatus, tvUserName, tvUserNum);
    }
    // Only the earliest missing id is named: if tv_status and tv_user_num were both absent, the
    // message would end with :id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
