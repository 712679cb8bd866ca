/*
 * Wraps the inflated layout_drama_progress_title_view tree and holds direct references to its four
 * tip images and five progress labels. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or pass an already inflated view to bind directly. bind
 * resolves every child once, so later code reads the public fields instead of searching by id. The
 * object only holds references; it shares the views with whatever hierarchy they live in.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class LayoutDramaProgressTitleViewBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTip1;

  @NonNull
  public final ImageView imgTip2;

  @NonNull
  public final ImageView imgTip3;

  @NonNull
  public final ImageView imgTip4;

  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvProgress3;

  @NonNull
  public final TextView tvProgress4;

  @NonNull
  public final TextView tvProgress5;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found.
   */
  private LayoutDramaProgressTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTip1, @NonNull ImageView imgTip2, @NonNull ImageView imgTip3,
      @NonNull ImageView imgTip4, @NonNull TextView tvProgress1, @NonNull TextView tvProgress2,
      @NonNull TextView tvProgress3, @NonNull TextView tvProgress4, @NonNull TextView tvProgress5) {
    this.rootView = rootView;
    this.imgTip1 = imgTip1;
    this.imgTip2 = imgTip2;
    this.imgTip3 = imgTip3;
    this.imgTip4 = imgTip4;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.tvProgress4 = tvProgress4;
    this.tvProgress5 = tvProgress5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDramaProgressTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDramaProgressTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to build layout params while
    // leaving attachment to the next step, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_drama_progress_title_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDramaProgressTitleViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource id in id before searching, so a break leaves id on the first
    // view not found; if img_tip_3 is absent, img_tip_1 and img_tip_2 succeed, the break happens
    // with id equal to R.id.img_tip_3, and the later six views are never looked up.
    missingId: {
      id = R.id.img_tip_1;
      ImageView imgTip1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTip1 == null) {
        break missingId;
      }

      id = R.id.img_tip_2;
      ImageView imgTip2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTip2 == null) {
        break missingId;
      }

      id = R.id.img_tip_3;
      ImageView imgTip3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTip3 == null) {
        break missingId;
      }

      id = R.id.img_tip_4;
      ImageView imgTip4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTip4 == null) {
        break missingId;
      }

      id = R.id.tv_progress_1;
      TextView tvProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_progress_3;
      TextView tvProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress3 == null) {
        break missingId;
      }

      id = R.id.tv_progress_4;
      TextView tvProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress4 == null) {
        break missingId;
      }

      id = R.id.tv_progress_5;
      TextView tvProgress5 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress5 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutDramaProgressTitleViewBinding((LinearLayout) rootView, imgTip1, imgTip2,
          imgTip3, imgTip4, tvProgress1, tvProgress2, tvProgress3, tvProgress4, tvProgress5);
    }
    // Turns the numeric id into its full resource name so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
