/*
 * Wraps the layout_write_style_list_view layout in typed references to its root ConstraintLayout,
 * an EditText, a RecyclerView and two TextViews. Both inflate overloads end in bind, which looks
 * up each child by id and passes the results to the private constructor, so every public field is
 * set once and is never null. Callers either inflate new views or hand an already inflated root to
 * bind, then add getRoot to the screen.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class LayoutWriteStyleListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText evTextStyle;

  @NonNull
  public final RecyclerView recyclerStyle;

  @NonNull
  public final TextView tvTextStyleNum;

  @NonNull
  public final TextView tvTitle;

  private LayoutWriteStyleListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText evTextStyle, @NonNull RecyclerView recyclerStyle,
      @NonNull TextView tvTextStyleNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.evTextStyle = evTextStyle;
    this.recyclerStyle = recyclerStyle;
    this.tvTextStyleNum = tvTextStyleNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteStyleListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached and any layout params that depend on a
    // parent are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteStyleListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent, and bind below receives the view it expects.
    View root = inflater.inflate(R.layout.layout_write_style_list_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteStyleListViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id of the missing
    // view, so the message below names the first absent child in the order ev_text_style,
    // recycler_style, tv_text_style_num, tv_title.
    missingId: {
      id = R.id.ev_text_style;
      EditText evTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (evTextStyle == null) {
        break missingId;
      }

      id = R.id.recycler_style;
      RecyclerView recyclerStyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStyle == null) {
        break missingId;
      }

      id = R.id.tv_text_style_num;
      TextView tvTextStyleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextStyleNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutWriteStyleListViewBinding((ConstraintLayout) rootView, evTextStyle,
          recyclerStyle, tvTextStyleNum, tvTitle);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
