/*
 * Binds the activity_drama_episode layout, whose CoordinatorLayout root holds a Toolbar, a
 * UITDEmptyView, an XRecyclerView and several LinearLayout containers. Unlike the other bindings
 * here, no found view is wrapped in a nested binding, so bind only looks up ten ids in field-name
 * order, casts each to its declared type and passes them to the private constructor. A missing id
 * makes bind throw a NullPointerException naming it.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.UITDEmptyView;
import com.dorratec.mandrama.widgets.XRecyclerView;

public final class ActivityDramaEpisodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * An androidx.appcompat Toolbar; a framework android.widget.Toolbar under common_toolbar would
   * fail the cast in bind.
   */
  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final UITDEmptyView emptyList;

  @NonNull
  public final ImageView imgCreatePrompt;

  @NonNull
  public final LinearLayout lyCreate;

  /**
   * A separate view from lyCreate with its own id, ly_create2; both are required.
   */
  @NonNull
  public final LinearLayout lyCreate2;

  @NonNull
  public final LinearLayout lyDemo;

  @NonNull
  public final LinearLayout lyEmpty;

  @NonNull
  public final LinearLayout lyList;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final XRecyclerView xrvList;

  /**
   * Private so only bind, after all ten lookups succeed, can create an instance.
   */
  private ActivityDramaEpisodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar commonToolbar, @NonNull UITDEmptyView emptyList,
      @NonNull ImageView imgCreatePrompt, @NonNull LinearLayout lyCreate,
      @NonNull LinearLayout lyCreate2, @NonNull LinearLayout lyDemo, @NonNull LinearLayout lyEmpty,
      @NonNull LinearLayout lyList, @NonNull TextView titleName, @NonNull XRecyclerView xrvList) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.emptyList = emptyList;
    this.imgCreatePrompt = imgCreatePrompt;
    this.lyCreate = lyCreate;
    this.lyCreate2 = lyCreate2;
    this.lyDemo = lyDemo;
    this.lyEmpty = lyEmpty;
    this.lyList = lyList;
    this.titleName = titleName;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind searches and
    // casts.
    View root = inflater.inflate(R.layout.activity_drama_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaEpisodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on the first missing view.
    int id;
    // Nothing is constructed inside this block until every lookup has passed, so a break leaves no
    // partial object.
    missingId: {
      id = R.id.common_toolbar;
      // The cast to Toolbar happens on assignment, so a wrong view class here throws
      // ClassCastException rather than reaching the null check.
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.empty_list;
      UITDEmptyView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.img_create_prompt;
      ImageView imgCreatePrompt = ViewBindings.findChildViewById(rootView, id);
      if (imgCreatePrompt == null) {
        break missingId;
      }

      id = R.id.ly_create;
      LinearLayout lyCreate = ViewBindings.findChildViewById(rootView, id);
      if (lyCreate == null) {
        break missingId;
      }

      // ly_create2 is checked right after ly_create, so if both are missing only ly_create is
      // reported.
      id = R.id.ly_create2;
      LinearLayout lyCreate2 = ViewBindings.findChildViewById(rootView, id);
      if (lyCreate2 == null) {
        break missingId;
      }

      id = R.id.ly_demo;
      LinearLayout lyDemo = ViewBindings.findChildViewById(rootView, id);
      if (lyDemo == null) {
        break missingId;
      }

      id = R.id.ly_empty;
      LinearLayout lyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyEmpty == null) {
        break missingId;
      }

      id = R.id.ly_list;
      LinearLayout lyList = ViewBindings.findChildViewById(rootView, id);
      if (lyList == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.xrv_list;
      XRecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a CoordinatorLayout.
      return new ActivityDramaEpisodeBinding((CoordinatorLayout) rootView, commonToolbar, emptyList,
          imgCreatePrompt, lyCreate, lyCreate2, lyDemo, lyEmpty, lyList, titleName, xrvList);
    }
    // The lookup order decides the message: with no xrv_list in the layout, every earlier check
    // passes and the message ends in :id/xrv_list.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of inflate or bind never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
