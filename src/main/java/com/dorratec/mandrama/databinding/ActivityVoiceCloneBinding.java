/*
 * Holds the views of the activity_voice_clone layout: a submit container, a nested record-title
 * binding, two TextViews and a UITDEditView under tv_name. inflate builds the tree and bind
 * resolves the children by id in declaration order. bind wraps the title view with
 * LayoutCommonRecordTitleBinding.bind before it constructs the object. A missing view aborts with
 * a NullPointerException naming the first absent id.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.UITDEditView;

public final class ActivityVoiceCloneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lySubmit;

  /**
   * This field uses LayoutCommonRecordTitleBinding, not the LayoutCommonTitleBinding that other
   * screens attach to their R.id.title view, so the title layout included here must match that
   * binding.
   */
  @NonNull
  public final LayoutCommonRecordTitleBinding title;

  @NonNull
  public final TextView tvFile;

  /**
   * Despite the tv prefix, this field is a UITDEditView, so the view under tv_name must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final UITDEditView tvName;

  @NonNull
  public final TextView tvUnit;

  private ActivityVoiceCloneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lySubmit, @NonNull LayoutCommonRecordTitleBinding title,
      @NonNull TextView tvFile, @NonNull UITDEditView tvName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.lySubmit = lySubmit;
    this.title = title;
    this.tvFile = tvFile;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceCloneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceCloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root for bind; when attaching, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_voice_clone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceCloneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ly_submit;
      LinearLayout lySubmit = ViewBindings.findChildViewById(rootView, id);
      if (lySubmit == null) {
        break missingId;
      }

      // The title lookup fetches a plain View, because bind passes it to the nested binding
      // instead of storing it.
      id = R.id.title;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Any exception thrown by LayoutCommonRecordTitleBinding.bind propagates from here, and
      // tv_file, tv_name and tv_unit are then not checked.
      LayoutCommonRecordTitleBinding title = LayoutCommonRecordTitleBinding.bind(titleView);

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      UITDEditView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all five lookups succeed.
      return new ActivityVoiceCloneBinding((LinearLayout) rootView, lySubmit, title, tvFile, tvName,
          tvUnit);
    }
    // For example, if only tv_unit is missing, id equals R.id.tv_unit at this point, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
