/*
 * Binds the fragment_order_my layout to typed fields. Inflate builds the view tree without
 * attaching it, adds it to the parent only on request, and then calls bind. Bind finds the two
 * required children by id: recycler is wrapped in its own ActivityShareListViewBinding, and
 * recyclerType is kept as a plain RecyclerView. If either child is absent, bind throws, so callers
 * never receive a partly filled holder.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class FragmentOrderMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityShareListViewBinding recycler;

  @NonNull
  public final RecyclerView recyclerType;

  private FragmentOrderMyBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityShareListViewBinding recycler, @NonNull RecyclerView recyclerType) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recyclerType = recyclerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps a single path for both
    // cases. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderMyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent id, so when recycler is missing,
      // recycler_type is never checked.
      id = R.id.recycler;
      View recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      ActivityShareListViewBinding binding_recycler = ActivityShareListViewBinding.bind(recycler);

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentOrderMyBinding((LinearLayout) rootView, binding_recycler, recyclerType);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
