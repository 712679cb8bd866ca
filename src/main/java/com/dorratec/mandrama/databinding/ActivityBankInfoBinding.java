/*
 * Binds the activity_bank_info layout: bind, which both inflate overloads feed, checks five
 * required ids, wraps title in a LayoutCommonTitleBinding and stores the rest as typed views
 * beside a CoordinatorLayout root.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

public final class ActivityBankInfoBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LayoutCommonTitleBinding title;

  /**
   * The lookup result is cast to AiWriteInputTextView, so the view under tv_card must be of that
   * class.
   */
  @NonNull
  public final AiWriteInputTextView tvCard;

  @NonNull
  public final AiWriteInputTextView tvDeposit;

  @NonNull
  public final AiWriteInputTextView tvName;

  private ActivityBankInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSubmit,
      @NonNull LayoutCommonTitleBinding title, @NonNull AiWriteInputTextView tvCard,
      @NonNull AiWriteInputTextView tvDeposit, @NonNull AiWriteInputTextView tvName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.title = title;
    this.tvCard = tvCard;
    this.tvDeposit = tvDeposit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root even when parent
    // is given; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_bank_info, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // Lookups run in field-name order, so btn_submit is checked first and its absence is
      // reported even if others are also missing.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after title is found; tv_card and later ids are still unchecked at this point.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_card;
      AiWriteInputTextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      AiWriteInputTextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AiWriteInputTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityBankInfoBinding((CoordinatorLayout) rootView, btnSubmit, binding_title,
          tvCard, tvDeposit, tvName);
    }
    // Example: a layout without tv_name reaches here with id equal to R.id.tv_name, giving a
    // message ending in :id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
