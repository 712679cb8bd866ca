/*
 * Collects typed references to the views of the activity_ai_write_work_detail layout so callers
 * skip repeated id lookups. Both inflate overloads end in bind, which checks seven required ids in
 * a fixed order, wraps four of the found views in their own binding objects and passes everything
 * to the private constructor. A missing id stops binding with a NullPointerException naming that
 * id; otherwise every field of the result is final and set.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ActivityAiWriteWorkDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of LayoutWriteBottomShareBinding.bind on the ly_bottom view, not the view
   * itself.
   */
  @NonNull
  public final LayoutWriteBottomShareBinding lyBottom;

  @NonNull
  public final FrameLayout lyBottomParent;

  @NonNull
  public final LayoutWriteContentShareBinding lyContent;

  @NonNull
  public final LinearLayout lyContentStop;

  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  /**
   * Private so instances come only from bind, after every required view has been found.
   */
  private ActivityAiWriteWorkDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutWriteBottomShareBinding lyBottom, @NonNull FrameLayout lyBottomParent,
      @NonNull LayoutWriteContentShareBinding lyContent, @NonNull LinearLayout lyContentStop,
      @NonNull LayoutShareAiStopBinding lyStop, @NonNull NestedScrollView nestedScroll,
      @NonNull LayoutCommonBtnTitleBinding title) {
    this.rootView = rootView;
    this.lyBottom = lyBottom;
    this.lyBottomParent = lyBottomParent;
    this.lyContent = lyContent;
    this.lyContentStop = lyContentStop;
    this.lyStop = lyStop;
    this.nestedScroll = nestedScroll;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiWriteWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiWriteWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root instead of parent, which
    // bind needs; parent, when non-null, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_ai_write_work_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiWriteWorkDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on the first missing view.
    int id;
    missingId: {
      id = R.id.ly_bottom;
      // A null result means no view under rootView carries this id.
      View lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }
      // The nested view is bound straight away, before the remaining ids are checked.
      LayoutWriteBottomShareBinding binding_lyBottom = LayoutWriteBottomShareBinding.bind(lyBottom);

      id = R.id.ly_bottom_parent;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException.
      FrameLayout lyBottomParent = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomParent == null) {
        break missingId;
      }

      id = R.id.ly_content;
      View lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }
      LayoutWriteContentShareBinding binding_lyContent = LayoutWriteContentShareBinding.bind(lyContent);

      id = R.id.ly_content_stop;
      LinearLayout lyContentStop = ViewBindings.findChildViewById(rootView, id);
      if (lyContentStop == null) {
        break missingId;
      }

      id = R.id.ly_stop;
      View lyStop = ViewBindings.findChildViewById(rootView, id);
      if (lyStop == null) {
        break missingId;
      }
      LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

      // rootView must be a LinearLayout; any other root fails this cast with ClassCastException.
      return new ActivityAiWriteWorkDetailBinding((LinearLayout) rootView, binding_lyBottom,
          lyBottomParent, binding_lyContent, lyContentStop, binding_lyStop, nestedScroll,
          binding_title);
    }
    // Only the first missing id in lookup order is reported: with both ly_stop and title absent,
    // the name comes back in package:id/ly_stop form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
