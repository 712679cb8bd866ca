/*
 * Gives typed access to the views of the fun-video screen: a search box and its search text, a
 * list of types, a main list and a title bar. inflate builds the layout and passes the root to
 * bind, or a caller binds a tree inflated elsewhere. bind finds five required children by ID and
 * wraps the main list and title subtrees in their own binding objects. It throws on the first
 * missing view, so every field of a returned instance is set. getRoot returns the
 * CoordinatorLayout root.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

/**
 * @noinspection All
 */
public final class ActivityFunVideoBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final EditText evSearch;

    /**
     * Despite its name, this holds the binding of an included list layout rather than a
     * RecyclerView, so its inner views are reached through it.
     */
    @NonNull
    public final ActivityShareListViewBinding recycler;

    /**
     * A plain RecyclerView found directly under the root; unlike recycler, it is not wrapped in a
     * nested binding.
     */
    @NonNull
    public final RecyclerView recyclerType;

    /**
     * Binding of the included record-title layout, built from the view under R.id.title.
     */
    @NonNull
    public final LayoutCommonRecordTitleBinding title;

    @NonNull
    public final TextView tvSearch;

    private ActivityFunVideoBinding(@NonNull CoordinatorLayout rootView,
            @NonNull EditText evSearch, @NonNull ActivityShareListViewBinding recycler,
            @NonNull RecyclerView recyclerType, @NonNull LayoutCommonRecordTitleBinding title,
            @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.evSearch = evSearch;
        this.recycler = recycler;
        this.recyclerType = recyclerType;
        this.title = title;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFunVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Binds with no parent, leaving the root detached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFunVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced false, so the returned view is always the layout's root, while
        // the parent, if any, still provides layout params; attaching happens by hand below.
        View root = inflater.inflate(R.layout.activity_fun_video, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFunVideoBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block, skips the return, and reaches the throw with
        // id holding the missing view's ID.
        missingId: {
            // id is set before each lookup so the error message can name the failing view; with
            // several views missing, only the first in this order is reported.
            id = R.id.ev_search;
            EditText evSearch = ViewBindings.findChildViewById(rootView, id);
            if (evSearch == null) {
                break missingId;
            }

            id = R.id.recycler;
            View recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            // The included layout's root is handed to its own binding class, which binds that
            // subtree.
            ActivityShareListViewBinding binding_recycler = ActivityShareListViewBinding.bind(recycler);

            id = R.id.recycler_type;
            RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
            if (recyclerType == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            LayoutCommonRecordTitleBinding binding_title = LayoutCommonRecordTitleBinding.bind(title);

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
            return new ActivityFunVideoBinding((CoordinatorLayout) rootView, evSearch,
                    binding_recycler, recyclerType, binding_title, tvSearch);
        }
        // Resolves the numeric ID to its resource name, so a missing ev_search is reported by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
