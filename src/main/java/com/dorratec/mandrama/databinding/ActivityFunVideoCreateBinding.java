/*
 * Gives typed access to the views of the fun-video creation screen: a guideline, a video player
 * view, an audio image and its container, back, bottom and submit containers, an image list and
 * three text views. inflate builds the layout and hands its root to bind, or a caller binds a tree
 * inflated elsewhere. bind looks up eleven required children by ID in a fixed order, with no
 * nested bindings. It throws on the first missing view, so every field of a returned instance is
 * set. Unlike the list screens, the root here is a ConstraintLayout, which getRoot returns.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dorratec.mandrama.R;

/**
 * @noinspection All
 */
public final class ActivityFunVideoCreateBinding implements ViewBinding {
    /**
     * Top-level ConstraintLayout of the bound tree, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guideline is a View inside the ConstraintLayout, so it has an ID and is bound like any other
     * child, although it is never drawn.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final ImageView imgAudio;

    @NonNull
    public final FrameLayout lyAudio;

    @NonNull
    public final FrameLayout lyBack;

    @NonNull
    public final LinearLayout lyBottom;

    @NonNull
    public final LinearLayout lySubmit;

    /**
     * A RecyclerView bound directly, not through an included layout's binding.
     */
    @NonNull
    public final RecyclerView rvCommonNineImage;

    @NonNull
    public final TextView tvImg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUnit;

    /**
     * The media player view found under R.id.video_view; this class only locates it, and nothing
     * here attaches a player to it.
     */
    @NonNull
    public final PlayerView videoView;

    /**
     * Private, so instances come only from bind, which has checked that all eleven views exist.
     */
    private ActivityFunVideoCreateBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline1, @NonNull ImageView imgAudio,
            @NonNull FrameLayout lyAudio, @NonNull FrameLayout lyBack,
            @NonNull LinearLayout lyBottom, @NonNull LinearLayout lySubmit,
            @NonNull RecyclerView rvCommonNineImage, @NonNull TextView tvImg,
            @NonNull TextView tvName, @NonNull TextView tvUnit, @NonNull PlayerView videoView) {
        this.rootView = rootView;
        this.guideline1 = guideline1;
        this.imgAudio = imgAudio;
        this.lyAudio = lyAudio;
        this.lyBack = lyBack;
        this.lyBottom = lyBottom;
        this.lySubmit = lySubmit;
        this.rvCommonNineImage = rvCommonNineImage;
        this.tvImg = tvImg;
        this.tvName = tvName;
        this.tvUnit = tvUnit;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFunVideoCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Binds with no parent, so the root is left detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFunVideoCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout's own root is returned and passed to bind,
        // while a non-null parent still shapes its layout params.
        View root = inflater.inflate(R.layout.activity_fun_video_create, parent, false);
        // A true flag with a null parent fails, since addView is called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFunVideoCreateBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out of it, skipping the constructor call, and
        // control reaches the throw with id set to the missing view's ID.
        missingId: {
            // id is stored before each lookup so the error path can name the failing view. Because
            // of this order, if both img_audio and tv_name are absent, only img_audio is reported.
            id = R.id.guideline1;
            // The lookup casts its result through a generic type, so a view under this ID of
            // another class throws ClassCastException on assignment rather than giving null.
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.img_audio;
            ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
            if (imgAudio == null) {
                break missingId;
            }

            id = R.id.ly_audio;
            FrameLayout lyAudio = ViewBindings.findChildViewById(rootView, id);
            if (lyAudio == null) {
                break missingId;
            }

            id = R.id.ly_back;
            FrameLayout lyBack = ViewBindings.findChildViewById(rootView, id);
            if (lyBack == null) {
                break missingId;
            }

            id = R.id.ly_bottom;
            LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
            if (lyBottom == null) {
                break missingId;
            }

            id = R.id.ly_submit;
            LinearLayout lySubmit = ViewBindings.findChildViewById(rootView, id);
            if (lySubmit == null) {
                break missingId;
            }

            id = R.id.rv_common_nine_image;
            RecyclerView rvCommonNineImage = ViewBindings.findChildViewById(rootView, id);
            if (rvCommonNineImage == null) {
                break missingId;
            }

            id = R.id.tv_img;
            TextView tvImg = ViewBindings.findChildViewById(rootView, id);
            if (tvImg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.video_view;
            // The player view comes from the media player UI library, so the layout must declare
            // that exact class, or a subclass of it, under this ID.
            PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; a
            // CoordinatorLayout root, as in the list screens, would throw ClassCastException here.
            return new ActivityFunVideoCreateBinding((ConstraintLayout) rootView, guideline1,
                    imgAudio, lyAudio, lyBack, lyBottom, lySubmit, rvCommonNineImage, tvImg, tvName,
                    tvUnit, videoView);
        }
        // Converts the integer ID into its resource name, so the exception names a missing view
        // such as video_view instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
