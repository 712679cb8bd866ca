/*
 * Binds the views of the R.layout.activity_drama_episode_info layout to typed fields. inflate
 * builds the tree and passes its root to bind, which finds five required children by id and builds
 * the instance through the private constructor. A failed lookup stops bind with an exception that
 * names that id, so no partly filled instance is ever returned.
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
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

public final class ActivityDramaEpisodeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lySubmit;

  @NonNull
  public final LayoutCommonTitleBinding title;

  /**
   * Typed as AiWriteInputTextView, so the element under tv_content must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final AiWriteInputTextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private ActivityDramaEpisodeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lySubmit, @NonNull LayoutCommonTitleBinding title,
      @NonNull AiWriteInputTextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.lySubmit = lySubmit;
    this.title = title;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaEpisodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaEpisodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the view is attached below when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_drama_episode_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaEpisodeInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the exception can name it.
    int id;
    // Lookups run in the order ly_submit, title, tv_content, tv_count, tv_name, and the first one
    // missing is the one reported.
    missingId: {
      id = R.id.ly_submit;
      LinearLayout lySubmit = ViewBindings.findChildViewById(rootView, id);
      if (lySubmit == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title include gets its own binding here, before the remaining lookups run.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_content;
      AiWriteInputTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type of the
      // rootView field.
      return new ActivityDramaEpisodeInfoBinding((LinearLayout) rootView, lySubmit, binding_title,
          tvContent, tvCount, tvName);
    }
    // Only a break lands here, and id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
