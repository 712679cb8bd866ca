package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A view binding class for the layout resource {@code activity_order_my_detail.xml}.
 * <p>
 * <p>To get an instance of this class, use the {@link #inflate(LayoutInflater)} method or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} method.
 * <p>
 * To bind an existing view hierarchy to an instance of this binding class, use
 * {@link #bind(View)}.
 */
public final class ActivityOrderMyDetailBinding implements ViewBinding {
  /**
   * The root must be a CoordinatorLayout, since bind casts it without checking.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The {@code ly_complete} view.
   */
  @NonNull
  public final LinearLayout lyComplete;

  /**
   * The {@code title} view.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  /**
   * The {@code tv_complete_time} view.
   */
  @NonNull
  public final TextView tvCompleteTime;

  /**
   * The {@code tv_name} view.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The {@code tv_price} view.
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * The {@code tv_prompt} view.
   */
  @NonNull
  public final AiWriteInputTextView tvPrompt;

  /**
   * The {@code tv_status} view.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * The {@code tv_take_time} view.
   */
  @NonNull
  public final TextView tvTakeTime;

  /**
   * Private so every instance passes through bind's presence checks, including the nested title
   * binding.
   */
  private ActivityOrderMyDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout lyComplete, @NonNull LayoutCommonTitleBinding title,
      @NonNull TextView tvCompleteTime, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull AiWriteInputTextView tvPrompt, @NonNull TextView tvStatus,
      @NonNull TextView tvTakeTime) {
    this.rootView = rootView;
    this.lyComplete = lyComplete;
    this.title = title;
    this.tvCompleteTime = tvCompleteTime;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrompt = tvPrompt;
    this.tvStatus = tvStatus;
    this.tvTakeTime = tvTakeTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActivityOrderMyDetailBinding} for the layout's view hierarchy.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @return The bound {@link ActivityOrderMyDetailBinding} instance for the inflated view hierarchy.
   */
  @NonNull
  public static ActivityOrderMyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityOrderMyDetailBinding} for the layout's view hierarchy, optionally
   * attaching to a container, and binds it to the layout's root view.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @param parent The parent that this binding should be attached to. If this value is non-null and
   * attachToParent is {@code true} then the inflated view hierarchy will be attached to
   * the parent view.
   * @param attachToParent Whether the inflated view hierarchy should be attached to the parent.
   * @return The bound {@link ActivityOrderMyDetailBinding} instance for the inflated view hierarchy.
   */
  @NonNull
  public static ActivityOrderMyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params come from the parent while the inflated root itself is
    // returned and bound.
    View root = inflater.inflate(R.layout.activity_order_my_detail, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout's view hierarchy to an {@link ActivityOrderMyDetailBinding} instance.
   *
   * @param rootView The layout's view hierarchy
   * @return The bound {@link ActivityOrderMyDetailBinding} instance for the view hierarchy.
   */
  @NonNull
  public static ActivityOrderMyDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error names the absent view.
    int id;
    // Any failed lookup breaks to the exception below; construction runs only when every view was
    // found.
    missingId: {
      id = R.id.ly_complete;
      LinearLayout lyComplete = ViewBindings.findChildViewById(rootView, id);
      if (lyComplete == null) {
        break missingId;
      }

      // The title id points at an included layout, so it is found as a plain View and wrapped in
      // its own binding.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Delegating bind to the nested binding checks the included layout's own required views; a
      // miss there throws from that bind with its own id, not through this block.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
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
      AiWriteInputTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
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

      // Receives the nested title binding, not the raw included view, so callers reach its
      // children through title.
      return new ActivityOrderMyDetailBinding((CoordinatorLayout) rootView, lyComplete,
          binding_title, tvCompleteTime, tvName, tvPrice, tvPrompt, tvStatus, tvTakeTime);
    }
    // Gives the resource name of the first view missing from this layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, before any partly filled binding can be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
