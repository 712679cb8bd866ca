/*
 * Wraps one inflated copy of the item_drama_role_list layout and keeps a typed, non-null reference
 * to each required child view, so callers use fields instead of repeated id lookups. Control runs
 * one way: either inflate overload builds the view tree and passes its root to bind, which looks
 * up every child by id before the private constructor stores them. An instance never changes
 * afterwards, since every field is final, and either it holds all the children or bind throws
 * before any instance exists.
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
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private.
 */
public final class ItemDramaRoleListBinding implements ViewBinding {
    /**
     * Root of the item layout; bind casts the view it receives to LinearLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field from here on refers to a descendant of rootView found by its own id, and
     * none is null once construction has finished.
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
    public final LinearLayout lyRegisterStatus;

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
    public final TextView tvReference;

    @NonNull
    public final TextView tvRegisterStatus;

    @NonNull
    public final TextView tvRoleName;

    @NonNull
    public final TextView tvRoleRemark;

    @NonNull
    public final TextView tvVoice;

    /**
     * Stores the views exactly as bind found them, with no checks of its own; bind is its only
     * caller and has already rejected every null.
     */
    private ItemDramaRoleListBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView animationLoad, @NonNull ImageView imgCover,
            @NonNull ImageView imgRecord, @NonNull LinearLayout lyCreate,
            @NonNull LinearLayout lyError, @NonNull FrameLayout lyImg,
            @NonNull LinearLayout lyRegisterStatus, @NonNull LinearLayout lyStatus,
            @NonNull LinearLayout lyUnCreate, @NonNull TextView tvContent,
            @NonNull TextView tvContribution, @NonNull TextView tvCorrelation,
            @NonNull TextView tvCreate, @NonNull TextView tvEdit, @NonNull TextView tvErrorMessage,
            @NonNull TextView tvReference, @NonNull TextView tvRegisterStatus,
            @NonNull TextView tvRoleName, @NonNull TextView tvRoleRemark,
            @NonNull TextView tvVoice) {
        this.rootView = rootView;
        this.animationLoad = animationLoad;
        this.imgCover = imgCover;
        this.imgRecord = imgRecord;
        this.lyCreate = lyCreate;
        this.lyError = lyError;
        this.lyImg = lyImg;
        this.lyRegisterStatus = lyRegisterStatus;
        this.lyStatus = lyStatus;
        this.lyUnCreate = lyUnCreate;
        this.tvContent = tvContent;
        this.tvContribution = tvContribution;
        this.tvCorrelation = tvCorrelation;
        this.tvCreate = tvCreate;
        this.tvEdit = tvEdit;
        this.tvErrorMessage = tvErrorMessage;
        this.tvReference = tvReference;
        this.tvRegisterStatus = tvRegisterStatus;
        this.tvRoleName = tvRoleName;
        this.tvRoleRemark = tvRoleRemark;
        this.tvVoice = tvVoice;
    }

    /**
     * Returns the same LinearLayout that bind received, which callers attach to a parent
     * themselves when inflate did not add it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must place it and supply params itself.
     */
    @NonNull
    public static ItemDramaRoleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because
     * parent.addView is then called on it directly.
     */
    @NonNull
    public static ItemDramaRoleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so LayoutInflater can build layout params suited to that parent type, but
        // always passes false for attaching and leaves that choice to the check below.
        View root = inflater.inflate(R.layout.item_drama_role_list, parent, false);
        // The root is added before bind runs, so if bind then throws for a missing view, the root
        // has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be the root of this layout: bind searches its descendants for twenty
     * ids in a fixed order and then casts rootView to LinearLayout, which throws
     * ClassCastException for any other view type.
     */
    @NonNull
    public static ItemDramaRoleListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            id = R.id.animation_load;
            LottieAnimationView animationLoad = ViewBindings.findChildViewById(rootView, id);
            if (animationLoad == null) {
                break missingId;
            }

            // The order of lookups decides which id is reported: if both img_cover and tv_voice
            // were absent, only img_cover would appear in the exception.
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

            id = R.id.ly_register_status;
            LinearLayout lyRegisterStatus = ViewBindings.findChildViewById(rootView, id);
            if (lyRegisterStatus == null) {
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

            id = R.id.tv_reference;
            TextView tvReference = ViewBindings.findChildViewById(rootView, id);
            if (tvReference == null) {
                break missingId;
            }

            id = R.id.tv_register_status;
            TextView tvRegisterStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterStatus == null) {
                break missingId;
            }

            id = R.id.tv_role_name;
            TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleName == null) {
                break missingId;
            }

            id = R.id.tv_role_remark;
            TextView tvRoleRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleRemark == null) {
                break missingId;
            }

            id = R.id.tv_voice;
            TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
            if (tvVoice == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the arguments follow the constructor's
            // parameter order, and since many parameters share the type TextView, a mismatch in
            // either list would still compile and bind the wrong views.
            return new ItemDramaRoleListBinding((LinearLayout) rootView, animationLoad, imgCover,
                    imgRecord, lyCreate, lyError, lyImg, lyRegisterStatus, lyStatus, lyUnCreate,
                    tvContent, tvContribution, tvCorrelation, tvCreate, tvEdit, tvErrorMessage,
                    tvReference, tvRegisterStatus, tvRoleName, tvRoleRemark, tvVoice);
        }
        // getResourceName returns the full package:type/entry form, so a missing tv_voice gives a
        // message ending in a name of the form package:id/tv_voice.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning, so no caller ever receives a binding with a missing view;
        // nothing catches it here, so it reaches whoever called inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
