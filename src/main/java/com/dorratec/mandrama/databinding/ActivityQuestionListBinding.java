/*
 * Binds the activity_question_list layout to final fields: a CoordinatorLayout root with two
 * RecyclerViews, two LinearLayouts, a UITDEmptyView and an included title layout. bind checks six
 * IDs in a fixed order and wraps the title include in LayoutCommonTitleBinding. It returns the
 * object or throws NullPointerException naming the first missing ID, and the inflate methods feed
 * it a freshly built root.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.UITDEmptyView;

public final class ActivityQuestionListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final UITDEmptyView emptyList;

  @NonNull
  public final LinearLayout lyLxds;

  @NonNull
  public final LinearLayout lyLxkf;

  /**
   * recyclerType and xrvList share the RecyclerView type, so their positions in the constructor
   * call from bind matter: swapping them still compiles but binds each field to the other list.
   */
  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final RecyclerView xrvList;

  private ActivityQuestionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull UITDEmptyView emptyList, @NonNull LinearLayout lyLxds, @NonNull LinearLayout lyLxkf,
      @NonNull RecyclerView recyclerType, @NonNull LayoutCommonTitleBinding title,
      @NonNull RecyclerView xrvList) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.lyLxds = lyLxds;
    this.lyLxkf = lyLxkf;
    this.recyclerType = recyclerType;
    this.title = title;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so bind receives the layout root; attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id naming the view just tried; e.g. if ly_lxkf is missing,
    // id holds R.id.ly_lxkf.
    missingId: {
      id = R.id.empty_list;
      UITDEmptyView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.ly_lxds;
      LinearLayout lyLxds = ViewBindings.findChildViewById(rootView, id);
      if (lyLxds == null) {
        break missingId;
      }

      id = R.id.ly_lxkf;
      LinearLayout lyLxkf = ViewBindings.findChildViewById(rootView, id);
      if (lyLxkf == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.title;
      // Plain View lookup, since LayoutCommonTitleBinding.bind resolves the include's own
      // children.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.xrv_list;
      RecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      // Only reached once all six lookups succeed; the root must be a CoordinatorLayout.
      return new ActivityQuestionListBinding((CoordinatorLayout) rootView, emptyList, lyLxds,
          lyLxkf, recyclerType, binding_title, xrvList);
    }
    // Turns the ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
