/*
 * Binds the video unit popup layout, a LinearLayout root holding a RecyclerView and two TextViews,
 * to typed final fields. Both inflate methods inflate R.layout.dialog_video_unit_popup and end in
 * bind, which also accepts a root inflated elsewhere.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

/**
 * <br> ClassName:   DialogVideoUnitPopupBinding
 */
public final class DialogVideoUnitPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding stores only the reference and sets no adapter or layout manager. The
     * RecyclerView shows no items until a caller supplies both.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    private DialogVideoUnitPopupBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
            @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoUnitPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root stays detached with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoUnitPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params while false defers attaching to
        // addView below. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_video_unit_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoUnitPopupBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Example: if recycler is found but tv_confirm is not, the break leaves id at
        // R.id.tv_confirm, tv_title is never looked up, and the exception names that entry.
        missingId: {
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

            return new DialogVideoUnitPopupBinding((LinearLayout) rootView, recycler, tvConfirm, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
