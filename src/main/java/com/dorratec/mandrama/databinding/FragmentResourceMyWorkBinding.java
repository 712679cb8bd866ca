/*
 * Binds the fragment_resource_my_work layout to typed fields: a LinearLayout, two text views, and
 * a recycler child wrapped in its own ActivityShareListViewBinding. Inflate builds the view tree
 * without attaching it, adds it to the parent only on request, and passes the root to bind. Bind
 * checks the four ids in order and builds the holder only when every one is found. The first
 * absent id is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class FragmentResourceMyWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lyTitle;

  /**
   * This nested binding is created by bind from the child with id recycler, and that child's own
   * views are reached through this field.
   */
  @NonNull
  public final ActivityShareListViewBinding recycler;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  private FragmentResourceMyWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lyTitle, @NonNull ActivityShareListViewBinding recycler,
      @NonNull TextView tvRecord, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lyTitle = lyTitle;
    this.recycler = recycler;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourceMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. With attachToParent set to true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_resource_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceMyWorkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report whichever id was not
      // found. For example, a missing ly_title stops the chain before recycler is searched.
      id = R.id.ly_title;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      // The raw View is kept only long enough to build the nested binding below.
      id = R.id.recycler;
      View recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      ActivityShareListViewBinding binding_recycler = ActivityShareListViewBinding.bind(recycler);

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentResourceMyWorkBinding((ConstraintLayout) rootView, lyTitle,
          binding_recycler, tvRecord, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
