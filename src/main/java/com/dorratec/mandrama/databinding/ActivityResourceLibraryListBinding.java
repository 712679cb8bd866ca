/*
 * Binds the resource library screen's layout to typed fields, so the activity can reach its title
 * row, two tab labels, two tab containers and two included list layouts without looking up ids. A
 * binding is made either by inflate, which builds the view tree and then calls bind, or by bind on
 * a tree that already exists. bind resolves every required child before constructing anything, so
 * a finished binding never holds a null field. A layout lacking any of these children fails at
 * bind time rather than on first use.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ActivityResourceLibraryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout lyBack;

  @NonNull
  public final FrameLayout lyCjk;

  @NonNull
  public final FrameLayout lyJsk;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final LinearLayout lyTypeBase;

  /**
   * The activity uses this as the two-column scene grid. It is a nested binding, so the children
   * of the included layout are typed as well.
   */
  @NonNull
  public final ActivityShareListViewBinding recyclerCjk;

  /**
   * The activity uses this as the three-column role grid, alongside the tab label tvJsk and the
   * container lyJsk.
   */
  @NonNull
  public final ActivityShareListViewBinding recyclerJsk;

  @NonNull
  public final TextView tvCjk;

  @NonNull
  public final TextView tvJsk;

  @NonNull
  public final TextView tvTitle;

  private ActivityResourceLibraryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout lyBack, @NonNull FrameLayout lyCjk, @NonNull FrameLayout lyJsk,
      @NonNull LinearLayout lyTitle, @NonNull LinearLayout lyTypeBase,
      @NonNull ActivityShareListViewBinding recyclerCjk,
      @NonNull ActivityShareListViewBinding recyclerJsk, @NonNull TextView tvCjk,
      @NonNull TextView tvJsk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lyBack = lyBack;
    this.lyCjk = lyCjk;
    this.lyJsk = lyJsk;
    this.lyTitle = lyTitle;
    this.lyTypeBase = lyTypeBase;
    this.recyclerCjk = recyclerCjk;
    this.recyclerJsk = recyclerJsk;
    this.tvCjk = tvCjk;
    this.tvJsk = tvJsk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but never attaches to it, so the parent only supplies
    // layout parameters. The root is added to the parent separately, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_resource_library_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceLibraryListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ly_back;
      FrameLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.ly_cjk;
      FrameLayout lyCjk = ViewBindings.findChildViewById(rootView, id);
      if (lyCjk == null) {
        break missingId;
      }

      id = R.id.ly_jsk;
      FrameLayout lyJsk = ViewBindings.findChildViewById(rootView, id);
      if (lyJsk == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.ly_type_base;
      LinearLayout lyTypeBase = ViewBindings.findChildViewById(rootView, id);
      if (lyTypeBase == null) {
        break missingId;
      }

      id = R.id.recycler_cjk;
      // Included layouts are found as a plain View and then wrapped by their own binding's bind.
      // That call checks the included layout's children in turn and can throw its own missing-view
      // error.
      View recyclerCjk = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCjk == null) {
        break missingId;
      }
      ActivityShareListViewBinding binding_recyclerCjk = ActivityShareListViewBinding.bind(recyclerCjk);

      id = R.id.recycler_jsk;
      View recyclerJsk = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJsk == null) {
        break missingId;
      }
      ActivityShareListViewBinding binding_recyclerJsk = ActivityShareListViewBinding.bind(recyclerJsk);

      id = R.id.tv_cjk;
      TextView tvCjk = ViewBindings.findChildViewById(rootView, id);
      if (tvCjk == null) {
        break missingId;
      }

      id = R.id.tv_jsk;
      TextView tvJsk = ViewBindings.findChildViewById(rootView, id);
      if (tvJsk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityResourceLibraryListBinding((ConstraintLayout) rootView, lyBack, lyCjk,
          lyJsk, lyTitle, lyTypeBase, binding_recyclerCjk, binding_recyclerJsk, tvCjk, tvJsk,
          tvTitle);
    }
    // Lookups stop at the first null, so id still holds the first missing child's id.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
