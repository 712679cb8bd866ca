/*
 * Binds the four required children of the layout_common_record_title layout under an AppBarLayout
 * root: common_toolbar, ly_record, title_name and tv_record. The inflate overloads build the views
 * and send the root to bind. bind checks those ids in that order before calling the private
 * constructor. If any is absent, bind throws a NullPointerException naming the first absent id,
 * and no binding is created.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorratec.mandrama.R;

public final class LayoutCommonRecordTitleBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final LinearLayout lyRecord;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvRecord;

  /**
   * Private so that only bind, after its null checks, can supply the views.
   */
  private LayoutCommonRecordTitleBinding(@NonNull AppBarLayout rootView,
      @NonNull Toolbar commonToolbar, @NonNull LinearLayout lyRecord, @NonNull TextView titleName,
      @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.lyRecord = lyRecord;
    this.titleName = titleName;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only. With attachToRoot false the inflater returns the
    // new root, which bind then needs.
    View root = inflater.inflate(R.layout.layout_common_record_title, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonRecordTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Each lookup searches every descendant of rootView by id, so nested views such as ones inside
    // the toolbar are still found. Order matters only for which id the error reports.
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.ly_record;
      // ly_record must be a LinearLayout in the layout, since the result is assigned to a
      // LinearLayout variable.
      LinearLayout lyRecord = ViewBindings.findChildViewById(rootView, id);
      if (lyRecord == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded. The root cast throws ClassCastException if
      // rootView is not an AppBarLayout.
      return new LayoutCommonRecordTitleBinding((AppBarLayout) rootView, commonToolbar, lyRecord,
          titleName, tvRecord);
    }
    // Turns the int id back into its resource name, for example one ending in id/tv_record, so the
    // exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
