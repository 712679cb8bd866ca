/*
 * Gives typed, final references to the views of the activity_fun_video_record_list layout, whose
 * root must be a CoordinatorLayout. Both inflate methods end in bind, which can also be called
 * directly on a root inflated elsewhere. bind looks up each required child by ID and builds the
 * instance only when all five lookups succeed, wrapping the included title header in its own
 * LayoutCommonTitleBinding. A missing view stops binding with a NullPointerException that names
 * the absent ID.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.UITDEmptyView;
import com.dorratec.mandrama.widgets.XRecyclerView;

public final class ActivityFunVideoRecordListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final UITDEmptyView emptyList;

  @NonNull
  public final LinearLayout lyEmpty;

  @NonNull
  public final FrameLayout lyList;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final XRecyclerView xrvList;

  private ActivityFunVideoRecordListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull UITDEmptyView emptyList, @NonNull LinearLayout lyEmpty,
      @NonNull FrameLayout lyList, @NonNull LayoutCommonTitleBinding title,
      @NonNull XRecyclerView xrvList) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.lyEmpty = lyEmpty;
    this.lyList = lyList;
    this.title = title;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunVideoRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunVideoRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters, and the inflated root, not
    // parent, is what reaches bind; attaching by hand afterwards means a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_fun_video_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunVideoRecordListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the ID just searched for;
    // lookups run in field order, so only the first missing view is ever reported.
    missingId: {
      id = R.id.empty_list;
      UITDEmptyView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.ly_empty;
      LinearLayout lyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyEmpty == null) {
        break missingId;
      }

      id = R.id.ly_list;
      FrameLayout lyList = ViewBindings.findChildViewById(rootView, id);
      if (lyList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.xrv_list;
      XRecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a CoordinatorLayout,
      // even when every child was found.
      return new ActivityFunVideoRecordListBinding((CoordinatorLayout) rootView, emptyList,
          lyEmpty, lyList, binding_title, xrvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
