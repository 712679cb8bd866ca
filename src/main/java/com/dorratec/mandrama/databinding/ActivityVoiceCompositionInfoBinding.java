/*
 * Wraps the activity_voice_composition_info layout in typed fields for its four row containers,
 * their text views, a content field and an included title. inflate builds the tree and hands the
 * root to bind. bind resolves each ID in turn and wraps the title view in a
 * LayoutCommonTitleBinding before calling the private constructor. A missing view ends binding
 * with a NullPointerException that names its ID, so callers never receive a partly filled
 * instance.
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

public final class ActivityVoiceCompositionInfoBinding implements ViewBinding {
  /**
   * The tree's top view. bind casts it to LinearLayout, which throws ClassCastException if the
   * layout's root is some other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyEmotion;

  @NonNull
  public final LinearLayout lyIntonation;

  @NonNull
  public final LinearLayout lySpeechRate;

  @NonNull
  public final LinearLayout lyTimbre;

  /**
   * Nested binding built from the view under R.id.title. Its type is LayoutCommonTitleBinding, not
   * the record-title variant.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  /**
   * Editable field, typed EditText, found under R.id.tv_content.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvEmotion;

  @NonNull
  public final TextView tvIntonation;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSpeechRate;

  @NonNull
  public final TextView tvTimbre;

  /**
   * Reached only from bind, once every view argument has been found, so the assignments below need
   * no checks.
   */
  private ActivityVoiceCompositionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyEmotion, @NonNull LinearLayout lyIntonation,
      @NonNull LinearLayout lySpeechRate, @NonNull LinearLayout lyTimbre,
      @NonNull LayoutCommonTitleBinding title, @NonNull EditText tvContent,
      @NonNull TextView tvEmotion, @NonNull TextView tvIntonation, @NonNull TextView tvNum,
      @NonNull TextView tvSpeechRate, @NonNull TextView tvTimbre) {
    this.rootView = rootView;
    this.lyEmotion = lyEmotion;
    this.lyIntonation = lyIntonation;
    this.lySpeechRate = lySpeechRate;
    this.lyTimbre = lyTimbre;
    this.title = title;
    this.tvContent = tvContent;
    this.tvEmotion = tvEmotion;
    this.tvIntonation = tvIntonation;
    this.tvNum = tvNum;
    this.tvSpeechRate = tvSpeechRate;
    this.tvTimbre = tvTimbre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceCompositionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceCompositionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root's layout params for it. attachToRoot is
    // always false here, and the optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.activity_voice_composition_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceCompositionInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID left in "id".
    int id;
    missingId: {
      // Checked in this order. With both ly_emotion and tv_timbre absent, the first check breaks
      // and the exception names ly_emotion.
      id = R.id.ly_emotion;
      LinearLayout lyEmotion = ViewBindings.findChildViewById(rootView, id);
      if (lyEmotion == null) {
        break missingId;
      }

      id = R.id.ly_intonation;
      LinearLayout lyIntonation = ViewBindings.findChildViewById(rootView, id);
      if (lyIntonation == null) {
        break missingId;
      }

      id = R.id.ly_speech_rate;
      LinearLayout lySpeechRate = ViewBindings.findChildViewById(rootView, id);
      if (lySpeechRate == null) {
        break missingId;
      }

      id = R.id.ly_timbre;
      LinearLayout lyTimbre = ViewBindings.findChildViewById(rootView, id);
      if (lyTimbre == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding receives the title view found just above and resolves that included
      // layout's children itself.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_content;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_emotion;
      TextView tvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotion == null) {
        break missingId;
      }

      id = R.id.tv_intonation;
      TextView tvIntonation = ViewBindings.findChildViewById(rootView, id);
      if (tvIntonation == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_speech_rate;
      TextView tvSpeechRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechRate == null) {
        break missingId;
      }

      id = R.id.tv_timbre;
      TextView tvTimbre = ViewBindings.findChildViewById(rootView, id);
      if (tvTimbre == null) {
        break missingId;
      }

      // Only reached when all eleven lookups above returned a view.
      return new ActivityVoiceCompositionInfoBinding((LinearLayout) rootView, lyEmotion,
          lyIntonation, lySpeechRate, lyTimbre, binding_title, tvContent, tvEmotion, tvIntonation,
          tvNum, tvSpeechRate, tvTimbre);
    }
    // Runs only after a break. The failing ID becomes a readable package:id/entry name, for
    // example one ending in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
