/*
 * Binds layout_write_input_view, a ConstraintLayout holding an EditText, two image views, a
 * FrameLayout with id ly_clear and four labels. It exposes the root a second time as lyWriteBase.
 * Callers obtain it through inflate, which ends in bind, or they bind an existing tree directly.
 * bind fills eight child fields by id and uses the root for the ninth, so the object is created
 * only when every view exists.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class LayoutWriteInputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other children, so a layout without ev_content cannot be bound.
   */
  @NonNull
  public final EditText evContent;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final FrameLayout lyClear;

  /**
   * The root itself under another name, cast in bind, so it is always the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout lyWriteBase;

  @NonNull
  public final TextView tvBangxie;

  @NonNull
  public final TextView tvLoadSuccess;

  @NonNull
  public final TextView tvTextContentNum;

  @NonNull
  public final TextView tvTitle;

  private LayoutWriteInputViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText evContent, @NonNull ImageView imgClear, @NonNull ImageView imgLoad,
      @NonNull FrameLayout lyClear, @NonNull ConstraintLayout lyWriteBase,
      @NonNull TextView tvBangxie, @NonNull TextView tvLoadSuccess,
      @NonNull TextView tvTextContentNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.evContent = evContent;
    this.imgClear = imgClear;
    this.imgLoad = imgLoad;
    this.lyClear = lyClear;
    this.lyWriteBase = lyWriteBase;
    this.tvBangxie = tvBangxie;
    this.tvLoadSuccess = tvLoadSuccess;
    this.tvTextContentNum = tvTextContentNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent: the root is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_write_input_view, parent, false);
    // The attach is done here instead of by the inflater so that root stays the layout's own root;
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteInputViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, with id set before each; the first null leaves the block with id
    // on that view. A missing tv_load_success, for instance, yields a message naming it after five
    // views were found.
    missingId: {
      id = R.id.ev_content;
      EditText evContent = ViewBindings.findChildViewById(rootView, id);
      if (evContent == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_load;
      ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.ly_clear;
      FrameLayout lyClear = ViewBindings.findChildViewById(rootView, id);
      if (lyClear == null) {
        break missingId;
      }

      // No id is needed for the root, so id still holds R.id.ly_clear until the tv_bangxie lookup
      // sets it.
      ConstraintLayout lyWriteBase = (ConstraintLayout) rootView;

      id = R.id.tv_bangxie;
      TextView tvBangxie = ViewBindings.findChildViewById(rootView, id);
      if (tvBangxie == null) {
        break missingId;
      }

      id = R.id.tv_load_success;
      TextView tvLoadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadSuccess == null) {
        break missingId;
      }

      id = R.id.tv_text_content_num;
      TextView tvTextContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContentNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutWriteInputViewBinding((ConstraintLayout) rootView, evContent, imgClear,
          imgLoad, lyClear, lyWriteBase, tvBangxie, tvLoadSuccess, tvTextContentNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
