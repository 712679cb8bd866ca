/*
 * Binds the inflated fragment_optimize_result_info layout to typed fields so callers reach its
 * views without searching for them. Inflate builds the view tree without attaching it, adds it to
 * the parent only on request, and then hands the root to bind. Bind looks up each required child
 * by id, wraps two of them in their own nested bindings, and reuses the root itself as
 * nestedScroll. If any child is missing, bind throws instead of returning a partly filled holder.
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

import com.dorratec.mandrama.R;

public final class FragmentOptimizeResultInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutWriteContentShareBinding lyContent;

  @NonNull
  public final LinearLayout lyContentStop;

  @NonNull
  public final LinearLayout lyOpera;

  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  /**
   * This is the same object as rootView, because bind assigns the cast root here rather than
   * searching for a child.
   */
  @NonNull
  public final FrameLayout nestedScroll;

  @NonNull
  public final TextView tvReplace;

  private FragmentOptimizeResultInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutWriteContentShareBinding lyContent,
      @NonNull LinearLayout lyContentStop, @NonNull LinearLayout lyOpera,
      @NonNull LayoutShareAiStopBinding lyStop, @NonNull FrameLayout nestedScroll,
      @NonNull TextView tvReplace) {
    this.rootView = rootView;
    this.lyContent = lyContent;
    this.lyContentStop = lyContentStop;
    this.lyOpera = lyOpera;
    this.lyStop = lyStop;
    this.nestedScroll = nestedScroll;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptimizeResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and does not attach, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptimizeResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false, so the inflater uses parent only for layout params and attaching
    // is done by hand below. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_optimize_result_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptimizeResultInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id that failed.
      // For example, if ly_content_stop is absent, ly_opera and every later id are never looked
      // up.
      id = R.id.ly_content;
      View lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }
      // The found child is passed to the nested binding, and its inner views are then reached
      // through the lyContent field.
      LayoutWriteContentShareBinding binding_lyContent = LayoutWriteContentShareBinding.bind(lyContent);

      id = R.id.ly_content_stop;
      LinearLayout lyContentStop = ViewBindings.findChildViewById(rootView, id);
      if (lyContentStop == null) {
        break missingId;
      }

      id = R.id.ly_opera;
      LinearLayout lyOpera = ViewBindings.findChildViewById(rootView, id);
      if (lyOpera == null) {
        break missingId;
      }

      id = R.id.ly_stop;
      View lyStop = ViewBindings.findChildViewById(rootView, id);
      if (lyStop == null) {
        break missingId;
      }
      LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

      // No lookup happens here because the root view is reused. This cast and the one below throw
      // ClassCastException if bind receives a root that is not a FrameLayout.
      FrameLayout nestedScroll = (FrameLayout) rootView;

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      return new FragmentOptimizeResultInfoBinding((FrameLayout) rootView, binding_lyContent,
          lyContentStop, lyOpera, binding_lyStop, nestedScroll, tvReplace);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the exact layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
