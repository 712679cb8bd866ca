/*
 * Binds the video composition popup layout, a LinearLayout root with three TextViews, to typed
 * final fields. Both inflate methods inflate R.layout.dialog_video_composition_popup and end in
 * bind. bind also accepts a root inflated elsewhere and resolves each view by id exactly once.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

/**
 * <br> ClassName:   DialogVideoCompositionPopupBinding
 */
public final class DialogVideoCompositionPopupBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind. A root that is not a LinearLayout fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTitle;

    private DialogVideoCompositionPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoCompositionPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root stays detached with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoCompositionPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params while false defers attaching to
        // addView below. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_video_composition_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoCompositionPopupBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Checked in the order tv_cancel, tv_progress, tv_title. If tv_progress is absent, id
        // stays R.id.tv_progress and tv_title is never looked up. The message then ends with that
        // entry's package:id/ name.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogVideoCompositionPopupBinding((LinearLayout) rootView, tvCancel, tvProgress, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
