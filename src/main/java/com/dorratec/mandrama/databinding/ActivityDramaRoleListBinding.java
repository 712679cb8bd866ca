/*
 * Gives typed access to the views of the role-list screen: a list, a progress title, a title bar
 * and three text views. A caller either calls inflate, which builds the view tree and then passes
 * it to bind, or calls bind on a tree it inflated itself. bind looks up each required child by ID
 * and wraps the list and title subtrees in their own binding objects. It throws as soon as a view
 * is absent, so every field of a returned instance is set. getRoot hands back the
 * CoordinatorLayout at the top of the tree.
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
public final class ActivityDramaRoleListBinding implements ViewBinding {
    /**
     * Top-level view of the bound tree, kept private and reached through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Holds the binding of the included list layout rather than a plain View, so the included
     * layout's children are typed as well.
     */
    @NonNull
    public final ActivityShareListViewBinding list;

    @NonNull
    public final DramaProgressTitleView lyProgress;

    /**
     * Binding of the included title layout, built from the view found under R.id.title.
     */
    @NonNull
    public final LayoutCommonBtnTitleBinding title;

    @NonNull
    public final TextView tvProps;

    @NonNull
    public final TextView tvScene;

    @NonNull
    public final TextView tvStoryboard;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ActivityDramaRoleListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ActivityShareListViewBinding list, @NonNull DramaProgressTitleView lyProgress,
            @NonNull LayoutCommonBtnTitleBinding title, @NonNull TextView tvProps,
            @NonNull TextView tvScene, @NonNull TextView tvStoryboard) {
        this.rootView = rootView;
        this.list = list;
        this.lyProgress = lyProgress;
        this.title = title;
        this.tvProps = tvProps;
        this.tvScene = tvScene;
        this.tvStoryboard = tvStoryboard;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDramaRoleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent, so the new root is neither attached nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDramaRoleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot false lets the inflater build layout params
        // from the parent without adding the view. The add happens by hand below, so bind always
        // receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.activity_drama_role_list, parent, false);
        // When this is true the parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDramaRoleListBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out of it, skipping the constructor and falling
        // through to the throw with id still holding the ID that was not found.
        missingId: {
            // id is assigned before each lookup so the error path can name the exact view that
            // failed. Because the lookups run in this order, only the first missing view is
            // reported.
            id = R.id.list;
            View list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            // The included layout's root view is handed to its own binding class, which binds the
            // children of that subtree.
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

            // The cast assumes the layout's root element is a CoordinatorLayout; any other root
            // type fails here with a ClassCastException.
            return new ActivityDramaRoleListBinding((CoordinatorLayout) rootView, binding_list,
                    lyProgress, binding_title, tvProps, tvScene, tvStoryboard);
        }
        // Turns the numeric ID into its full resource name, so a missing tv_scene shows up in the
        // message by name instead of as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
