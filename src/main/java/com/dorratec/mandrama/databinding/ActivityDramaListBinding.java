/*
 * Wraps the views of the R.layout.activity_drama_list layout in typed fields, including the
 * project's UITDEmptyView and XRecyclerView widgets and a nested LayoutCommonTitleBinding. inflate
 * builds the tree and hands its root to bind. bind looks up eight ids in order and either builds
 * the instance with every field set or throws naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.UITDEmptyView;
import com.dorratec.mandrama.widgets.XRecyclerView;

public final class ActivityDramaListBinding implements ViewBinding {
  /**
   * Outermost view; bind casts its argument to CoordinatorLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Project widget class; the element under empty_list must be a UITDEmptyView for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final UITDEmptyView emptyList;

  @NonNull
  public final LinearLayout lyCreate;

  @NonNull
  public final LinearLayout lyCreate2;

  @NonNull
  public final LinearLayout lyEmpty;

  @NonNull
  public final FrameLayout lyList;

  @NonNull
  public final RecyclerView recyclerModel;

  /**
   * Nested binding for the include under R.id.title, through which the title's inner views are
   * reached.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final XRecyclerView xrvList;

  /**
   * Reached only from bind, after every view has been found, so none of the fields set here is
   * null.
   */
  private ActivityDramaListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull UITDEmptyView emptyList, @NonNull LinearLayout lyCreate,
      @NonNull LinearLayout lyCreate2, @NonNull LinearLayout lyEmpty,
      @NonNull FrameLayout lyList, @NonNull RecyclerView recyclerModel,
      @NonNull LayoutCommonTitleBinding title, @NonNull XRecyclerView xrvList) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.lyCreate = lyCreate;
    this.lyCreate2 = lyCreate2;
    this.lyEmpty = lyEmpty;
    this.lyList = lyList;
    this.recyclerModel = recyclerModel;
    this.title = title;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout_ attributes are left unresolved, and the caller
    // adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by the addView below, so it
    // is controlled by attachToParent.
    View root = inflater.inflate(R.layout.activity_drama_list, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the exception can name it.
    int id;
    // A layout missing ly_create2 stops at the third lookup and names ly_create2, even if xrv_list
    // is missing too.
    missingId: {
      id = R.id.empty_list;
      UITDEmptyView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.ly_create;
      LinearLayout lyCreate = ViewBindings.findChildViewById(rootView, id);
      if (lyCreate == null) {
        break missingId;
      }

      id = R.id.ly_create2;
      LinearLayout lyCreate2 = ViewBindings.findChildViewById(rootView, id);
      if (lyCreate2 == null) {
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

      id = R.id.recycler_model;
      RecyclerView recyclerModel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerModel == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is bound right away, so its own lookups run before xrv_list is searched.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.xrv_list;
      XRecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast throws ClassCastException if the root is
      // not a CoordinatorLayout.
      return new ActivityDramaListBinding((CoordinatorLayout) rootView, emptyList, lyCreate,
          lyCreate2, lyEmpty, lyList, recyclerModel, binding_title, xrvList);
    }
    // Reached only through a break, with id holding the missing view's id, which getResourceName
    // turns into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
