/*
 * Binds the dialog_duration_seek_popup layout to typed fields under a LinearLayout root. The
 * fields are two ImageViews, a SeekBar, a progress TextView, four TextViews named tvSeek5,
 * tvSeek10, tvSeek15 and tvSeek20, and a title. The inflate overloads create the tree and pass its
 * root to bind. bind looks up the nine ids in a fixed order and builds the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id. The fields
 * are public and final, so callers read views directly after binding.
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

public final class DialogDurationSeekPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared in the same order as the constructor parameters and the lookups in bind. That order
     * puts the ten, fifteen and twenty labels before tvSeek5, not in numeric order.
     */
    @NonNull
    public final ImageView imgSeekBg;

    @NonNull
    public final ImageView imgSure;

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

    /**
     * Private, so instances come only from bind. Seven parameters are TextViews, including four
     * seek labels taken in the order 10, 15, 20, 5. Swapping any two would still compile but bind
     * labels to the wrong views, so the order must stay aligned with the call in bind.
     */
    private DialogDurationSeekPopupBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgSeekBg, @NonNull ImageView imgSure, @NonNull SeekBar seekView,
            @NonNull TextView tvProgress, @NonNull TextView tvSeek10, @NonNull TextView tvSeek15,
            @NonNull TextView tvSeek20, @NonNull TextView tvSeek5, @NonNull TextView tvTitle) {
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
    public static DialogDurationSeekPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDurationSeekPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attachment happens below when requested and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_duration_seek_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDurationSeekPopupBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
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
            // Cast to SeekBar through the local variable's type, so a different widget under
            // seek_view throws ClassCastException here.
            SeekBar seekView = ViewBindings.findChildViewById(rootView, id);
            if (seekView == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // tv_seek_10 is looked up before tv_seek_5. If both are missing, the message names
            // tv_seek_10.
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

            // Reached only when all nine lookups succeed. The root is cast unchecked, so a
            // non-LinearLayout root throws ClassCastException rather than the missing-view error.
            return new DialogDurationSeekPopupBinding((LinearLayout) rootView, imgSeekBg, imgSure,
                    seekView, tvProgress, tvSeek10, tvSeek15, tvSeek20, tvSeek5, tvTitle);
        }
        // Converts the numeric id into its package:type/entry resource name for the exception
        // message. It throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
