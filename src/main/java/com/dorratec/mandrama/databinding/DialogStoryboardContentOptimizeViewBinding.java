/*
 * Binds the storyboard content optimize dialog layout to typed final fields: two Buttons, two
 * ImageViews, three LinearLayouts, a NestedScrollView, an EditText, two AiWriteInputTextViews,
 * three TextViews and a nested LayoutShareAiStopBinding. Both inflate methods inflate
 * R.layout.dialog_storyboard_content_optimize_view and end in bind, which can also take a root
 * inflated elsewhere. bind looks up fifteen views in a fixed order and wraps the ly_stop view in
 * its own binding. It constructs the result only when every lookup succeeds; otherwise it throws,
 * naming the first missing id.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * <br>
 * ClassName:   DialogStoryboardContentOptimizeViewBinding
 */
public final class DialogStoryboardContentOptimizeViewBinding implements ViewBinding {
    /**
     * Cast from the view given to bind and returned by getRoot. The three LinearLayout fields
     * below are found beneath this root and are separate objects from it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCheck;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgXuxieLoad;

    @NonNull
    public final LinearLayout lyAiContent;

    @NonNull
    public final LinearLayout lyContentStop;

    /**
     * Holds a nested binding built from the view under R.id.ly_stop rather than the view itself,
     * so that layout's views are reached through this field.
     */
    @NonNull
    public final LayoutShareAiStopBinding lyStop;

    @NonNull
    public final LinearLayout lyXiuZheng;

    @NonNull
    public final NestedScrollView nestedScroll;

    /**
     * Typed as a plain EditText, while tvJcyq and tvPrompt use AiWriteInputTextView.
     */
    @NonNull
    public final EditText tvContent;

    @NonNull
    public final AiWriteInputTextView tvJcyq;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final AiWriteInputTextView tvPrompt;

    @NonNull
    public final TextView tvResetJcyq;

    @NonNull
    public final TextView tvSuccess;

    private DialogStoryboardContentOptimizeViewBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCheck,
            @NonNull Button btnSubmit,
            @NonNull ImageView imgBack,
            @NonNull ImageView imgXuxieLoad,
            @NonNull LinearLayout lyAiContent,
            @NonNull LinearLayout lyContentStop,
            @NonNull LayoutShareAiStopBinding lyStop,
            @NonNull LinearLayout lyXiuZheng,
            @NonNull NestedScrollView nestedScroll,
            @NonNull EditText tvContent,
            @NonNull AiWriteInputTextView tvJcyq,
            @NonNull TextView tvNum,
            @NonNull AiWriteInputTextView tvPrompt,
            @NonNull TextView tvResetJcyq,
            @NonNull TextView tvSuccess) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.btnSubmit = btnSubmit;
        this.imgBack = imgBack;
        this.imgXuxieLoad = imgXuxieLoad;
        this.lyAiContent = lyAiContent;
        this.lyContentStop = lyContentStop;
        this.lyStop = lyStop;
        this.lyXiuZheng = lyXiuZheng;
        this.nestedScroll = nestedScroll;
        this.tvContent = tvContent;
        this.tvJcyq = tvJcyq;
        this.tvNum = tvNum;
        this.tvPrompt = tvPrompt;
        this.tvResetJcyq = tvResetJcyq;
        this.tvSuccess = tvSuccess;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStoryboardContentOptimizeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStoryboardContentOptimizeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params while false defers attaching to
        // addView below. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_storyboard_content_optimize_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStoryboardContentOptimizeViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Example: with both buttons and img_back present but img_xuxie_load absent, the break
        // leaves id at R.id.img_xuxie_load and the remaining eleven lookups are skipped. The
        // exception then names that entry.
        missingId: {
            id = R.id.btn_check;
            Button btnCheck = ViewBindings.findChildViewById(rootView, id);
            if (btnCheck == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_xuxie_load;
            ImageView imgXuxieLoad = ViewBindings.findChildViewById(rootView, id);
            if (imgXuxieLoad == null) {
                break missingId;
            }

            id = R.id.ly_ai_content;
            LinearLayout lyAiContent = ViewBindings.findChildViewById(rootView, id);
            if (lyAiContent == null) {
                break missingId;
            }

            id = R.id.ly_content_stop;
            LinearLayout lyContentStop = ViewBindings.findChildViewById(rootView, id);
            if (lyContentStop == null) {
                break missingId;
            }

            id = R.id.ly_stop;
            // The included view is looked up as a plain View and only then wrapped by
            // LayoutShareAiStopBinding.bind, so the constructor receives the nested binding. id is
            // reassigned before the next lookup, so a later missing view is still reported under
            // its own name.
            View lyStop = ViewBindings.findChildViewById(rootView, id);
            if (lyStop == null) {
                break missingId;
            }
            LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

            id = R.id.ly_xiu_zheng;
            LinearLayout lyXiuZheng = ViewBindings.findChildViewById(rootView, id);
            if (lyXiuZheng == null) {
                break missingId;
            }

            // This id is written in camel case, R.id.nestedScroll, unlike the underscore ids
            // around it. Renaming it in the layout means changing this line too.
            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            // findChildViewById returns its result cast to the declared type. A view under
            // tv_content that is not an EditText therefore fails here with ClassCastException
            // instead of taking the missing-view path.
            id = R.id.tv_content;
            EditText tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_jcyq;
            AiWriteInputTextView tvJcyq = ViewBindings.findChildViewById(rootView, id);
            if (tvJcyq == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            AiWriteInputTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            id = R.id.tv_reset_jcyq;
            TextView tvResetJcyq = ViewBindings.findChildViewById(rootView, id);
            if (tvResetJcyq == null) {
                break missingId;
            }

            id = R.id.tv_success;
            TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccess == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The nested binding, not the raw
            // ly_stop view, is what the constructor receives.
            return new DialogStoryboardContentOptimizeViewBinding((LinearLayout) rootView, btnCheck, btnSubmit,
                    imgBack, imgXuxieLoad, lyAiContent, lyContentStop, binding_lyStop, lyXiuZheng, nestedScroll,
                    tvContent, tvJcyq, tvNum, tvPrompt, tvResetJcyq, tvSuccess);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
