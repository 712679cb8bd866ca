/*
 * Connects the activity_ai_video_create layout to typed fields, with the EditText, image, layout,
 * list and text views found under a LinearLayout root. Either inflate overload inflates the layout
 * and passes the root to bind. bind looks up all twenty-one required ids in a fixed order and
 * builds the instance only when every lookup succeeds. Unlike the other title bindings in this
 * package, title here wraps the included view with LayoutCommonRecordTitleBinding. The fields are
 * final and are only read after construction.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ActivityAiVideoCreateBinding implements ViewBinding {
  /**
   * Typed LinearLayout, where the other bindings here use CoordinatorLayout; bind casts the root
   * accordingly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evContent;

  @NonNull
  public final ImageView imgSz;

  @NonNull
  public final ImageView imgWz;

  /**
   * lyAiyh through lyUnit are ten LinearLayout references, each bound to the id that matches its
   * field name.
   */
  @NonNull
  public final LinearLayout lyAiyh;

  @NonNull
  public final LinearLayout lyClear;

  @NonNull
  public final LinearLayout lyContentOpera;

  @NonNull
  public final LinearLayout lyContentTip;

  @NonNull
  public final LinearLayout lyInput;

  @NonNull
  public final LinearLayout lyModel;

  @NonNull
  public final LinearLayout lySubmit;

  @NonNull
  public final LinearLayout lySwzBase;

  @NonNull
  public final LinearLayout lyTsckj;

  @NonNull
  public final LinearLayout lyUnit;

  /**
   * Four RecyclerView references; bind only finds them, and no adapter or layout manager is set
   * here.
   */
  @NonNull
  public final RecyclerView recyclerDemo;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RecyclerView recyclerParams;

  @NonNull
  public final RecyclerView recyclerType;

  /**
   * Nested binding built by LayoutCommonRecordTitleBinding, a different class from the title
   * binding used by the other screens here.
   */
  @NonNull
  public final LayoutCommonRecordTitleBinding title;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private; takes twenty-two arguments in the same order bind passes them. Swapping two arguments
   * of the same type, such as two LinearLayouts, would still compile but wire the wrong views to
   * the fields.
   */
  private ActivityAiVideoCreateBinding(@NonNull LinearLayout rootView, @NonNull EditText evContent,
      @NonNull ImageView imgSz, @NonNull ImageView imgWz, @NonNull LinearLayout lyAiyh,
      @NonNull LinearLayout lyClear, @NonNull LinearLayout lyContentOpera,
      @NonNull LinearLayout lyContentTip, @NonNull LinearLayout lyInput,
      @NonNull LinearLayout lyModel, @NonNull LinearLayout lySubmit,
      @NonNull LinearLayout lySwzBase, @NonNull LinearLayout lyTsckj,
      @NonNull LinearLayout lyUnit, @NonNull RecyclerView recyclerDemo,
      @NonNull RecyclerView recyclerImg, @NonNull RecyclerView recyclerParams,
      @NonNull RecyclerView recyclerType, @NonNull LayoutCommonRecordTitleBinding title,
      @NonNull TextView tvModel, @NonNull TextView tvNum, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.evContent = evContent;
    this.imgSz = imgSz;
    this.imgWz = imgWz;
    this.lyAiyh = lyAiyh;
    this.lyClear = lyClear;
    this.lyContentOpera = lyContentOpera;
    this.lyContentTip = lyContentTip;
    this.lyInput = lyInput;
    this.lyModel = lyModel;
    this.lySubmit = lySubmit;
    this.lySwzBase = lySwzBase;
    this.lyTsckj = lyTsckj;
    this.lyUnit = lyUnit;
    this.recyclerDemo = recyclerDemo;
    this.recyclerImg = recyclerImg;
    this.recyclerParams = recyclerParams;
    this.recyclerType = recyclerType;
    this.title = title;
    this.tvModel = tvModel;
    this.tvNum = tvNum;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityAiVideoCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiVideoCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only shapes layout parameters here, and the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_ai_video_create, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup can throw while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAiVideoCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    // Each step stores its id before searching, so after a break id still names the view that was
    // not found.
    missingId: {
      id = R.id.ev_content;
      // The assignment's declared type performs the cast, so a view of another class under
      // ev_content throws ClassCastException.
      EditText evContent = ViewBindings.findChildViewById(rootView, id);
      if (evContent == null) {
        break missingId;
      }

      id = R.id.img_sz;
      ImageView imgSz = ViewBindings.findChildViewById(rootView, id);
      if (imgSz == null) {
        break missingId;
      }

      id = R.id.img_wz;
      ImageView imgWz = ViewBindings.findChildViewById(rootView, id);
      if (imgWz == null) {
        break missingId;
      }

      id = R.id.ly_aiyh;
      LinearLayout lyAiyh = ViewBindings.findChildViewById(rootView, id);
      if (lyAiyh == null) {
        break missingId;
      }

      id = R.id.ly_clear;
      LinearLayout lyClear = ViewBindings.findChildViewById(rootView, id);
      if (lyClear == null) {
        break missingId;
      }

      id = R.id.ly_content_opera;
      LinearLayout lyContentOpera = ViewBindings.findChildViewById(rootView, id);
      if (lyContentOpera == null) {
        break missingId;
      }

      id = R.id.ly_content_tip;
      LinearLayout lyContentTip = ViewBindings.findChildViewById(rootView, id);
      if (lyContentTip == null) {
        break missingId;
      }

      id = R.id.ly_input;
      LinearLayout lyInput = ViewBindings.findChildViewById(rootView, id);
      if (lyInput == null) {
        break missingId;
      }

      id = R.id.ly_model;
      LinearLayout lyModel = ViewBindings.findChildViewById(rootView, id);
      if (lyModel == null) {
        break missingId;
      }

      id = R.id.ly_submit;
      LinearLayout lySubmit = ViewBindings.findChildViewById(rootView, id);
      if (lySubmit == null) {
        break missingId;
      }

      id = R.id.ly_swz_base;
      LinearLayout lySwzBase = ViewBindings.findChildViewById(rootView, id);
      if (lySwzBase == null) {
        break missingId;
      }

      id = R.id.ly_tsckj;
      LinearLayout lyTsckj = ViewBindings.findChildViewById(rootView, id);
      if (lyTsckj == null) {
        break missingId;
      }

      id = R.id.ly_unit;
      LinearLayout lyUnit = ViewBindings.findChildViewById(rootView, id);
      if (lyUnit == null) {
        break missingId;
      }

      id = R.id.recycler_demo;
      RecyclerView recyclerDemo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDemo == null) {
        break missingId;
      }

      id = R.id.recycler_img;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.recycler_params;
      RecyclerView recyclerParams = ViewBindings.findChildViewById(rootView, id);
      if (recyclerParams == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped as soon as it is found, before tv_model, tv_num and tv_unit are
      // checked.
      LayoutCommonRecordTitleBinding binding_title = LayoutCommonRecordTitleBinding.bind(title);

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast requires a LinearLayout root,
      // otherwise it throws ClassCastException.
      return new ActivityAiVideoCreateBinding((LinearLayout) rootView, evContent, imgSz, imgWz,
          lyAiyh, lyClear, lyContentOpera, lyContentTip, lyInput, lyModel, lySubmit, lySwzBase,
          lyTsckj, lyUnit, recyclerDemo, recyclerImg, recyclerParams, recyclerType, binding_title,
          tvModel, tvNum, tvUnit);
    }
    // Example: if every view through recycler_params exists but recycler_type does not, id holds
    // R.id.recycler_type and getResourceName gives its full name in the form
    // package:id/recycler_type.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup stops at the first gap, so only one missing id is reported even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
