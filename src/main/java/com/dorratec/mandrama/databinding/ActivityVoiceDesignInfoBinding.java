/*
 * Wraps the activity_voice_design_info layout in typed fields for an included title, a
 * UITDEditView and two AiWriteInputTextView instances. inflate builds the tree and passes the root
 * to bind. bind finds the four children in order, wrapping the title view in a
 * LayoutCommonTitleBinding, and constructs the instance only when none is missing. A missing view
 * causes a NullPointerException that names its resource ID.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.UITDEditView;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

public final class ActivityVoiceDesignInfoBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view under R.id.title.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final UITDEditView tvName;

  @NonNull
  public final AiWriteInputTextView tvPreview;

  @NonNull
  public final AiWriteInputTextView tvPrompt;

  /**
   * Called only by bind, with arguments that already passed their null checks.
   */
  private ActivityVoiceDesignInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding title, @NonNull UITDEditView tvName,
      @NonNull AiWriteInputTextView tvPreview, @NonNull AiWriteInputTextView tvPrompt) {
    this.rootView = rootView;
    this.title = title;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceDesignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceDesignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_voice_design_info, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceDesignInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID left in "id".
    int id;
    missingId: {
      // The title is checked first, so if it is missing, the message names title even when the
      // other three views are also absent.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_name;
      // The generic lookup casts to UITDEditView at this assignment, so a view of another type
      // under tv_name throws ClassCastException rather than breaking.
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

      return new ActivityVoiceDesignInfoBinding((LinearLayout) rootView, binding_title, tvName,
          tvPreview, tvPrompt);
    }
    // Reached only via break. The numeric ID becomes a package:id/entry name, for example one
    // ending in id/tv_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
