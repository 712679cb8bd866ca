/*
 * Binds activity_write_common: a CoordinatorLayout root with a submit button, a LinearLayout, a
 * RecyclerView, an included title layout and two text views. inflate creates the tree and hands it
 * to bind. bind finds each child by id, wraps the title include in LayoutCommonBtnTitleBinding,
 * and passes everything to the private constructor. If a child cannot be found, it throws with the
 * resource name of the first one missing.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ActivityWriteCommonBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * 提交
     */
    @NonNull
    public final TextView btnSubmit;
    /**
     * 根布局
     */
    @NonNull
    public final LinearLayout lyRoot;
    /**
     * Here recycler is the RecyclerView itself, not an included layout behind a nested binding, so
     * RecyclerView methods such as setAdapter are called on it directly.
     */
    @NonNull
    public final RecyclerView recycler;
    /**
     * Title is bound through LayoutCommonBtnTitleBinding, a different class from the
     * LayoutCommonTitleBinding used by other screens here, so its inner views differ.
     */
    @NonNull
    public final LayoutCommonBtnTitleBinding title;
    @NonNull
    public final TextView tvAnswerCount;
    /**
     * 提示
     */
    @NonNull
    public final TextView tvTip;

    private ActivityWriteCommonBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btnSubmit,
            @NonNull LinearLayout lyRoot, @NonNull RecyclerView recycler,
            @NonNull LayoutCommonBtnTitleBinding title, @NonNull TextView tvAnswerCount,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.lyRoot = lyRoot;
        this.recycler = recycler;
        this.title = title;
        this.tvAnswerCount = tvAnswerCount;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWriteCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWriteCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout's root for bind; attachToParent
        // true then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_write_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWriteCommonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The id is assigned before each search, so after a break it holds the first missing view.
        // For example, with btn_submit and ly_root present but no recycler, the message names
        // R.id.recycler and title is never inflated into its nested binding.
        missingId: {
            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.ly_root;
            LinearLayout lyRoot = ViewBindings.findChildViewById(rootView, id);
            if (lyRoot == null) {
                break missingId;
            }

            id = R.id.recycler;
            // The recycler id is fetched here as a RecyclerView; if it is bound to another view
            // type, the cast back from the lookup fails at runtime.
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

            id = R.id.tv_answer_count;
            TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerCount == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast requires a CoordinatorLayout root; any other root type throws
            // ClassCastException here.
            return new ActivityWriteCommonBinding((CoordinatorLayout) rootView, btnSubmit, lyRoot,
                    recycler, binding_title, tvAnswerCount, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
