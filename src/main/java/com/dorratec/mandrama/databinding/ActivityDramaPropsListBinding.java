/*
 * Resolves the views of the R.layout.activity_drama_props_list layout into typed fields. Two of
 * the fields are nested bindings: the include under list becomes an ActivityShareListViewBinding,
 * and the include under title becomes a LayoutCommonBtnTitleBinding. inflate creates the tree and
 * passes its root to bind, which checks six ids in order and either builds the instance or throws
 * with the name of the first id not found.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.DramaProgressTitleView;

public final class ActivityDramaPropsListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the include under R.id.list; the list's inner views are reached through it,
   * not through fields here.
   */
  @NonNull
  public final ActivityShareListViewBinding list;

  /**
   * Project widget class; the element under ly_progress must be a DramaProgressTitleView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DramaProgressTitleView lyProgress;

  /**
   * The title here is bound with LayoutCommonBtnTitleBinding rather than LayoutCommonTitleBinding.
   */
  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvStoryboard;

  private ActivityDramaPropsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActivityShareListViewBinding list,
      @NonNull DramaProgressTitleView lyProgress,
      @NonNull LayoutCommonBtnTitleBinding title,
      @NonNull TextView tvRole,
      @NonNull TextView tvScene,
      @NonNull TextView tvStoryboard) {
    this.rootView = rootView;
    this.list = list;
    this.lyProgress = lyProgress;
    this.title = title;
    this.tvRole = tvRole;
    this.tvScene = tvScene;
    this.tvStoryboard = tvStoryboard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaPropsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes go unresolved, and the caller has
    // to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaPropsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_drama_props_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaPropsListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the exception can name it.
    int id;
    // The order is list, ly_progress, title, tv_role, tv_scene, tv_storyboard, and the first of
    // these missing is the one reported.
    missingId: {
      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // The list include is bound as soon as it is found, before ly_progress is looked up.
      ActivityShareListViewBinding binding_list = ActivityShareListViewBinding.bind(list);

      id = R.id.ly_progress;
      DramaProgressTitleView lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_scene;
      TextView tvScene = ViewBindings.findChildViewById(rootView, id);
      if (tvScene == null) {
        break missingId;
      }

      id = R.id.tv_storyboard;
      TextView tvStoryboard = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryboard == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast requires the layout's root to be a
      // CoordinatorLayout.
      return new ActivityDramaPropsListBinding((CoordinatorLayout) rootView, binding_list, lyProgress,
          binding_title, tvRole, tvScene, tvStoryboard);
    }
    // Only a break reaches here; id still holds the failed lookup's id, which getResourceName
    // expands into a package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
