/*
 * Binds the dialog_drama_storyboard_info_popup layout: a LinearLayout root and eight typed views
 * below it. Among them are a NestedScrollView, a duration row with its text, confirm and delete
 * labels, a title and an AiWriteInputTextView. inflate creates the tree and passes its root to
 * bind, which looks up the ids one after another. It builds the binding only if all eight are
 * found, and otherwise throws a NullPointerException naming the first missing id. The public final
 * fields then let callers read each view straight off the binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

public final class DialogDramaStoryboardInfoPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final NestedScrollView lyBase;

    @NonNull
    public final LinearLayout lyDuration;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDuration;

    /**
     * Declared as AiWriteInputTextView, so the class inflated under tv_remark must be that type or
     * a subclass. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AiWriteInputTextView tvRemark;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind. Several parameters are TextViews, so argument
     * order must match the call in bind, because a swap would compile and bind the wrong view.
     */
    private DialogDramaStoryboardInfoPopupBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgClose, @NonNull NestedScrollView lyBase,
            @NonNull LinearLayout lyDuration, @NonNull TextView tvConfirm,
            @NonNull TextView tvDelete, @NonNull TextView tvDuration,
            @NonNull AiWriteInputTextView tvRemark, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.lyBase = lyBase;
        this.lyDuration = lyDuration;
        this.tvConfirm = tvConfirm;
        this.tvDelete = tvDelete;
        this.tvDuration = tvDuration;
        this.tvRemark = tvRemark;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDramaStoryboardInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root carries no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDramaStoryboardInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can derive layout params; the root is attached
        // below, and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_drama_storyboard_info_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDramaStoryboardInfoPopupBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The first failed lookup ends the block. If tv_delete and tv_title are both absent,
            // the error names tv_delete and tv_title is never looked up.
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.ly_base;
            NestedScrollView lyBase = ViewBindings.findChildViewById(rootView, id);
            if (lyBase == null) {
                break missingId;
            }

            id = R.id.ly_duration;
            LinearLayout lyDuration = ViewBindings.findChildViewById(rootView, id);
            if (lyDuration == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            AiWriteInputTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All eight lookups succeeded here. The unchecked cast means a root that is not a
            // LinearLayout throws ClassCastException instead of the missing-view error.
            return new DialogDramaStoryboardInfoPopupBinding((LinearLayout) rootView, imgClose,
                    lyBase, lyDuration, tvConfirm, tvDelete, tvDuration, tvRemark, tvTitle);
        }
        // Converts the numeric id into its package:type/entry resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
