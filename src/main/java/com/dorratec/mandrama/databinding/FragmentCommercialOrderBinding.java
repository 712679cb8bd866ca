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

/**
 * A view binding class for the layout/fragment_commercial_order.xml file.
 *
 * Consumers of this class should obtain instances through the static {@code inflate} or {@code bind}
 * methods. Consumers should retain strong references to instances as this class doesn't keep any
 * internally.
 */
public final class FragmentCommercialOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view binding for the included layout with ID recycler.
   */
  @NonNull
  public final ActivityShareListViewBinding recycler;

  @NonNull
  public final RecyclerView recyclerType;

  private FragmentCommercialOrderBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCommercialOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommercialOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is left to
    // addView below, so the inflater never attaches the view itself.
    View root = inflater.inflate(R.layout.fragment_commercial_order, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCommercialOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the message names only the
      // first one, the included recycler layout.
      id = R.id.recycler;
      View recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      // The included layout is bound as a whole; if one of its own required views is missing, its
      // bind throws before recycler_type is checked.
      ActivityShareListViewBinding recyclerBinding = ActivityShareListViewBinding.bind(recycler);

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException, not the missing-view error.
      return new FragmentCommercialOrderBinding((LinearLayout) rootView, recyclerBinding,
          recyclerType);
    }
    // id still holds the ID whose lookup returned null, because each step sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
