/*
 * Maps the inflated activity_advertisement_detail layout onto typed, non-null fields so callers
 * reach its views without repeated id lookups. Either inflate overload reads the layout and then
 * hands the root to bind. bind resolves every required id in a fixed order and builds the instance
 * through the private constructor only once all of them are found. The title field wraps an
 * included layout in its own binding, built from the view found under R.id.title. After
 * construction the instance only holds these references and never reassigns them.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

public final class ActivityAdvertisementDetailBinding implements ViewBinding {
  /**
   * Same view that bind received, cast to CoordinatorLayout; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgOpera;

  @NonNull
  public final ImageView imgSeekBg;

  @NonNull
  public final LinearLayout lyOpera;

  @NonNull
  public final LinearLayout lySubmit;

  @NonNull
  public final RecyclerView recyclerRatio;

  @NonNull
  public final RecyclerView recyclerSubject;

  @NonNull
  public final SeekBar seekView;

  /**
   * A nested binding rather than a View, so the included title layout's children are reached
   * through this object.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvOpera;

  @NonNull
  public final AiWriteInputTextView tvRemark;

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
   * Private so that instances come only from bind, which passes a found view for every argument.
   */
  private ActivityAdvertisementDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgOpera, @NonNull ImageView imgSeekBg, @NonNull LinearLayout lyOpera,
      @NonNull LinearLayout lySubmit, @NonNull RecyclerView recyclerRatio,
      @NonNull RecyclerView recyclerSubject, @NonNull SeekBar seekView,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvCount,
      @NonNull TextView tvCreate, @NonNull TextView tvDuration, @NonNull TextView tvOpera,
      @NonNull AiWriteInputTextView tvRemark, @NonNull TextView tvSeek10,
      @NonNull TextView tvSeek15, @NonNull TextView tvSeek20, @NonNull TextView tvSeek5,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgOpera = imgOpera;
    this.imgSeekBg = imgSeekBg;
    this.lyOpera = lyOpera;
    this.lySubmit = lySubmit;
    this.recyclerRatio = recyclerRatio;
    this.recyclerSubject = recyclerSubject;
    this.seekView = seekView;
    this.title = title;
    this.tvCount = tvCount;
    this.tvCreate = tvCreate;
    this.tvDuration = tvDuration;
    this.tvOpera = tvOpera;
    this.tvRemark = tvRemark;
    this.tvSeek10 = tvSeek10;
    this.tvSeek15 = tvSeek15;
    this.tvSeek20 = tvSeek20;
    this.tvSeek5 = tvSeek5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the very object bind received, now typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is inflated without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout parameters, and attaching is
    // done by hand below. When attachToParent is true, parent must be non-null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_advertisement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisementDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.img_opera;
      ImageView imgOpera = ViewBindings.findChildViewById(rootView, id);
      if (imgOpera == null) {
        break missingId;
      }

      id = R.id.img_seek_bg;
      ImageView imgSeekBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSeekBg == null) {
        break missingId;
      }

      id = R.id.ly_opera;
      LinearLayout lyOpera = ViewBindings.findChildViewById(rootView, id);
      if (lyOpera == null) {
        break missingId;
      }

      id = R.id.ly_submit;
      LinearLayout lySubmit = ViewBindings.findChildViewById(rootView, id);
      if (lySubmit == null) {
        break missingId;
      }

      id = R.id.recycler_ratio;
      RecyclerView recyclerRatio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRatio == null) {
        break missingId;
      }

      id = R.id.recycler_subject;
      RecyclerView recyclerSubject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubject == null) {
        break missingId;
      }

      id = R.id.seek_view;
      SeekBar seekView = ViewBindings.findChildViewById(rootView, id);
      if (seekView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding as soon as it is found, before the remaining
      // ids are checked.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_opera;
      TextView tvOpera = ViewBindings.findChildViewById(rootView, id);
      if (tvOpera == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      // The declared type decides the cast, so a view of another class under tv_remark fails here
      // with a ClassCastException.
      AiWriteInputTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // CoordinatorLayout, otherwise it throws ClassCastException.
      return new ActivityAdvertisementDetailBinding((CoordinatorLayout) rootView, imgOpera,
          imgSeekBg, lyOpera, lySubmit, recyclerRatio, recyclerSubject, seekView, binding_title,
          tvCount, tvCreate, tvDuration, tvOpera, tvRemark, tvSeek10, tvSeek15, tvSeek20, tvSeek5,
          tvTitle);
    }
    // Example: if every view up to tv_seek_15 exists but tv_seek_20 does not, id holds
    // R.id.tv_seek_20 and getResourceName turns it into a full name of the form
    // package:id/tv_seek_20.
    String missingId = rootView.getResources().getResourceName(id);
    // Later ids are never checked, so the message names only the first missing view in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
