/*
 * Binds the layout_share_ai_stop tree and exposes its root twice: once as the private root and
 * once as lyContentStop. It also exposes the single label tv_stop. inflate builds the view and
 * delegates to bind, which fails with a NullPointerException naming tv_stop if that label is
 * absent.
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

public final class LayoutShareAiStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyContentStop;

  @NonNull
  public final TextView tvStop;

  private LayoutShareAiStopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyContentStop, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.lyContentStop = lyContentStop;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareAiStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareAiStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_ai_stop, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareAiStopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // lyContentStop is the root itself, not a child found by id, so it costs no lookup and
      // cannot be missing; the cast fails if the root is not a LinearLayout.
      LinearLayout lyContentStop = (LinearLayout) rootView;

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      return new LayoutShareAiStopBinding((LinearLayout) rootView, lyContentStop, tvStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
