/*
 * Wraps the activity_voice_design layout, whose fields include a RecyclerView, a UITDEditView, two
 * AiWriteInputTextView instances and an included record-style title. inflate creates the tree and
 * passes it to bind. bind looks up each child by ID, wraps the title view in a
 * LayoutCommonRecordTitleBinding, and builds the instance only if every lookup succeeded.
 * Otherwise it throws a NullPointerException naming the first ID that was absent.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.UITDEditView;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

public final class ActivityVoiceDesignBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to LinearLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lySubmit;

  @NonNull
  public final RecyclerView recyclerDemo;

  /**
   * A nested binding made from the view under R.id.title, not the view itself.
   */
  @NonNull
  public final LayoutCommonRecordTitleBinding title;

  @NonNull
  public final UITDEditView tvName;

  @NonNull
  public final AiWriteInputTextView tvPreview;

  @NonNull
  public final AiWriteInputTextView tvPrompt;

  @NonNull
  public final TextView tvUnit;

  /**
   * bind is the only caller, and every view argument it passes has already been null-checked.
   */
  private ActivityVoiceDesignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lySubmit, @NonNull RecyclerView recyclerDemo,
      @NonNull LayoutCommonRecordTitleBinding title, @NonNull UITDEditView tvName,
      @NonNull AiWriteInputTextView tvPreview, @NonNull AiWriteInputTextView tvPrompt,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.lySubmit = lySubmit;
    this.recyclerDemo = recyclerDemo;
    this.title = title;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvPrompt = tvPrompt;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the parent only supplies layout params, and attaching, if
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_voice_design, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceDesignBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID left in "id".
    int id;
    missingId: {
      id = R.id.ly_submit;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view of another class under ly_submit would throw ClassCastException here
      // instead of breaking.
      LinearLayout lySubmit = ViewBindings.findChildViewById(rootView, id);
      if (lySubmit == null) {
        break missingId;
      }

      id = R.id.recycler_demo;
      RecyclerView recyclerDemo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDemo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonRecordTitleBinding binding_title = LayoutCommonRecordTitleBinding.bind(title);

      id = R.id.tv_name;
      // The same cast applies to the project widget types: the view under tv_name must be a
      // UITDEditView.
      UITDEditView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      AiWriteInputTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      AiWriteInputTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ActivityVoiceDesignBinding((LinearLayout) rootView, lySubmit, recyclerDemo,
          binding_title, tvName, tvPreview, tvPrompt, tvUnit);
    }
    // Only reached by a break. The ID is turned into a package:id/entry resource name, so a
    // missing tv_prompt shows up as id/tv_prompt in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
