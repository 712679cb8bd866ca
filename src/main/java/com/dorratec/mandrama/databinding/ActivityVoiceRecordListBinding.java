/*
 * Holds typed references to the views of the activity_voice_record_list layout, so callers never
 * look them up by id themselves. Both inflate overloads create the layout and pass its root to
 * bind. bind finds each required child by id and wraps the included recycler and title layouts in
 * their own binding classes. It then builds the instance, and it can also be called directly on a
 * view that was inflated elsewhere. Every field is final and set once in the private constructor.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

/**
 * 语音记录列表
 */
public final class ActivityVoiceRecordListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * 搜索
     */
    @NonNull
    public final EditText evSearch;
    /**
     * 创建
     */
    @NonNull
    public final LinearLayout lyCreate;
    /**
     * Included layout found under the recycler id and handed to ActivityShareListViewBinding.bind,
     * so its inner views are reached through this nested binding, not through this class.
     */
    @NonNull
    public final ActivityShareListViewBinding recycler;
    /**
     * 标题
     */
    @NonNull
    public final LayoutCommonTitleBinding title;
    /**
     * 搜索
     */
    @NonNull
    public final TextView tvSearch;

    private ActivityVoiceRecordListBinding(@NonNull LinearLayout rootView, @NonNull EditText evSearch,
            @NonNull LinearLayout lyCreate, @NonNull ActivityShareListViewBinding recycler,
            @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.evSearch = evSearch;
        this.lyCreate = lyCreate;
        this.recycler = recycler;
        this.title = title;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVoiceRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoiceRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root, which
        // is what bind expects; a non-null parent only supplies layout params. Attaching is then
        // done by hand, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_voice_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVoiceRecordListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup assigns id before searching, so a break leaves id holding the first missing
        // view's id. For example, if ev_search is found but ly_create is not, id is R.id.ly_create
        // and the exception below names that resource; later lookups never run.
        missingId: {
            id = R.id.ev_search;
            EditText evSearch = ViewBindings.findChildViewById(rootView, id);
            if (evSearch == null) {
                break missingId;
            }

            id = R.id.ly_create;
            LinearLayout lyCreate = ViewBindings.findChildViewById(rootView, id);
            if (lyCreate == null) {
                break missingId;
            }

            id = R.id.recycler;
            View recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            ActivityShareListViewBinding binding_recycler = ActivityShareListViewBinding.bind(recycler);

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with ClassCastException.
            return new ActivityVoiceRecordListBinding((LinearLayout) rootView, evSearch, lyCreate,
                    binding_recycler, binding_title, tvSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
