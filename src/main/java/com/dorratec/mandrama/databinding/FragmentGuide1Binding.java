/*
 * Wraps the view tree inflated from fragment_guide_1 and exposes its Lottie animation view, four
 * LinearLayouts and two TextViews as final fields, so callers skip repeated ID lookups. The two
 * inflate overloads inflate the layout, optionally attach it to a parent, and then hand the root
 * to bind. bind resolves each ID in a fixed order and builds the instance. Because bind either
 * finds every view or throws, a constructed binding never holds a null field, and all state is set
 * once in the private constructor.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.mandrama.R;

/**
 * A view binding class for the layout/fragment_guide_1.xml file.
 *
 * Consumers of this class should obtain instances through the static {@code inflate} or {@code bind}
 * methods. Consumers should retain strong references to instances as this class doesn't keep any
 * internally.
 */
public final class FragmentGuide1Binding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; a root of another type passed
   * to bind ends in a ClassCastException instead.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationLoad;

  @NonNull
  public final LinearLayout lyPrompt2;

  @NonNull
  public final LinearLayout lyXjb;

  @NonNull
  public final LinearLayout lyXwj;

  @NonNull
  public final LinearLayout lyXxs;

  @NonNull
  public final TextView tvPrompt1;

  @NonNull
  public final TextView tvPrompt2;

  private FragmentGuide1Binding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationLoad, @NonNull LinearLayout lyPrompt2,
      @NonNull LinearLayout lyXjb, @NonNull LinearLayout lyXwj, @NonNull LinearLayout lyXxs,
      @NonNull TextView tvPrompt1, @NonNull TextView tvPrompt2) {
    this.rootView = rootView;
    this.animationLoad = animationLoad;
    this.lyPrompt2 = lyPrompt2;
    this.lyXjb = lyXjb;
    this.lyXwj = lyXwj;
    this.lyXxs = lyXxs;
    this.tvPrompt1 = tvPrompt1;
    this.tvPrompt2 = tvPrompt2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout parameters for the
    // root, while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.fragment_guide_1, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // the one-argument inflate passes false, so null is accepted there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.animation_load;
      LottieAnimationView animationLoad = ViewBindings.findChildViewById(rootView, id);
      if (animationLoad == null) {
        break missingId;
      }

      id = R.id.ly_prompt2;
      LinearLayout lyPrompt2 = ViewBindings.findChildViewById(rootView, id);
      if (lyPrompt2 == null) {
        break missingId;
      }

      id = R.id.ly_xjb;
      LinearLayout lyXjb = ViewBindings.findChildViewById(rootView, id);
      if (lyXjb == null) {
        break missingId;
      }

      id = R.id.ly_xwj;
      LinearLayout lyXwj = ViewBindings.findChildViewById(rootView, id);
      if (lyXwj == null) {
        break missingId;
      }

      id = R.id.ly_xxs;
      LinearLayout lyXxs = ViewBindings.findChildViewById(rootView, id);
      if (lyXxs == null) {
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

      // Reached only when all seven lookups returned a view, so every argument passed here is
      // non-null.
      return new FragmentGuide1Binding((FrameLayout) rootView, animationLoad, lyPrompt2, lyXjb,
          lyXwj, lyXxs, tvPrompt1, tvPrompt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
