/*
 * Binds the dialog_drama_video_down_popup layout to typed fields under a LinearLayout root: an
 * AppCompatCheckBox, a close ImageView, and the TextViews tvConfirm, tvSpsygy and tvTitle. The
 * inflate overloads create the tree and hand its root to bind. bind resolves the five ids in order
 * and calls the private constructor only once every one is found. A missing view ends binding with
 * a NullPointerException naming its id, so a returned binding has no null fields.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class DialogDramaVideoDownPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as AppCompatCheckBox, so a plain CheckBox inflated under chx_agree would fail the
     * assignment in bind with ClassCastException.
     */
    @NonNull
    public final AppCompatCheckBox chxAgree;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvSpsygy;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only path to an instance. Three parameters are TextViews, so their
     * order must match the call in bind, because a swap would compile and bind the wrong view.
     */
    private DialogDramaVideoDownPopupBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox chxAgree, @NonNull ImageView imgClose,
            @NonNull TextView tvConfirm, @NonNull TextView tvSpsygy, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.chxAgree = chxAgree;
        this.imgClose = imgClose;
        this.tvConfirm = tvConfirm;
        this.tvSpsygy = tvSpsygy;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDramaVideoDownPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDramaVideoDownPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; the root is attached below when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_drama_video_down_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDramaVideoDownPopupBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The lookup order decides the reported id. If chx_agree and tv_title are both absent,
            // the message names chx_agree and tv_title is never looked up.
            id = R.id.chx_agree;
            AppCompatCheckBox chxAgree = ViewBindings.findChildViewById(rootView, id);
            if (chxAgree == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_spsygy;
            TextView tvSpsygy = ViewBindings.findChildViewById(rootView, id);
            if (tvSpsygy == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The unchecked cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new DialogDramaVideoDownPopupBinding((LinearLayout) rootView, chxAgree, imgClose,
                    tvConfirm, tvSpsygy, tvTitle);
        }
        // Converts the numeric id into its package:type/entry resource name for the message. It
        // throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
