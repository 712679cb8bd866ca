/*
 * Wraps the activity_trend_list layout, whose CoordinatorLayout root holds a RecyclerView, a
 * nested share-list layout and a title bar. inflate creates the tree and passes it to bind. bind
 * looks up the three children by id and wraps two of them in their own binding classes before it
 * constructs the object. If any lookup fails, bind throws a NullPointerException that carries the
 * missing id's resource name.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ActivityTrendListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field is an ActivityShareListViewBinding, not a RecyclerView; it is built by binding the
   * view found under R.id.recycler.
   */
  @NonNull
  public final ActivityShareListViewBinding recycler;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final LayoutCommonTitleBinding title;

  private ActivityTrendListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActivityShareListViewBinding recycler, @NonNull RecyclerView recyclerType,
      @NonNull LayoutCommonTitleBinding title) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recyclerType = recyclerType;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root instead of parent, which bind needs;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_trend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      // This lookup is fetched as a plain View because it goes to
      // ActivityShareListViewBinding.bind rather than being stored directly.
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

      id = R.id.title;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(titleView);

      // The root cast requires the layout root to be a CoordinatorLayout, which matches the type
      // that getRoot returns.
      return new ActivityTrendListBinding((CoordinatorLayout) rootView, binding_recycler,
          recyclerType, title);
    }
    // Here id still holds whichever of recycler, recycler_type or title was looked up last, and
    // that is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
