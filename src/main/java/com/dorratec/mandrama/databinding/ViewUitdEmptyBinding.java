/*
 * Wraps the view_uitd_empty layout in typed references to a LottieAnimationView, a TextView and
 * the RelativeLayout root. Both inflate overloads end in bind, which looks up the two children by
 * id and passes them to the private constructor. The root also fills rlEmptyContainer, so that
 * field and getRoot return the same object.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ViewUitdEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationLoad;

  @NonNull
  public final RelativeLayout rlEmptyContainer;

  @NonNull
  public final TextView tvUitdEmptyText;

  private ViewUitdEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull com.airbnb.lottie.LottieAnimationView animationLoad,
      @NonNull RelativeLayout rlEmptyContainer, @NonNull TextView tvUitdEmptyText) {
    this.rootView = rootView;
    this.animationLoad = animationLoad;
    this.rlEmptyContainer = rlEmptyContainer;
    this.tvUitdEmptyText = tvUitdEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUitdEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUitdEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root; if attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_uitd_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUitdEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing view's id, and the code after
    // the block reports it.
    missingId: {
      id = R.id.animation_load;
      com.airbnb.lottie.LottieAnimationView animationLoad = ViewBindings.findChildViewById(rootView, id);
      if (animationLoad == null) {
        break missingId;
      }

      // rlEmptyContainer is the root itself and is not looked up by id, so this step never reaches
      // the missing-view path, though a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rlEmptyContainer = (RelativeLayout) rootView;

      id = R.id.tv_uitd_empty_text;
      TextView tvUitdEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvUitdEmptyText == null) {
        break missingId;
      }

      // The same root object fills both rootView and rlEmptyContainer.
      return new ViewUitdEmptyBinding((RelativeLayout) rootView, animationLoad, rlEmptyContainer,
          tvUitdEmptyText);
    }
    // Only animation_load or tv_uitd_empty_text can be named here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
