/*
 * Gives typed access to the views of the storyboard-list screen: a toolbar, a list, a progress
 * title, several LinearLayout containers and the text views for title, menu, cancel, confirm,
 * remark and the props, role and scene counts. inflate builds the layout and hands its root to
 * bind; alternatively a caller passes an already inflated tree straight to bind. bind looks up
 * sixteen required children in a fixed order and wraps the list subtree in its own binding. It
 * throws on the first view that is absent, so a returned instance never has an unset field.
 * getRoot returns the CoordinatorLayout root.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.DramaProgressTitleView;

/**
 * @noinspection All
 */
public final class ActivityDramaStoryboardListBinding implements ViewBinding {
    /**
     * Top-level view of the bound tree, returned by getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar commonToolbar;

    /**
     * The only field that is a nested binding; it covers the included list layout, so that
     * layout's views are typed too.
     */
    @NonNull
    public final ActivityShareListViewBinding list;

    @NonNull
    public final LinearLayout lyBottomOpera;

    @NonNull
    public final LinearLayout lyCompositionOpera;

    @NonNull
    public final DramaProgressTitleView lyProgress;

    @NonNull
    public final LinearLayout lyProps;

    @NonNull
    public final LinearLayout lyRole;

    @NonNull
    public final LinearLayout lyScene;

    @NonNull
    public final TextView titleName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvMenu;

    @NonNull
    public final TextView tvPropsCount;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvRoleCount;

    @NonNull
    public final TextView tvSceneCount;

    /**
     * Private, so instances come only from bind, which passes sixteen views it has already found
     * plus the cast root.
     */
    private ActivityDramaStoryboardListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Toolbar commonToolbar, @NonNull ActivityShareListViewBinding list,
            @NonNull LinearLayout lyBottomOpera, @NonNull LinearLayout lyCompositionOpera,
            @NonNull DramaProgressTitleView lyProgress, @NonNull LinearLayout lyProps,
            @NonNull LinearLayout lyRole, @NonNull LinearLayout lyScene,
            @NonNull TextView titleName, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvMenu, @NonNull TextView tvPropsCount, @NonNull TextView tvRemark,
            @NonNull TextView tvRoleCount, @NonNull TextView tvSceneCount) {
        this.rootView = rootView;
        this.commonToolbar = commonToolbar;
        this.list = list;
        this.lyBottomOpera = lyBottomOpera;
        this.lyCompositionOpera = lyCompositionOpera;
        this.lyProgress = lyProgress;
        this.lyProps = lyProps;
        this.lyRole = lyRole;
        this.lyScene = lyScene;
        this.titleName = titleName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMenu = tvMenu;
        this.tvPropsCount = tvPropsCount;
        this.tvRemark = tvRemark;
        this.tvRoleCount = tvRoleCount;
        this.tvSceneCount = tvSceneCount;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDramaStoryboardListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is left detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDramaStoryboardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout's root even when a
        // parent is given, while the parent still shapes the root's layout params. The optional
        // attach is done by hand below.
        View root = inflater.inflate(R.layout.activity_drama_storyboard_list, parent, false);
        // A true flag with a null parent cannot work, since addView is called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDramaStoryboardListBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every failed lookup breaks out of it, skips the constructor call and
        // lands on the throw, with id still holding the ID that was not found.
        missingId: {
            // id is set before each lookup so the error path knows which view failed. Because the
            // lookups run in this fixed order, only the earliest missing view is named; for
            // example, with both tv_menu and tv_remark absent, only tv_menu is reported.
            id = R.id.common_toolbar;
            // The lookup returns its result with an unchecked generic cast, so a view under this
            // ID that is not a Toolbar throws ClassCastException on assignment instead of giving
            // null.
            Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }

            id = R.id.list;
            View list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            // The view found under R.id.list is the root of the included layout and goes to that
            // layout's own binding class.
            ActivityShareListViewBinding binding_list = ActivityShareListViewBinding.bind(list);

            id = R.id.ly_bottom_opera;
            LinearLayout lyBottomOpera = ViewBindings.findChildViewById(rootView, id);
            if (lyBottomOpera == null) {
                break missingId;
            }

            id = R.id.ly_composition_opera;
            LinearLayout lyCompositionOpera = ViewBindings.findChildViewById(rootView, id);
            if (lyCompositionOpera == null) {
                break missingId;
            }

            id = R.id.ly_progress;
            // The lookup is typed to the custom progress-title widget, so the layout must declare
            // that exact class, or a subclass of it, under this ID.
            DramaProgressTitleView lyProgress = ViewBindings.findChildViewById(rootView, id);
            if (lyProgress == null) {
                break missingId;
            }

            id = R.id.ly_props;
            LinearLayout lyProps = ViewBindings.findChildViewById(rootView, id);
            if (lyProps == null) {
                break missingId;
            }

            id = R.id.ly_role;
            LinearLayout lyRole = ViewBindings.findChildViewById(rootView, id);
            if (lyRole == null) {
                break missingId;
            }

            id = R.id.ly_scene;
            LinearLayout lyScene = ViewBindings.findChildViewById(rootView, id);
            if (lyScene == null) {
                break missingId;
            }

            id = R.id.title_name;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_menu;
            TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu == null) {
                break missingId;
            }

            id = R.id.tv_props_count;
            TextView tvPropsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPropsCount == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_role_count;
            TextView tvRoleCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleCount == null) {
                break missingId;
            }

            id = R.id.tv_scene_count;
            TextView tvSceneCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSceneCount == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout, so the layout must use one as its root
            // element; any other type fails with ClassCastException.
            return new ActivityDramaStoryboardListBinding((CoordinatorLayout) rootView,
                    commonToolbar, binding_list, lyBottomOpera, lyCompositionOpera, lyProgress,
                    lyProps, lyRole, lyScene, titleName, tvCancel, tvConfirm, tvMenu, tvPropsCount,
                    tvRemark, tvRoleCount, tvSceneCount);
        }
        // Resolves the integer ID into its resource name, so the exception names the missing view,
        // such as tv_scene_count, instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
