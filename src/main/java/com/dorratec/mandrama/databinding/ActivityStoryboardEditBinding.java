/*
 * Binds the activity_storyboard_edit layout, a CoordinatorLayout, to nine typed child views, among
 * them a Toolbar, a RecyclerView and an AiWriteInputTextView. The inflate overloads create the
 * tree without attaching it through the inflater and pass the root to bind. bind finds each child
 * by id in a fixed order and gives them, with the root, to the private constructor. No include is
 * involved, so every field is a view found directly.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

/**
 * The Class ActivityStoryboardEditBinding.
 */
public final class ActivityStoryboardEditBinding implements ViewBinding {
  @NonNull
  /**
   * The Root view.
   */
  private final CoordinatorLayout rootView;

  @NonNull
  /**
   * The Btn submit.
   */
  public final Button btnSubmit;

  /**
   * Only a reference to the Toolbar view; nothing in this binding sets it up as an action bar.
   */
  @NonNull
  /**
   * The Common toolbar.
   */
  public final Toolbar commonToolbar;

  @NonNull
  /**
   * The Ly duration.
   */
  public final LinearLayout lyDuration;

  @NonNull
  /**
   * The Recycler.
   */
  public final RecyclerView recycler;

  /**
   * Found directly under title_name, not through a title include as in the setting or sound effect
   * bindings.
   */
  @NonNull
  /**
   * The Title name.
   */
  public final TextView titleName;

  @NonNull
  /**
   * The Tv duration.
   */
  public final TextView tvDuration;

  @NonNull
  /**
   * The Tv optimize.
   */
  public final TextView tvOptimize;

  @NonNull
  /**
   * The Tv remark.
   */
  public final AiWriteInputTextView tvRemark;

  @NonNull
  /**
   * The Tv translation.
   */
  public final TextView tvTranslation;

  private ActivityStoryboardEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSubmit, @NonNull Toolbar commonToolbar, @NonNull LinearLayout lyDuration,
      @NonNull RecyclerView recycler, @NonNull TextView titleName, @NonNull TextView tvDuration,
      @NonNull TextView tvOptimize, @NonNull AiWriteInputTextView tvRemark, @NonNull TextView tvTranslation) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.commonToolbar = commonToolbar;
    this.lyDuration = lyDuration;
    this.recycler = recycler;
    this.titleName = titleName;
    this.tvDuration = tvDuration;
    this.tvOptimize = tvOptimize;
    this.tvRemark = tvRemark;
    this.tvTranslation = tvTranslation;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root has no parent and the caller must attach it.
   */
  public static ActivityStoryboardEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls parent.addView, so parent must be non-null then; with false, the
   * inflater uses parent only for layout parameters and adds nothing to it.
   */
  public static ActivityStoryboardEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_storyboard_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each search so the exit path below knows which view failed; the searches
   * stop at the first missing one.
   */
  public static ActivityStoryboardEditBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(view, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(view, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.ly_duration;
      LinearLayout lyDuration = ViewBindings.findChildViewById(view, id);
      if (lyDuration == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(view, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(view, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(view, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_optimize;
      TextView tvOptimize = ViewBindings.findChildViewById(view, id);
      if (tvOptimize == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AiWriteInputTextView tvRemark = ViewBindings.findChildViewById(view, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_translation;
      TextView tvTranslation = ViewBindings.findChildViewById(view, id);
      if (tvTranslation == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast to CoordinatorLayout throws
      // ClassCastException if the layout's root is of another type.
      return new ActivityStoryboardEditBinding((CoordinatorLayout) view, btnSubmit, commonToolbar,
          lyDuration, recycler, titleName, tvDuration, tvOptimize, tvRemark, tvTranslation);
    }
    // Example: with btn_submit present but common_toolbar absent, the second lookup breaks out,
    // and the message is the fixed prefix followed by the full resource name of common_toolbar.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
