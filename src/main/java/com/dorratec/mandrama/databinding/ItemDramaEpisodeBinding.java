/*
 * Binds the item_drama_episode layout, a ConstraintLayout root holding three linear layouts, a
 * RecyclerView and six text views, to typed public fields. inflate creates the tree and passes its
 * root to bind. bind resolves the ten children one by one in a fixed order and throws as soon as
 * one is missing, so a binding is built only when all ten exist. Because the fields are final and
 * filled only by the private constructor, a binding stays tied to the one view tree it was made
 * from.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ItemDramaEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lyBtnBase;

  @NonNull
  public final LinearLayout lyError;

  @NonNull
  public final LinearLayout lyName;

  /**
   * Only the RecyclerView is exposed here; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerManager;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorAnalysis;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemDramaEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lyBtnBase, @NonNull LinearLayout lyError, @NonNull LinearLayout lyName,
      @NonNull RecyclerView recyclerManager, @NonNull TextView tvDetail, @NonNull TextView tvError,
      @NonNull TextView tvErrorAnalysis, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.lyBtnBase = lyBtnBase;
    this.lyError = lyError;
    this.lyName = lyName;
    this.recyclerManager = recyclerManager;
    this.tvDetail = tvDetail;
    this.tvError = tvError;
    this.tvErrorAnalysis = tvErrorAnalysis;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only provides layout parameters; when the
    // flag is true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drama_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaEpisodeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order: ly_btn_base, ly_error, ly_name, recycler_manager, then six text
      // views. If ly_error and tv_time are both absent, only ly_error is reported, because the
      // search stops at the first miss.
      id = R.id.ly_btn_base;
      LinearLayout lyBtnBase = ViewBindings.findChildViewById(rootView, id);
      if (lyBtnBase == null) {
        break missingId;
      }

      id = R.id.ly_error;
      LinearLayout lyError = ViewBindings.findChildViewById(rootView, id);
      if (lyError == null) {
        break missingId;
      }

      id = R.id.ly_name;
      LinearLayout lyName = ViewBindings.findChildViewById(rootView, id);
      if (lyName == null) {
        break missingId;
      }

      id = R.id.recycler_manager;
      RecyclerView recyclerManager = ViewBindings.findChildViewById(rootView, id);
      if (recyclerManager == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error_analysis;
      TextView tvErrorAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAnalysis == null) {
        break missingId;
      }

      // The lookup searches below rootView, so a tv_name id on the root itself does not count as
      // found.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all ten lookups succeed; a different root
      // type then throws ClassCastException instead of the missing-view error.
      return new ItemDramaEpisodeBinding((ConstraintLayout) rootView, lyBtnBase, lyError, lyName,
          recyclerManager, tvDetail, tvError, tvErrorAnalysis, tvName, tvStatus, tvTime);
    }
    // id still holds the last id tried, which is the missing one, and its resource name is added
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
