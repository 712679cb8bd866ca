/*
 * Wraps the view tree inflated from fragment_guide_2 and exposes eleven views as final fields: a
 * Lottie animation view, a RadioGroup, six RadioButtons and three TextViews, counting the one
 * stored as btnSkip. inflate builds the view tree and passes its root to bind. bind resolves the
 * eleven IDs in a fixed sequence and either returns a fully populated binding or throws, naming
 * the first ID it could not find. The instance keeps no state beyond these references, which are
 * all assigned once in the private constructor.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.mandrama.R;

/**
 * A view binding class for the layout/fragment_guide_2.xml file.
 *
 * Consumers of this class should obtain instances through the static {@code inflate} or {@code bind}
 * methods. Consumers should retain strong references to instances as this class doesn't keep any
 * internally.
 */
public final class FragmentGuide2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationLoad;

  @NonNull
  public final TextView btnSkip;

  /**
   * The six RadioButtons are bound as separate fields and are found by ID under the root, not
   * through this RadioGroup.
   */
  @NonNull
  public final RadioGroup lyPrompt1;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radioSex1;

  @NonNull
  public final RadioButton radioSex2;

  @NonNull
  public final RadioButton radioSex3;

  @NonNull
  public final RadioButton radioSex4;

  @NonNull
  public final TextView tvPrompt1;

  @NonNull
  public final TextView tvPrompt2;

  private FragmentGuide2Binding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationLoad, @NonNull TextView btnSkip,
      @NonNull RadioGroup lyPrompt1, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioButton radioSex1, @NonNull RadioButton radioSex2,
      @NonNull RadioButton radioSex3, @NonNull RadioButton radioSex4, @NonNull TextView tvPrompt1,
      @NonNull TextView tvPrompt2) {
    this.rootView = rootView;
    this.animationLoad = animationLoad;
    this.btnSkip = btnSkip;
    this.lyPrompt1 = lyPrompt1;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioSex1 = radioSex1;
    this.radioSex2 = radioSex2;
    this.radioSex3 = radioSex3;
    this.radioSex4 = radioSex4;
    this.tvPrompt1 = tvPrompt1;
    this.tvPrompt2 = tvPrompt2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; if attachToParent is true, the following addView needs a
    // non-null parent or it fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_guide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // id always holds the ID of the lookup in progress, so when a break leaves the block the code
    // below can name exactly that view. For example, if radio_sex_3 is absent while the seven
    // earlier lookups succeed, id is R.id.radio_sex_3 when the block exits.
    missingId: {
      id = R.id.animation_load;
      LottieAnimationView animationLoad = ViewBindings.findChildViewById(rootView, id);
      if (animationLoad == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ly_prompt1;
      RadioGroup lyPrompt1 = ViewBindings.findChildViewById(rootView, id);
      if (lyPrompt1 == null) {
        break missingId;
      }

      id = R.id.radio_1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio_2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio_sex_1;
      RadioButton radioSex1 = ViewBindings.findChildViewById(rootView, id);
      if (radioSex1 == null) {
        break missingId;
      }

      id = R.id.radio_sex_2;
      RadioButton radioSex2 = ViewBindings.findChildViewById(rootView, id);
      if (radioSex2 == null) {
        break missingId;
      }

      id = R.id.radio_sex_3;
      RadioButton radioSex3 = ViewBindings.findChildViewById(rootView, id);
      if (radioSex3 == null) {
        break missingId;
      }

      id = R.id.radio_sex_4;
      RadioButton radioSex4 = ViewBindings.findChildViewById(rootView, id);
      if (radioSex4 == null) {
        break missingId;
      }

      id = R.id.tv_prompt_1;
      TextView tvPrompt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt1 == null) {
        break missingId;
      }

      id = R.id.tv_prompt_2;
      TextView tvPrompt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt2 == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed; the cast assumes the inflated root is a
      // FrameLayout.
      return new FragmentGuide2Binding((FrameLayout) rootView, animationLoad, btnSkip, lyPrompt1,
          radio1, radio2, radioSex1, radioSex2, radioSex3, radioSex4, tvPrompt1, tvPrompt2);
    }
    // getResourceName yields a full name of the form package:id/entry, so the radio_sex_3 case
    // above produces a message ending in :id/radio_sex_3; views found before the missing one are
    // simply dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
