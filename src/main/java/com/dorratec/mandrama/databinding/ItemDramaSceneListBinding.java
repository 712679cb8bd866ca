/*
 * Wraps one inflated copy of the item_drama_scene_list layout and keeps a typed, non-null
 * reference to each required child view. Either inflate overload builds the view tree and hands
 * its root to bind, which finds every child by id and only then calls the private constructor. All
 * fields are final, so an instance never changes after creation, and bind either supplies every
 * view or throws before an instance exists.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.mandrama.R;

/**
 * Has no public constructor; bind is the only way to obtain an instance.
 */
public final class ItemDramaSceneListBinding implements ViewBinding {
    /**
     * The layout's top view; bind casts whatever it is given to LinearLayout, so passing any other
     * root throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field from here on is a descendant of rootView located by its own id and is
     * never null after construction.
     */
    @NonNull
    public final LottieAnimationView animationLoad;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final ImageView imgRecord;

    @NonNull
    public final LinearLayout lyCreate;

    @NonNull
    public final LinearLayout lyError;

    @NonNull
    public final FrameLayout lyImg;

    @NonNull
    public final LinearLayout lyStatus;

    @NonNull
    public final LinearLayout lyUnCreate;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContribution;

    @NonNull
    public final TextView tvCorrelation;

    @NonNull
    public final TextView tvCreate;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvErrorMessage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReference;

    @NonNull
    public final TextView tvRemark;

    /**
     * Assigns the views as bind found them and performs no checks, relying on bind having already
     * rejected every null.
     */
    private ItemDramaSceneListBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView animationLoad, @NonNull ImageView imgCover,
            @NonNull ImageView imgRecord, @NonNull LinearLayout lyCreate,
            @NonNull LinearLayout lyError, @NonNull FrameLayout lyImg,
            @NonNull LinearLayout lyStatus, @NonNull LinearLayout lyUnCreate,
            @NonNull TextView tvContent, @NonNull TextView tvContribution,
            @NonNull TextView tvCorrelation, @NonNull TextView tvCreate, @NonNull TextView tvEdit,
            @NonNull TextView tvErrorMessage, @NonNull TextView tvName,
            @NonNull TextView tvReference, @NonNull TextView tvRemark) {
        this.rootView = rootView;
        this.animationLoad = animationLoad;
        this.imgCover = imgCover;
        this.imgRecord = imgRecord;
        this.lyCreate = lyCreate;
        this.lyError = lyError;
        this.lyImg = lyImg;
        this.lyStatus = lyStatus;
        this.lyUnCreate = lyUnCreate;
        this.tvContent = tvContent;
        this.tvContribution = tvContribution;
        this.tvCorrelation = tvCorrelation;
        this.tvCreate = tvCreate;
        this.tvEdit = tvEdit;
        this.tvErrorMessage = tvErrorMessage;
        this.tvName = tvName;
        this.tvReference = tvReference;
        this.tvRemark = tvRemark;
    }

    /**
     * Returns the root that bind received; callers must attach it to a parent themselves unless
     * inflate was asked to do so.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root is neither attached nor given layout params from a
     * container.
     */
    @NonNull
    public static ItemDramaSceneListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since parent.addView is called on it
     * without a check.
     */
    @NonNull
    public static ItemDramaSceneListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Handing parent to LayoutInflater lets it create layout params matching that parent,
        // while passing false keeps it from attaching; the explicit addView below does that
        // instead.
        View root = inflater.inflate(R.layout.item_drama_scene_list, parent, false);
        // Attaching happens before bind, so a later missing-view exception leaves the root already
        // added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView's descendants for seventeen ids in a fixed order; the first one not found
     * stops the search, and only that id is reported.
     */
    @NonNull
    public static ItemDramaSceneListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            id = R.id.animation_load;
            LottieAnimationView animationLoad = ViewBindings.findChildViewById(rootView, id);
            if (animationLoad == null) {
                break missingId;
            }

            id = R.id.img_cover;
            ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.img_record;
            ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
            if (imgRecord == null) {
                break missingId;
            }

            id = R.id.ly_create;
            LinearLayout lyCreate = ViewBindings.findChildViewById(rootView, id);
            if (lyCreate == null) {
                break missingId;
            }

            id = R.id.ly_error;
            LinearLayout lyError = ViewBindings.findChildViewById(rootView, id);
            if (lyError == null) {
                break missingId;
            }

            id = R.id.ly_img;
            FrameLayout lyImg = ViewBindings.findChildViewById(rootView, id);
            if (lyImg == null) {
                break missingId;
            }

            id = R.id.ly_status;
            LinearLayout lyStatus = ViewBindings.findChildViewById(rootView, id);
            if (lyStatus == null) {
                break missingId;
            }

            id = R.id.ly_un_create;
            LinearLayout lyUnCreate = ViewBindings.findChildViewById(rootView, id);
            if (lyUnCreate == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_contribution;
            TextView tvContribution = ViewBindings.findChildViewById(rootView, id);
            if (tvContribution == null) {
                break missingId;
            }

            id = R.id.tv_correlation;
            TextView tvCorrelation = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrelation == null) {
                break missingId;
            }

            id = R.id.tv_create;
            TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_error_message;
            TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            // A layout lacking both tv_edit and tv_name would report tv_edit, because it is
            // checked first.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_reference;
            TextView tvReference = ViewBindings.findChildViewById(rootView, id);
            if (tvReference == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            // Runs only after every lookup succeeded; the argument order must match the
            // constructor, and because most parameters are TextView, swapping two would compile
            // and bind the wrong views.
            return new ItemDramaSceneListBinding((LinearLayout) rootView, animationLoad, imgCover,
                    imgRecord, lyCreate, lyError, lyImg, lyStatus, lyUnCreate, tvContent,
                    tvContribution, tvCorrelation, tvCreate, tvEdit, tvErrorMessage, tvName,
                    tvReference, tvRemark);
        }
        // Turns the numeric id into its package:type/entry resource name, so a missing tv_remark
        // yields a message ending in a name of the form package:id/tv_remark.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning a partial binding; it is not caught here and propagates to
        // whoever called inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
