/*
 * Binds the order video upload popup layout, a LinearLayout root with two TextViews, to typed
 * final fields. Both inflate methods end in bind, which can also be called on a root inflated
 * elsewhere. Each view is found by id once, so the fields keep fixed references for the life of
 * the binding.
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
 * <br> ClassName:   DialogOrderVideoUploadPopupBinding
 */
public final class DialogOrderVideoUploadPopupBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind casts the view it is given to LinearLayout, so
     * a root of another type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvProgress;

    private DialogOrderVideoUploadPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderVideoUploadPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderVideoUploadPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent lets the inflater build layout params for it, while false keeps the view
        // detached until addView below. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_order_video_upload_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderVideoUploadPopupBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A missing view breaks out to the throw below. tv_cancel is checked before tv_progress,
        // so if both are absent only tv_cancel is named, in the form package:id/tv_cancel.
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

            return new DialogOrderVideoUploadPopupBinding((LinearLayout) rootView, tvCancel, tvProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
