/*
 * Gives typed fields for the views of the R.layout.activity_drama_info layout, whose root is a
 * CoordinatorLayout holding a button, several LinearLayout rows, two RecyclerViews, an
 * AiWriteInputTextView and a nested title binding. inflate creates the tree, adds it to a parent
 * if asked, and passes the root to bind. bind resolves each required id in a fixed order and turns
 * the title include into a LayoutCommonTitleBinding. It creates the instance only after all
 * lookups succeed; otherwise it throws with the resource name of the first missing id.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

public final class ActivityDramaInfoBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts its argument to CoordinatorLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout lyAre;

  @NonNull
  public final LinearLayout lyAreaLanguage;

  @NonNull
  public final LinearLayout lyLanguage;

  @NonNull
  public final LinearLayout lyQuality;

  @NonNull
  public final LinearLayout lySize;

  @NonNull
  public final LinearLayout lyVersion;

  @NonNull
  public final LinearLayout lyWatermark;

  /**
   * One of two separate RecyclerViews, found under recycler and recycler_model; this binding sets
   * no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerModel;

  /**
   * Nested binding for the include under R.id.title; the title's own views are reached through it,
   * not through fields here.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Typed as AiWriteInputTextView rather than TextView, so the element under tv_name must be of
   * that class.
   */
  @NonNull
  public final AiWriteInputTextView tvName;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvWatermark;

  /**
   * Only bind calls this private constructor; the arguments are assigned to fields one for one, so
   * a view added to the layout needs a parameter, a field and a lookup.
   */
  private ActivityDramaInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout lyAre, @NonNull LinearLayout lyAreaLanguage,
      @NonNull LinearLayout lyLanguage, @NonNull LinearLayout lyQuality,
      @NonNull LinearLayout lySize, @NonNull LinearLayout lyVersion,
      @NonNull LinearLayout lyWatermark, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerModel, @NonNull LayoutCommonTitleBinding title,
      @NonNull TextView tvArea, @NonNull TextView tvLanguage, @NonNull AiWriteInputTextView tvName,
      @NonNull TextView tvQuality, @NonNull TextView tvSize, @NonNull TextView tvWatermark) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.lyAre = lyAre;
    this.lyAreaLanguage = lyAreaLanguage;
    this.lyLanguage = lyLanguage;
    this.lyQuality = lyQuality;
    this.lySize = lySize;
    this.lyVersion = lyVersion;
    this.lyWatermark = lyWatermark;
    this.recycler = recycler;
    this.recyclerModel = recyclerModel;
    this.title = title;
    this.tvArea = tvArea;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
    this.tvQuality = tvQuality;
    this.tvSize = tvSize;
    this.tvWatermark = tvWatermark;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes are not resolved and
    // the caller must add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view below keeps the parent's layout params while
    // letting attachToParent decide whether the view is added.
    View root = inflater.inflate(R.layout.activity_drama_info, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the exception can name it.
    int id;
    // Checks run from btn_submit to tv_watermark in this order; a layout missing both ly_size and
    // tv_area reports ly_size, because it is checked first.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ly_are;
      LinearLayout lyAre = ViewBindings.findChildViewById(rootView, id);
      if (lyAre == null) {
        break missingId;
      }

      id = R.id.ly_area_language;
      LinearLayout lyAreaLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lyAreaLanguage == null) {
        break missingId;
      }

      id = R.id.ly_language;
      LinearLayout lyLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lyLanguage == null) {
        break missingId;
      }

      id = R.id.ly_quality;
      LinearLayout lyQuality = ViewBindings.findChildViewById(rootView, id);
      if (lyQuality == null) {
        break missingId;
      }

      id = R.id.ly_size;
      LinearLayout lySize = ViewBindings.findChildViewById(rootView, id);
      if (lySize == null) {
        break missingId;
      }

      id = R.id.ly_version;
      LinearLayout lyVersion = ViewBindings.findChildViewById(rootView, id);
      if (lyVersion == null) {
        break missingId;
      }

      id = R.id.ly_watermark;
      LinearLayout lyWatermark = ViewBindings.findChildViewById(rootView, id);
      if (lyWatermark == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_model;
      RecyclerView recyclerModel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerModel == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so its binding exists before the later
      // lookups run.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The lookup's result is cast to the declared type on assignment, so a plain TextView under
      // tv_name throws ClassCastException here instead of breaking out.
      AiWriteInputTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_watermark;
      TextView tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      // Reached only when all lookups found their views; the CoordinatorLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityDramaInfoBinding((CoordinatorLayout) rootView, btnSubmit, lyAre,
          lyAreaLanguage, lyLanguage, lyQuality, lySize, lyVersion, lyWatermark, recycler,
          recyclerModel, binding_title, tvArea, tvLanguage, tvName, tvQuality, tvSize, tvWatermark);
    }
    // Reached only by a break; id is the id of the failed lookup, and getResourceName turns it
    // into a package:type/entry name, for example one ending in id/ly_size, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
