/*
 * Gives typed fields for the views of the R.layout.activity_drama_episode_create layout, so
 * callers need no id lookups of their own. A caller gets an instance from an inflate method, which
 * builds the view tree and passes its root to bind, or calls bind on a tree it already inflated.
 * bind looks up each required child by id in a fixed order and passes them all to the private
 * constructor in one call, so an instance exists only when every field could be filled. The
 * include under R.id.title is wrapped in its own LayoutCommonTitleBinding instead of being kept as
 * a bare view.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ActivityDramaEpisodeCreateBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind casts its argument to LinearLayout, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evContent;

  @NonNull
  public final LinearLayout lyClear;

  @NonNull
  public final LinearLayout lyDuration;

  @NonNull
  public final LinearLayout lyInput;

  @NonNull
  public final LinearLayout lyMusic;

  @NonNull
  public final LinearLayout lySubmit;

  /**
   * Binding for the included title layout, built from the view found under R.id.title; the title's
   * inner views are reached through this object.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvCjjb;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvXszjb;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a view.
   */
  private ActivityDramaEpisodeCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText evContent, @NonNull LinearLayout lyClear, @NonNull LinearLayout lyDuration,
      @NonNull LinearLayout lyInput, @NonNull LinearLayout lyMusic, @NonNull LinearLayout lySubmit,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvCjjb, @NonNull TextView tvCount,
      @NonNull TextView tvDuration, @NonNull TextView tvMusic, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvXszjb) {
    this.rootView = rootView;
    this.evContent = evContent;
    this.lyClear = lyClear;
    this.lyDuration = lyDuration;
    this.lyInput = lyInput;
    this.lyMusic = lyMusic;
    this.lySubmit = lySubmit;
    this.title = title;
    this.tvCjjb = tvCjjb;
    this.tvCount = tvCount;
    this.tvDuration = tvDuration;
    this.tvMusic = tvMusic;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvXszjb = tvXszjb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against,
   * and the caller has to attach the returned root itself.
   */
  @NonNull
  public static ActivityDramaEpisodeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaEpisodeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout_
    // attributes; attaching is left to the addView below so it happens only when attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.activity_drama_episode_create, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so pass
    // true only together with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaEpisodeCreateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the exception can name it.
    int id;
    // Each step stores its id before searching, and the first view missing in this order is the
    // one reported: with both ly_clear and tv_num absent, the message names ly_clear.
    missingId: {
      id = R.id.ev_content;
      EditText evContent = ViewBindings.findChildViewById(rootView, id);
      if (evContent == null) {
        break missingId;
      }

      id = R.id.ly_clear;
      LinearLayout lyClear = ViewBindings.findChildViewById(rootView, id);
      if (lyClear == null) {
        break missingId;
      }

      id = R.id.ly_duration;
      LinearLayout lyDuration = ViewBindings.findChildViewById(rootView, id);
      if (lyDuration == null) {
        break missingId;
      }

      id = R.id.ly_input;
      LinearLayout lyInput = ViewBindings.findChildViewById(rootView, id);
      if (lyInput == null) {
        break missingId;
      }

      id = R.id.ly_music;
      LinearLayout lyMusic = ViewBindings.findChildViewById(rootView, id);
      if (lyMusic == null) {
        break missingId;
      }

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
      // The title is only checked for existence here; LayoutCommonTitleBinding.bind resolves the
      // views inside it.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_cjjb;
      TextView tvCjjb = ViewBindings.findChildViewById(rootView, id);
      if (tvCjjb == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_xszjb;
      TextView tvXszjb = ViewBindings.findChildViewById(rootView, id);
      if (tvXszjb == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityDramaEpisodeCreateBinding((LinearLayout) rootView, evContent, lyClear,
          lyDuration, lyInput, lyMusic, lySubmit, binding_title, tvCjjb, tvCount, tvDuration,
          tvMusic, tvName, tvNum, tvXszjb);
    }
    // Reached only through a break; getResourceName returns the full package:type/entry name, for
    // example one ending in id/ly_clear, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
