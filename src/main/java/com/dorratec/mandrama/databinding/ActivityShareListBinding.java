/*
 * Binds the activity_share_list layout, a CoordinatorLayout holding a type list, a title include
 * and a recycler include. bind looks up three children by id in order. Two of them are included
 * layouts, so their views are wrapped by ActivityShareListViewBinding.bind and
 * LayoutCommonTitleBinding.bind before the constructor stores them with the root.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

/**
 * The Class ActivityShareListBinding.
 */
public final class ActivityShareListBinding implements ViewBinding {
  @NonNull
  /**
   * The Root view.
   */
  private final CoordinatorLayout rootView;

  /**
   * Typed as a binding, not a view: the include with id recycler is itself checked for empty_list
   * and xrv_list. A missing view there makes ActivityShareListViewBinding.bind throw, naming that
   * inner id.
   */
  @NonNull
  /**
   * The Recycler.
   */
  public final ActivityShareListViewBinding recycler;

  @NonNull
  /**
   * The Recycler type.
   */
  public final RecyclerView recyclerType;

  @NonNull
  /**
   * The Title.
   */
  public final LayoutCommonTitleBinding title;

  private ActivityShareListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActivityShareListViewBinding recycler, @NonNull RecyclerView recyclerType,
      @NonNull LayoutCommonTitleBinding title) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recyclerType = recyclerType;
    this.title = title;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityShareListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShareListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; when attachToParent is true, the root
    // is added to parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShareListBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.recycler;
      View recycler = ViewBindings.findChildViewById(view, id);
      if (recycler == null) {
        break missingId;
      }
      ActivityShareListViewBinding binding_recycler = ActivityShareListViewBinding.bind(recycler);

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(view, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.title;
      View titleView = ViewBindings.findChildViewById(view, id);
      if (titleView == null) {
        break missingId;
      }
      LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(titleView);

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
      // three lookups have passed.
      return new ActivityShareListBinding((CoordinatorLayout) view, binding_recycler, recyclerType,
          title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
