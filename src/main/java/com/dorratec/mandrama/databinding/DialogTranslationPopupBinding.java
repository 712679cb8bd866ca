/*
 * Binds the translation popup layout, a LinearLayout root, to typed final fields, among them two
 * AiWriteInputTextViews, a UITDEditView and a nested LayoutShareAiStopBinding. Both inflate
 * methods inflate R.layout.dialog_translation_popup and end in bind, which can also take a root
 * inflated elsewhere. bind resolves nine views in a fixed order and wraps the ly_stop view in its
 * own binding. It returns a binding only when every lookup succeeds; otherwise it throws, naming
 * the first missing id.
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
import com.dorratec.mandrama.widgets.UITDEditView;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

/**
 * <br>
 * ClassName:   DialogTranslationPopupBinding
 */
public final class DialogTranslationPopupBinding implements ViewBinding {
    /**
     * Same object bind received, cast to LinearLayout and exposed by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout lyContentStop;

    /**
     * A nested binding wrapping the view found under R.id.ly_stop; that layout's views are reached
     * through it, not through fields of this class.
     */
    @NonNull
    public final LayoutShareAiStopBinding lyStop;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final AiWriteInputTextView tvContent;

    @NonNull
    public final UITDEditView tvLanguage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AiWriteInputTextView tvTranslationResult;

    private DialogTranslationPopupBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgClose,
            @NonNull LinearLayout lyContentStop,
            @NonNull LayoutShareAiStopBinding lyStop,
            @NonNull NestedScrollView nestedScroll,
            @NonNull TextView tvConfirm,
            @NonNull AiWriteInputTextView tvContent,
            @NonNull UITDEditView tvLanguage,
            @NonNull TextView tvTitle,
            @NonNull AiWriteInputTextView tvTranslationResult) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.lyContentStop = lyContentStop;
        this.lyStop = lyStop;
        this.nestedScroll = nestedScroll;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvLanguage = tvLanguage;
        this.tvTitle = tvTitle;
        this.tvTranslationResult = tvTranslationResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTranslationPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root stays detached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTranslationPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing parent lets the inflater derive layout params while false defers attaching to
        // addView below. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_translation_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTranslationPopupBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Example: if img_close and ly_content_stop are present but ly_stop is absent, id is left
        // at R.id.ly_stop and LayoutShareAiStopBinding.bind is never called. The exception then
        // names that entry.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.ly_content_stop;
            LinearLayout lyContentStop = ViewBindings.findChildViewById(rootView, id);
            if (lyContentStop == null) {
                break missingId;
            }

            id = R.id.ly_stop;
            View lyStop = ViewBindings.findChildViewById(rootView, id);
            if (lyStop == null) {
                break missingId;
            }
            // The view under R.id.ly_stop is wrapped here in its nested binding. id moves on to
            // nested_scroll next, so a later absence is still reported under its own name.
            LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

            // Uses the underscore id nested_scroll. The storyboard optimize binding looks up its
            // own nestedScroll field under R.id.nestedScroll, which is a different id.
            id = R.id.nested_scroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            // Same id name as the storyboard binding's tvContent, but typed here as
            // AiWriteInputTextView. The result is cast to that type on assignment, so a view of
            // another type fails with ClassCastException.
            AiWriteInputTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_language;
            UITDEditView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_translation_result;
            AiWriteInputTextView tvTranslationResult = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslationResult == null) {
                break missingId;
            }

            return new DialogTranslationPopupBinding((LinearLayout) rootView, imgClose, lyContentStop,
                    binding_lyStop, nestedScroll, tvConfirm, tvContent, tvLanguage, tvTitle, tvTranslationResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
