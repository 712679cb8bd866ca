/*
 * Wraps the activity_voice_composition layout so callers reach its views through typed fields
 * instead of repeated ID lookups. Either inflate overload builds the tree from that layout and
 * passes the root to bind. bind looks up each required child by ID in a fixed order and wraps the
 * included title view in its own LayoutCommonRecordTitleBinding. Only after all of that does it
 * call the private constructor. The first ID not found stops the lookups and is reported by name
 * in a NullPointerException, so an instance exists only when every plain view field was found.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ActivityVoiceCompositionBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so a tree whose root
   * is another type fails with ClassCastException before any instance is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final FrameLayout lyClear;

  @NonNull
  public final LinearLayout lyEmotion;

  @NonNull
  public final LinearLayout lyIntonation;

  @NonNull
  public final LinearLayout lySpeechRate;

  @NonNull
  public final LinearLayout lySubmit;

  @NonNull
  public final LinearLayout lyTimbre;

  /**
   * Holds a nested binding, not a raw View: bind passes the view found under R.id.title to
   * LayoutCommonRecordTitleBinding.bind and stores the result.
   */
  @NonNull
  public final LayoutCommonRecordTitleBinding title;

  /**
   * Typed as an editable EditText, unlike the TextView fields around it.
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

  @NonNull
  public final TextView tvTimbreMy;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, and called only from bind after each view argument has passed its null check, so it
   * stores the arguments without checking them again.
   */
  private ActivityVoiceCompositionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull FrameLayout lyClear, @NonNull LinearLayout lyEmotion,
      @NonNull LinearLayout lyIntonation, @NonNull LinearLayout lySpeechRate,
      @NonNull LinearLayout lySubmit, @NonNull LinearLayout lyTimbre,
      @NonNull LayoutCommonRecordTitleBinding title, @NonNull EditText tvContent,
      @NonNull TextView tvEmotion, @NonNull TextView tvIntonation, @NonNull TextView tvNum,
      @NonNull TextView tvSpeechRate, @NonNull TextView tvTimbre, @NonNull TextView tvTimbreMy,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.lyClear = lyClear;
    this.lyEmotion = lyEmotion;
    this.lyIntonation = lyIntonation;
    this.lySpeechRate = lySpeechRate;
    this.lySubmit = lySubmit;
    this.lyTimbre = lyTimbre;
    this.title = title;
    this.tvContent = tvContent;
    this.tvEmotion = tvEmotion;
    this.tvIntonation = tvIntonation;
    this.tvNum = tvNum;
    this.tvSpeechRate = tvSpeechRate;
    this.tvTimbre = tvTimbre;
    this.tvTimbreMy = tvTimbreMy;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false because attaching is done by hand just below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_voice_composition, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceCompositionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID left in "id".
    int id;
    missingId: {
      // The order of these checks decides which ID is reported. If both ly_clear and tv_unit were
      // absent, the break happens at ly_clear (the second check), and tv_unit is never searched.
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ly_clear;
      FrameLayout lyClear = ViewBindings.findChildViewById(rootView, id);
      if (lyClear == null) {
        break missingId;
      }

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

      id = R.id.ly_submit;
      LinearLayout lySubmit = ViewBindings.findChildViewById(rootView, id);
      if (lySubmit == null) {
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
      // Runs only once the title view is known to exist, and hands that view to the nested binding
      // so it can resolve the included layout's own children.
      LayoutCommonRecordTitleBinding binding_title = LayoutCommonRecordTitleBinding.bind(title);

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

      id = R.id.tv_timbre_my;
      TextView tvTimbreMy = ViewBindings.findChildViewById(rootView, id);
      if (tvTimbreMy == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ActivityVoiceCompositionBinding((LinearLayout) rootView, btnSubmit, lyClear,
          lyEmotion, lyIntonation, lySpeechRate, lySubmit, lyTimbre, binding_title, tvContent,
          tvEmotion, tvIntonation, tvNum, tvSpeechRate, tvTimbre, tvTimbreMy, tvUnit);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name of the form
    // package:id/entry, so a missing tv_unit gives a message ending in id/tv_unit rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
