/*
 * Binds the item_drama_model_list layout, whose root is a single TextView that serves both as the
 * root and as tvName. No children are looked up, so bind throws only on a null root or on a root
 * that is not a TextView.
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

public final class ItemDramaModelListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemDramaModelListBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaModelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; if attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.item_drama_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaModelListBinding bind(@NonNull View rootView) {
    // The null check is explicit here because no child lookup runs on rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvName and the root are the same view; any other view type throws ClassCastException.
    TextView tvName = (TextView) rootView;

    return new ItemDramaModelListBinding((TextView) rootView, tvName);
  }
}
