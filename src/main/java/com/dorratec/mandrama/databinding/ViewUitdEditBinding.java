/*
 * Wraps the view_uitd_edit layout in typed references to a CheckBox, an EditText, an ImageView,
 * two TextViews, a plain View and the RelativeLayout root. Both inflate overloads end in bind,
 * which looks up each child by id and passes them to the private constructor, so every public
 * field is set once and is never null. The root is exposed twice, as getRoot and as lyBase, and
 * both return the same object. Callers inflate new views or bind an existing root, then read the
 * fields to fill in or react to the form row.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ViewUitdEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox btnPwd;

  @NonNull
  public final EditText etUitdContent;

  @NonNull
  public final ImageView ivUitdLabelRight;

  @NonNull
  public final RelativeLayout lyBase;

  @NonNull
  public final TextView textRequired;

  @NonNull
  public final TextView tvUitdTitle;

  @NonNull
  public final View viewSolid;

  private ViewUitdEditBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox btnPwd,
      @NonNull EditText etUitdContent, @NonNull ImageView ivUitdLabelRight,
      @NonNull RelativeLayout lyBase, @NonNull TextView textRequired,
      @NonNull TextView tvUitdTitle, @NonNull View viewSolid) {
    this.rootView = rootView;
    this.btnPwd = btnPwd;
    this.etUitdContent = etUitdContent;
    this.ivUitdLabelRight = ivUitdLabelRight;
    this.lyBase = lyBase;
    this.textRequired = textRequired;
    this.tvUitdTitle = tvUitdTitle;
    this.viewSolid = viewSolid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUitdEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUitdEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so the inflater returns the layout root itself and not
    // the parent.
    View root = inflater.inflate(R.layout.view_uitd_edit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUitdEditBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left at the missing view's id, so the first absent child
    // in lookup order is reported below.
    missingId: {
      id = R.id.btn_pwd;
      CheckBox btnPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnPwd == null) {
        break missingId;
      }

      id = R.id.et_uitd_content;
      EditText etUitdContent = ViewBindings.findChildViewById(rootView, id);
      if (etUitdContent == null) {
        break missingId;
      }

      id = R.id.iv_uitd_label_right;
      ImageView ivUitdLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (ivUitdLabelRight == null) {
        break missingId;
      }

      // lyBase is the root cast directly and not found by id, so id is not changed here and this
      // step can never trigger the missing-view path; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout lyBase = (RelativeLayout) rootView;

      id = R.id.text_required;
      TextView textRequired = ViewBindings.findChildViewById(rootView, id);
      if (textRequired == null) {
        break missingId;
      }

      id = R.id.tv_uitd_title;
      TextView tvUitdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUitdTitle == null) {
        break missingId;
      }

      id = R.id.view_solid;
      View viewSolid = ViewBindings.findChildViewById(rootView, id);
      if (viewSolid == null) {
        break missingId;
      }

      // rootView and lyBase are passed as the same object, so getRoot and lyBase always match.
      return new ViewUitdEditBinding((RelativeLayout) rootView, btnPwd, etUitdContent,
          ivUitdLabelRight, lyBase, textRequired, tvUitdTitle, viewSolid);
    }
    // The id of the first missing view is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
