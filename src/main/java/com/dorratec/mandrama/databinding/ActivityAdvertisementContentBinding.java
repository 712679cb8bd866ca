/*
 * Binds the advertisement content screen's layout to eleven typed child views, among them a
 * SeekBar with four TextViews beside it, an AiWriteInputTextView and a title view wrapped in
 * LayoutCommonBtnTitleBinding. Both inflate overloads end in bind, which checks every required id
 * in a fixed order and either returns a fully populated binding or throws. Callers reach views
 * only through the final fields, and getRoot returns the LinearLayout that bind was given.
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
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

public final class ActivityAdvertisementContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSeekBg;

  @NonNull
  public final LinearLayout lySubmit;

  @NonNull
  public final SeekBar seekView;

  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final AiWriteInputTextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSeek10;

  @NonNull
  public final TextView tvSeek15;

  @NonNull
  public final TextView tvSeek20;

  @NonNull
  public final TextView tvSeek5;

  private ActivityAdvertisementContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSeekBg, @NonNull LinearLayout lySubmit, @NonNull SeekBar seekView,
      @NonNull LayoutCommonBtnTitleBinding title, @NonNull AiWriteInputTextView tvContent,
      @NonNull TextView tvCount, @NonNull TextView tvDuration, @NonNull TextView tvSeek10,
      @NonNull TextView tvSeek15, @NonNull TextView tvSeek20, @NonNull TextView tvSeek5) {
    this.rootView = rootView;
    this.imgSeekBg = imgSeekBg;
    this.lySubmit = lySubmit;
    this.seekView = seekView;
    this.title = title;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvDuration = tvDuration;
    this.tvSeek10 = tvSeek10;
    this.tvSeek15 = tvSeek15;
    this.tvSeek20 = tvSeek20;
    this.tvSeek5 = tvSeek5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisementContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Use the
    // three-argument form when the view will be placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisementContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params without
    // adding it yet. The manual addView below then attaches it only when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_advertisement_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisementContentBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // Lookups run in declaration order, and id is overwritten before each one. A break therefore
    // exits with the id of the first view that was not found, and later views are never searched.
    missingId: {
      id = R.id.img_seek_bg;
      ImageView imgSeekBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSeekBg == null) {
        break missingId;
      }

      id = R.id.ly_submit;
      LinearLayout lySubmit = ViewBindings.findChildViewById(rootView, id);
      if (lySubmit == null) {
        break missingId;
      }

      id = R.id.seek_view;
      SeekBar seekView = ViewBindings.findChildViewById(rootView, id);
      if (seekView == null) {
        break missingId;
      }

      id = R.id.title;
      // The title is fetched as a plain View and handed to LayoutCommonBtnTitleBinding.bind, so
      // its children are bound before tv_content and the remaining views are looked up.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

      id = R.id.tv_content;
      // findChildViewById returns the view as the requested type, so the view with this id must be
      // an AiWriteInputTextView or the assignment fails with a ClassCastException.
      AiWriteInputTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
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

      // The root is cast to LinearLayout, so a layout with any other top-level view type fails
      // here even after every child was found.
      return new ActivityAdvertisementContentBinding((LinearLayout) rootView, imgSeekBg, lySubmit,
          seekView, binding_title, tvContent, tvCount, tvDuration, tvSeek10, tvSeek15, tvSeek20,
          tvSeek5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
