/*
 * Binds the activity_share_list_view layout, a RelativeLayout with a UITDEmptyView and an
 * XRecyclerView. The inflate overloads feed the root to bind, which finds both children by id and
 * stores them with the root. ActivityShareListBinding also calls bind directly on its included
 * recycler view.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.UITDEmptyView;
import com.dorratec.mandrama.widgets.XRecyclerView;

/**
 * The Class ActivityShareListViewBinding.
 */
public final class ActivityShareListViewBinding implements ViewBinding {
  @NonNull
  /**
   * The Root view.
   */
  private final RelativeLayout rootView;

  @NonNull
  /**
   * The Empty list.
   */
  public final UITDEmptyView emptyList;

  @NonNull
  /**
   * The Xrv list.
   */
  public final XRecyclerView xrvList;

  private ActivityShareListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull UITDEmptyView emptyList, @NonNull XRecyclerView xrvList) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.xrvList = xrvList;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityShareListViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShareListViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * empty_list is searched first, so if both children are missing, only empty_list appears in the
   * thrown message.
   */
  public static ActivityShareListViewBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.empty_list;
      UITDEmptyView emptyList = ViewBindings.findChildViewById(view, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.xrv_list;
      XRecyclerView xrvList = ViewBindings.findChildViewById(view, id);
      if (xrvList == null) {
        break missingId;
      }

      // Reached only when both lookups found views; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityShareListViewBinding((RelativeLayout) view, emptyList, xrvList);
    }
    // getResourceName turns the stored id into a readable name for the message, for example
    // package:id/xrv_list when only the list is absent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
