/*
 * Binds the video model popup layout, whose root is a FrameLayout, to typed final fields: an
 * ImageView, a RecyclerView, two TextViews and lyBase. Both inflate methods inflate
 * R.layout.dialog_video_model_popup and end in bind. Four views are looked up by id; lyBase is not
 * looked up but set to the root itself.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

/**
 * <br> ClassName:   DialogVideoModelPopupBinding
 */
public final class DialogVideoModelPopupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgClose;

    /**
     * Refers to the same object as rootView and getRoot, so changes made through either one affect
     * a single view.
     */
    @NonNull
    public final FrameLayout lyBase;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    private DialogVideoModelPopupBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
            @NonNull FrameLayout lyBase, @NonNull RecyclerView recycler, @NonNull TextView tvConfirm,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.lyBase = lyBase;
        this.recycler = recycler;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoModelPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoModelPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params while false defers attaching to
        // addView below. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_video_model_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoModelPopupBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Example: if img_close is found but recycler is not, the break leaves id at
        // R.id.recycler, skips tv_confirm and tv_title, and the exception names that entry.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            // The root is used directly rather than searched for, and id is not updated, so no
            // missing-view report can name lyBase. A root that is not a FrameLayout fails here
            // with ClassCastException.
            FrameLayout lyBase = (FrameLayout) rootView;

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogVideoModelPopupBinding((FrameLayout) rootView, imgClose, lyBase, recycler, tvConfirm,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
