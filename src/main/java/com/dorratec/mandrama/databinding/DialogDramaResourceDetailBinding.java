/*
 * Binds the dialog_drama_resource_detail layout to twenty-three public, final view fields under a
 * FrameLayout root, so dialog code can reach each view without doing its own lookups. The two
 * inflate overloads create the view tree and pass its root to bind. bind looks up every id in a
 * fixed order and hands all the results to the private constructor in one call. Since that
 * constructor is reached only after every lookup has returned non-null, no instance exists with a
 * null field. The set of views cannot change for the binding's lifetime.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class DialogDramaResourceDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout rather
   * than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final NestedScrollView lyBase;

  @NonNull
  public final LinearLayout lyContribution;

  @NonNull
  public final LinearLayout lyContributionEarnings;

  @NonNull
  public final LinearLayout lyContributionPrompt;

  @NonNull
  public final LinearLayout lyReport;

  @NonNull
  public final LinearLayout lySame;

  @NonNull
  public final LinearLayout lySubmit;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvContributionEarnings1;

  @NonNull
  public final TextView tvContributionEarnings2;

  @NonNull
  public final TextView tvContributionUnit;

  /**
   * tvName and tvRemark are declared as the project's AiWriteInputTextView. If the layout inflates
   * another class under tv_name or tv_remark, the assignment in bind throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final AiWriteInputTextView tvName;

  @NonNull
  public final AiWriteInputTextView tvRemark;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSame;

  @NonNull
  public final TextView tvSameUnit;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share the type TextView
   * or LinearLayout, so a swapped argument would compile and silently point a field at the wrong
   * view; keep the order aligned with the fields and with the call in bind.
   */
  private DialogDramaResourceDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgCover, @NonNull NestedScrollView lyBase,
      @NonNull LinearLayout lyContribution, @NonNull LinearLayout lyContributionEarnings,
      @NonNull LinearLayout lyContributionPrompt, @NonNull LinearLayout lyReport,
      @NonNull LinearLayout lySame, @NonNull LinearLayout lySubmit,
      @NonNull TextView tvContribution, @NonNull TextView tvContributionEarnings1,
      @NonNull TextView tvContributionEarnings2, @NonNull TextView tvContributionUnit,
      @NonNull AiWriteInputTextView tvName, @NonNull AiWriteInputTextView tvRemark,
      @NonNull TextView tvReport, @NonNull TextView tvSame, @NonNull TextView tvSameUnit,
      @NonNull TextView tvSubTitle, @NonNull TextView tvSubmit, @NonNull TextView tvSubmitUnit,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgCover = imgCover;
    this.lyBase = lyBase;
    this.lyContribution = lyContribution;
    this.lyContributionEarnings = lyContributionEarnings;
    this.lyContributionPrompt = lyContributionPrompt;
    this.lyReport = lyReport;
    this.lySame = lySame;
    this.lySubmit = lySubmit;
    this.tvContribution = tvContribution;
    this.tvContributionEarnings1 = tvContributionEarnings1;
    this.tvContributionEarnings2 = tvContributionEarnings2;
    this.tvContributionUnit = tvContributionUnit;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvReport = tvReport;
    this.tvSame = tvSame;
    this.tvSameUnit = tvSameUnit;
    this.tvSubTitle = tvSubTitle;
    this.tvSubmit = tvSubmit;
    this.tvSubmitUnit = tvSubmitUnit;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDramaResourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDramaResourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from parent's layout
    // params without adding it. That keeps the attach step explicit and separate from the lookups
    // in bind.
    View root = inflater.inflate(R.layout.dialog_drama_resource_detail, parent, false);
    // When attachToParent is true the root is added here before binding, and parent must then be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDramaResourceDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the block is left at the first one that fails, so only
      // that id is reported. For example, if both tv_title and tv_user_name are absent, the
      // message names tv_title and tv_user_name is never looked up.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ly_base;
      NestedScrollView lyBase = ViewBindings.findChildViewById(rootView, id);
      if (lyBase == null) {
        break missingId;
      }

      id = R.id.ly_contribution;
      LinearLayout lyContribution = ViewBindings.findChildViewById(rootView, id);
      if (lyContribution == null) {
        break missingId;
      }

      id = R.id.ly_contribution_earnings;
      LinearLayout lyContributionEarnings = ViewBindings.findChildViewById(rootView, id);
      if (lyContributionEarnings == null) {
        break missingId;
      }

      id = R.id.ly_contribution_prompt;
      LinearLayout lyContributionPrompt = ViewBindings.findChildViewById(rootView, id);
      if (lyContributionPrompt == null) {
        break missingId;
      }

      id = R.id.ly_report;
      LinearLayout lyReport = ViewBindings.findChildViewById(rootView, id);
      if (lyReport == null) {
        break missingId;
      }

      id = R.id.ly_same;
      LinearLayout lySame = ViewBindings.findChildViewById(rootView, id);
      if (lySame == null) {
        break missingId;
      }

      id = R.id.ly_submit;
      LinearLayout lySubmit = ViewBindings.findChildViewById(rootView, id);
      if (lySubmit == null) {
        break missingId;
      }

      id = R.id.tv_contribution;
      TextView tvContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvContribution == null) {
        break missingId;
      }

      id = R.id.tv_contribution_earnings1;
      TextView tvContributionEarnings1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionEarnings1 == null) {
        break missingId;
      }

      id = R.id.tv_contribution_earnings2;
      TextView tvContributionEarnings2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionEarnings2 == null) {
        break missingId;
      }

      id = R.id.tv_contribution_unit;
      TextView tvContributionUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionUnit == null) {
        break missingId;
      }

      // Each findChildViewById result is cast to the declared type of its local variable. A view
      // that exists under the id but has an incompatible class fails with ClassCastException at
      // this assignment, not with a null check.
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

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_same;
      TextView tvSame = ViewBindings.findChildViewById(rootView, id);
      if (tvSame == null) {
        break missingId;
      }

      id = R.id.tv_same_unit;
      TextView tvSameUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSameUnit == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit_unit;
      TextView tvSubmitUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. The root is cast without a check, so a
      // root view that is not a FrameLayout throws ClassCastException here.
      return new DialogDramaResourceDetailBinding((FrameLayout) rootView, imgClose, imgCover,
          lyBase, lyContribution, lyContributionEarnings, lyContributionPrompt, lyReport, lySame,
          lySubmit, tvContribution, tvContributionEarnings1, tvContributionEarnings2,
          tvContributionUnit, tvName, tvRemark, tvReport, tvSame, tvSameUnit, tvSubTitle, tvSubmit,
          tvSubmitUnit, tvTitle, tvUserName);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, so the message shows a readable name ending in something like
    // id/tv_title. It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown at bind time instead of returning a partly filled binding, so callers
    // never meet a null view field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
