/*
 * Connects the activity_ai_video_list layout to typed fields: two custom widgets, UITDEmptyView
 * and XRecyclerView, two LinearLayouts, a FrameLayout and a nested title binding. inflate reads
 * the layout and passes the root to bind. bind looks up the six ids in order and either builds the
 * instance or throws a NullPointerException naming the first absent id.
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

public final class ActivityAiVideoListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as the custom UITDEmptyView, so bind casts whatever view carries R.id.empty_list to
   * that class.
   */
  @NonNull
  public final UITDEmptyView emptyList;

  @NonNull
  public final LinearLayout lyCreate2;

  @NonNull
  public final LinearLayout lyEmpty;

  @NonNull
  public final FrameLayout lyList;

  /**
   * Nested binding created by LayoutCommonTitleBinding.bind from the view under R.id.title.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final XRecyclerView xrvList;

  private ActivityAiVideoListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull UITDEmptyView emptyList, @NonNull LinearLayout lyCreate2,
      @NonNull LinearLayout lyEmpty, @NonNull FrameLayout lyList,
      @NonNull LayoutCommonTitleBinding title, @NonNull XRecyclerView xrvList) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.lyCreate2 = lyCreate2;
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
  public static ActivityAiVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so parent only supplies layout parameters; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ai_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiVideoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.empty_list;
      UITDEmptyView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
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

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped at once, before xrv_list is checked.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.xrv_list;
      // A view of another class under xrv_list throws ClassCastException at this assignment.
      XRecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root, otherwise it throws ClassCastException.
      return new ActivityAiVideoListBinding((CoordinatorLayout) rootView, emptyList, lyCreate2,
          lyEmpty, lyList, binding_title, xrvList);
    }
    // Example: if empty_list through title exist but xrv_list does not, id holds R.id.xrv_list and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
