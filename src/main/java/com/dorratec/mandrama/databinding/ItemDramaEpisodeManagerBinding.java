/*
 * Binds the item_drama_episode_manager layout, whose root is a single TextView. The root serves
 * both as the binding's root and as its tvName field, so there are no child lookups and bind fails
 * only on a null root or a root that is not a TextView.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;

public final class ItemDramaEpisodeManagerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemDramaEpisodeManagerBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaEpisodeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaEpisodeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_drama_episode_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaEpisodeManagerBinding bind(@NonNull View rootView) {
    // An explicit null check, because unlike the other bindings no lookup on rootView would fail
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvName is the same object as rootView; a root of any other view type throws
    // ClassCastException here.
    TextView tvName = (TextView) rootView;

    return new ItemDramaEpisodeManagerBinding((TextView) rootView, tvName);
  }
}
