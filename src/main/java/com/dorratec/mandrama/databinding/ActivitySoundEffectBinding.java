/*
 * Binds the activity_sound_effect layout, whose root is a LinearLayout, to typed references for
 * eight children. These include an included title bound through LayoutCommonRecordTitleBinding and
 * the custom input views UITDEditView and AiWriteInputTextView. The inflate overloads build the
 * tree and pass its root to bind, which finds each child by id in a fixed order. bind then hands
 * the children with the root to the private constructor, and the fields never change after that.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.UITDEditView;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

/**
 * The Class ActivitySoundEffectBinding.
 */
public final class ActivitySoundEffectBinding implements ViewBinding {
  @NonNull
  /**
   * The Root view.
   */
  private final LinearLayout rootView;

  @NonNull
  /**
   * The Ly duration.
   */
  public final LinearLayout lyDuration;

  @NonNull
  /**
   * The Ly submit.
   */
  public final LinearLayout lySubmit;

  @NonNull
  /**
   * The Recycler demo.
   */
  public final RecyclerView recyclerDemo;

  /**
   * Uses LayoutCommonRecordTitleBinding rather than the LayoutCommonTitleBinding used by the
   * setting and share list bindings, so code written for one title binding type cannot take this
   * field.
   */
  @NonNull
  /**
   * The Title.
   */
  public final LayoutCommonRecordTitleBinding title;

  @NonNull
  /**
   * The Tv duration.
   */
  public final TextView tvDuration;

  /**
   * The view found under tv_name is a UITDEditView; if the layout held another type there, the
   * assignment in bind would throw ClassCastException.
   */
  @NonNull
  /**
   * The Tv name.
   */
  public final UITDEditView tvName;

  @NonNull
  /**
   * The Tv prompt.
   */
  public final AiWriteInputTextView tvPrompt;

  @NonNull
  /**
   * The Tv unit.
   */
  public final TextView tvUnit;

  private ActivitySoundEffectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyDuration, @NonNull LinearLayout lySubmit,
      @NonNull RecyclerView recyclerDemo, @NonNull LayoutCommonRecordTitleBinding title,
      @NonNull TextView tvDuration, @NonNull UITDEditView tvName, @NonNull AiWriteInputTextView tvPrompt,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.lyDuration = lyDuration;
    this.lySubmit = lySubmit;
    this.recyclerDemo = recyclerDemo;
    this.title = title;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvPrompt = tvPrompt;
    this.tvUnit = tvUnit;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySoundEffectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that inflate returns this layout's root. With attachToParent true,
   * the root is added to parent afterwards, so parent must not be null in that case.
   */
  public static ActivitySoundEffectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sound_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id is set before each search, so a failed search exits the
   * labeled block with id still naming the missing view.
   */
  public static ActivitySoundEffectBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.ly_duration;
      LinearLayout lyDuration = ViewBindings.findChildViewById(view, id);
      if (lyDuration == null) {
        break missingId;
      }

      id = R.id.ly_submit;
      LinearLayout lySubmit = ViewBindings.findChildViewById(view, id);
      if (lySubmit == null) {
        break missingId;
      }

      id = R.id.recycler_demo;
      RecyclerView recyclerDemo = ViewBindings.findChildViewById(view, id);
      if (recyclerDemo == null) {
        break missingId;
      }

      id = R.id.title;
      View titleView = ViewBindings.findChildViewById(view, id);
      if (titleView == null) {
        break missingId;
      }
      // The title include is found as a plain View and then wrapped; the lookups after it,
      // tv_duration through tv_unit, run only once that wrapping returns.
      LayoutCommonRecordTitleBinding title = LayoutCommonRecordTitleBinding.bind(titleView);

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(view, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      UITDEditView tvName = ViewBindings.findChildViewById(view, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      AiWriteInputTextView tvPrompt = ViewBindings.findChildViewById(view, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(view, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ActivitySoundEffectBinding((LinearLayout) view, lyDuration, lySubmit, recyclerDemo,
          title, tvDuration, tvName, tvPrompt, tvUnit);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
