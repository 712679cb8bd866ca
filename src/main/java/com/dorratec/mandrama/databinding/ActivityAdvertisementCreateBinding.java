/*
 * Binds the advertisement creation screen's layout to seventeen typed child views: an EditText, a
 * SeekBar with its four TextViews, several LinearLayout and FrameLayout containers, more TextViews
 * and a title view wrapped in LayoutCommonRecordTitleBinding. Control always runs from one of the
 * inflate overloads, or from a caller's own view, into bind. bind checks every id in order and
 * hands the found views to the private constructor. A binding is either complete or never created,
 * because any missing view ends bind with an exception.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ActivityAdvertisementCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view with id ev_content must be an EditText or a subclass of it, or
   * bind fails.
   */
  @NonNull
  public final EditText evContent;

  @NonNull
  public final ImageView imgSeekBg;

  @NonNull
  public final FrameLayout lyClear;

  @NonNull
  public final LinearLayout lyInput;

  @NonNull
  public final LinearLayout lyScjb;

  @NonNull
  public final LinearLayout lySubmit;

  @NonNull
  public final SeekBar seekView;

  /**
   * Nested binding built by LayoutCommonRecordTitleBinding.bind from the view with id title. Reach
   * that view's children through this object.
   */
  @NonNull
  public final LayoutCommonRecordTitleBinding title;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSeek10;

  @NonNull
  public final TextView tvSeek15;

  @NonNull
  public final TextView tvSeek20;

  @NonNull
  public final TextView tvSeek5;

  @NonNull
  public final TextView tvSrjb;

  @NonNull
  public final TextView tvSrlg;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found. The
   * parameter order must match the call at the end of bind, since several parameters share the
   * TextView type and a swap would still compile.
   */
  private ActivityAdvertisementCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText evContent, @NonNull ImageView imgSeekBg, @NonNull FrameLayout lyClear,
      @NonNull LinearLayout lyInput, @NonNull LinearLayout lyScjb, @NonNull LinearLayout lySubmit,
      @NonNull SeekBar seekView, @NonNull LayoutCommonRecordTitleBinding title,
      @NonNull TextView tvCount, @NonNull TextView tvDuration, @NonNull TextView tvNum,
      @NonNull TextView tvSeek10, @NonNull TextView tvSeek15, @NonNull TextView tvSeek20,
      @NonNull TextView tvSeek5, @NonNull TextView tvSrjb, @NonNull TextView tvSrlg) {
    this.rootView = rootView;
    this.evContent = evContent;
    this.imgSeekBg = imgSeekBg;
    this.lyClear = lyClear;
    this.lyInput = lyInput;
    this.lyScjb = lyScjb;
    this.lySubmit = lySubmit;
    this.seekView = seekView;
    this.title = title;
    this.tvCount = tvCount;
    this.tvDuration = tvDuration;
    this.tvNum = tvNum;
    this.tvSeek10 = tvSeek10;
    this.tvSeek15 = tvSeek15;
    this.tvSeek20 = tvSeek20;
    this.tvSeek5 = tvSeek5;
    this.tvSrjb = tvSrjb;
    this.tvSrlg = tvSrlg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisementCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The root then has no layout params from a container
    // until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisementCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the parent's layout params. Adding happens by
    // hand below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_advertisement_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisementCreateBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so a break exits with the id of the first absent view.
    // Views after it are never searched, and the message names only that one.
    missingId: {
      id = R.id.ev_content;
      EditText evContent = ViewBindings.findChildViewById(rootView, id);
      if (evContent == null) {
        break missingId;
      }

      id = R.id.img_seek_bg;
      ImageView imgSeekBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSeekBg == null) {
        break missingId;
      }

      id = R.id.ly_clear;
      FrameLayout lyClear = ViewBindings.findChildViewById(rootView, id);
      if (lyClear == null) {
        break missingId;
      }

      id = R.id.ly_input;
      LinearLayout lyInput = ViewBindings.findChildViewById(rootView, id);
      if (lyInput == null) {
        break missingId;
      }

      id = R.id.ly_scjb;
      LinearLayout lyScjb = ViewBindings.findChildViewById(rootView, id);
      if (lyScjb == null) {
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
      // The title is fetched as a plain View and its children are bound by
      // LayoutCommonRecordTitleBinding.bind before tv_count and the later views are checked.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonRecordTitleBinding binding_title = LayoutCommonRecordTitleBinding.bind(title);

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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      id = R.id.tv_srjb;
      TextView tvSrjb = ViewBindings.findChildViewById(rootView, id);
      if (tvSrjb == null) {
        break missingId;
      }

      id = R.id.tv_srlg;
      TextView tvSrlg = ViewBindings.findChildViewById(rootView, id);
      if (tvSrlg == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast still fails with a
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityAdvertisementCreateBinding((LinearLayout) rootView, evContent, imgSeekBg,
          lyClear, lyInput, lyScjb, lySubmit, seekView, binding_title, tvCount, tvDuration, tvNum,
          tvSeek10, tvSeek15, tvSeek20, tvSeek5, tvSrjb, tvSrlg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
