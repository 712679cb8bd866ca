/*
 * Gives typed access to the views of the scene-list screen: a list, a progress title, a title bar
 * and text views for props, role and storyboard. inflate builds the tree from the layout and
 * passes its root to bind, or a caller may call bind on a tree inflated elsewhere. bind finds each
 * required child by ID, wraps the list and title subtrees in their own bindings, and throws on the
 * first missing view. Every returned instance therefore has all fields set. getRoot exposes the
 * CoordinatorLayout root.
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

/**
 * @noinspection All
 */
public final class ActivityDramaSceneListBinding implements ViewBinding {
    /**
     * Top-level view of the tree, returned by getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Binding of the included list layout, so its inner views are reachable with their types.
     */
    @NonNull
    public final ActivityShareListViewBinding list;

    @NonNull
    public final DramaProgressTitleView lyProgress;

    /**
     * Binding of the included title layout, built from the view under R.id.title.
     */
    @NonNull
    public final LayoutCommonBtnTitleBinding title;

    @NonNull
    public final TextView tvProps;

    @NonNull
    public final TextView tvRole;

    @NonNull
    public final TextView tvStoryboard;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is ever null.
     */
    private ActivityDramaSceneListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ActivityShareListViewBinding list, @NonNull DramaProgressTitleView lyProgress,
            @NonNull LayoutCommonBtnTitleBinding title, @NonNull TextView tvProps,
            @NonNull TextView tvRole, @NonNull TextView tvStoryboard) {
        this.rootView = rootView;
        this.list = list;
        this.lyProgress = lyProgress;
        this.title = title;
        this.tvProps = tvProps;
        this.tvRole = tvRole;
        this.tvStoryboard = tvStoryboard;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDramaSceneListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDramaSceneListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced false even when a parent is given. The parent still supplies
        // layout params, but the call returns the layout's root rather than the parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.activity_drama_scene_list, parent, false);
        // Attaching by hand requires a non-null parent whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDramaSceneListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, bypasses the return, and reaches the throw
        // below with id naming the view that was not found.
        missingId: {
            // Each lookup first stores its ID in id, which is what lets the error message name the
            // failing view; with several views missing, only the first in this order is reported.
            id = R.id.list;
            View list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            // The included layout's root goes to its own binding class, which binds the views
            // inside that subtree.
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

            id = R.id.tv_props;
            TextView tvProps = ViewBindings.findChildViewById(rootView, id);
            if (tvProps == null) {
                break missingId;
            }

            id = R.id.tv_role;
            TextView tvRole = ViewBindings.findChildViewById(rootView, id);
            if (tvRole == null) {
                break missingId;
            }

            id = R.id.tv_storyboard;
            TextView tvStoryboard = ViewBindings.findChildViewById(rootView, id);
            if (tvStoryboard == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout; a layout with a different root element fails
            // here with ClassCastException.
            return new ActivityDramaSceneListBinding((CoordinatorLayout) rootView, binding_list,
                    lyProgress, binding_title, tvProps, tvRole, tvStoryboard);
        }
        // Resolves the integer ID to its resource name for the message, so a missing tv_role is
        // reported by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
