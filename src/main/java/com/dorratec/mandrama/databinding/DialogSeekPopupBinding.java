/*
 * Binds the seek popup layout, a LinearLayout root holding two ImageViews, a SeekBar and six
 * TextViews, to typed final fields. Either inflate method inflates R.layout.dialog_seek_popup and
 * hands the root to bind, and bind may also be called on a root inflated elsewhere. bind resolves
 * all nine views once, in a fixed order, and builds the binding only when each one is found, so no
 * field of a returned binding is null.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

/**
 * <br>
 * ClassName: DialogSeekPopupBinding
 */
public final class DialogSeekPopupBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot. It is the same object bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgSeekBg;

    @NonNull
    public final ImageView imgSure;

    /**
     * The binding stores only the reference and sets no listener, range or progress on it.
     */
    @NonNull
    public final SeekBar seekView;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvSeek10;

    @NonNull
    public final TextView tvSeek15;

    @NonNull
    public final TextView tvSeek20;

    @NonNull
    public final TextView tvSeek5;

    @NonNull
    public final TextView tvTitle;

    private DialogSeekPopupBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgSeekBg,
            @NonNull ImageView imgSure,
            @NonNull SeekBar seekView,
            @NonNull TextView tvProgress,
            @NonNull TextView tvSeek10,
            @NonNull TextView tvSeek15,
            @NonNull TextView tvSeek20,
            @NonNull TextView tvSeek5,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgSeekBg = imgSeekBg;
        this.imgSure = imgSure;
        this.seekView = seekView;
        this.tvProgress = tvProgress;
        this.tvSeek10 = tvSeek10;
        this.tvSeek15 = tvSeek15;
        this.tvSeek20 = tvSeek20;
        this.tvSeek5 = tvSeek5;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSeekPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root has no parent layout params and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSeekPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params. Attaching happens
        // through addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_seek_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSeekPopupBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Example: if img_seek_bg and img_sure are found but seek_view is not, the break leaves id
        // at R.id.seek_view and the views after it are never looked up. The exception then names
        // that entry as package:id/seek_view.
        missingId: {
            id = R.id.img_seek_bg;
            ImageView imgSeekBg = ViewBindings.findChildViewById(rootView, id);
            if (imgSeekBg == null) {
                break missingId;
            }

            id = R.id.img_sure;
            ImageView imgSure = ViewBindings.findChildViewById(rootView, id);
            if (imgSure == null) {
                break missingId;
            }

            id = R.id.seek_view;
            SeekBar seekView = ViewBindings.findChildViewById(rootView, id);
            if (seekView == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_seek_10;
            TextView tvSeek10 = ViewBindings.findChildViewById(rootView, id);
            if (tvSeek10 == null) {
                break missingId;
            }

            id = R.id.tv_seek_15;
            TextView tvSeek15 = ViewBindings.findChildViewById(rootView, id);
            if (tvSeek15 == null) {
                break missingId;
            }

            id = R.id.tv_seek_20;
            TextView tvSeek20 = ViewBindings.findChildViewById(rootView, id);
            if (tvSeek20 == null) {
                break missingId;
            }

            id = R.id.tv_seek_5;
            TextView tvSeek5 = ViewBindings.findChildViewById(rootView, id);
            if (tvSeek5 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned views. The cast to LinearLayout throws
            // ClassCastException if the root passed to bind is of another type.
            return new DialogSeekPopupBinding((LinearLayout) rootView, imgSeekBg, imgSure, seekView, tvProgress,
                    tvSeek10, tvSeek15, tvSeek20, tvSeek5, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
