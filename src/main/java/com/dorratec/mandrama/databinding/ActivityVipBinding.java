/*
 * Binds the activity_vip layout, whose FrameLayout root carries twenty-four required children:
 * containers, images, two radio buttons, a checkbox, two RecyclerViews, a ViewPager2 and a set of
 * text labels. Unlike the other screens here, every field is a plain view and none is a nested
 * binding. inflate builds the tree and hands it to bind. bind resolves each child by id in field
 * order and constructs the object only if none is missing. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorratec.mandrama.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite its name, btnSubmit is typed LinearLayout, so only container and View methods are
   * available on it, not Button ones.
   */
  @NonNull
  public final LinearLayout btnSubmit;

  /**
   * The view under chx_agree must be an AppCompatCheckBox or a subclass at runtime; a different
   * class there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox chxAgree;

  @NonNull
  public final ImageView imgAnim;

  @NonNull
  public final ImageView imgManBi;

  @NonNull
  public final FrameLayout lyBack;

  @NonNull
  public final FrameLayout lyBanner;

  @NonNull
  public final LinearLayout lyCoupon;

  @NonNull
  public final LinearLayout lyPayWx;

  @NonNull
  public final LinearLayout lyPayZfb;

  /**
   * radioWx and radioZfb are resolved separately by id, and nothing in this class links them, so
   * any mutual exclusion between them comes from outside this class.
   */
  @NonNull
  public final RadioButton radioWx;

  @NonNull
  public final RadioButton radioZfb;

  /**
   * recyclerBanner and recyclerTaocan share the RecyclerView type, so only their ids and positions
   * keep them apart.
   */
  @NonNull
  public final RecyclerView recyclerBanner;

  @NonNull
  public final RecyclerView recyclerTaocan;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvHyqy;

  @NonNull
  public final TextView tvHyxy;

  @NonNull
  public final TextView tvHyxzContent;

  @NonNull
  public final TextView tvSygz;

  @NonNull
  public final TextView tvTaocanName;

  /**
   * tvTimeH, tvTimeM and tvTimeS are three independent TextViews, and this class keeps no state
   * that ties them together.
   */
  @NonNull
  public final TextView tvTimeH;

  @NonNull
  public final TextView tvTimeM;

  @NonNull
  public final TextView tvTimeS;

  @NonNull
  public final TextView tvXhgz;

  /**
   * This field is an androidx ViewPager2, not the older ViewPager, and its id is camel-cased,
   * unlike the snake_case ids of the other views.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The call in bind passes all twenty-five arguments positionally in this order; reordering
   * parameters on only one side can silently swap same-typed views, such as two of the nine
   * TextViews, without any compile error.
   */
  private ActivityVipBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnSubmit,
      @NonNull AppCompatCheckBox chxAgree, @NonNull ImageView imgAnim, @NonNull ImageView imgManBi,
      @NonNull FrameLayout lyBack, @NonNull FrameLayout lyBanner, @NonNull LinearLayout lyCoupon,
      @NonNull LinearLayout lyPayWx, @NonNull LinearLayout lyPayZfb, @NonNull RadioButton radioWx,
      @NonNull RadioButton radioZfb, @NonNull RecyclerView recyclerBanner,
      @NonNull RecyclerView recyclerTaocan, @NonNull TextView tvCoupon, @NonNull TextView tvHyqy,
      @NonNull TextView tvHyxy, @NonNull TextView tvHyxzContent, @NonNull TextView tvSygz,
      @NonNull TextView tvTaocanName, @NonNull TextView tvTimeH, @NonNull TextView tvTimeM,
      @NonNull TextView tvTimeS, @NonNull TextView tvXhgz, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chxAgree = chxAgree;
    this.imgAnim = imgAnim;
    this.imgManBi = imgManBi;
    this.lyBack = lyBack;
    this.lyBanner = lyBanner;
    this.lyCoupon = lyCoupon;
    this.lyPayWx = lyPayWx;
    this.lyPayZfb = lyPayZfb;
    this.radioWx = radioWx;
    this.radioZfb = radioZfb;
    this.recyclerBanner = recyclerBanner;
    this.recyclerTaocan = recyclerTaocan;
    this.tvCoupon = tvCoupon;
    this.tvHyqy = tvHyqy;
    this.tvHyxy = tvHyxy;
    this.tvHyxzContent = tvHyxzContent;
    this.tvSygz = tvSygz;
    this.tvTaocanName = tvTaocanName;
    this.tvTimeH = tvTimeH;
    this.tvTimeM = tvTimeM;
    this.tvTimeS = tvTimeS;
    this.tvXhgz = tvXhgz;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the FrameLayout root rather than parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // The id is assigned before each lookup, so after a break it identifies the view that was
    // missing.
    int id;
    missingId: {
      // Lookups follow field order, which is alphabetical by id name; if both ly_coupon and
      // tv_sygz are absent, only ly_coupon appears in the message because the search stops at the
      // first miss.
      id = R.id.btn_submit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chx_agree;
      AppCompatCheckBox chxAgree = ViewBindings.findChildViewById(rootView, id);
      if (chxAgree == null) {
        break missingId;
      }

      id = R.id.img_anim;
      ImageView imgAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgAnim == null) {
        break missingId;
      }

      id = R.id.img_man_bi;
      ImageView imgManBi = ViewBindings.findChildViewById(rootView, id);
      if (imgManBi == null) {
        break missingId;
      }

      id = R.id.ly_back;
      FrameLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      // ly_back is found inside the root, not as the root; findChildViewById searches children, so
      // the root's own id never matches here.
      id = R.id.ly_banner;
      FrameLayout lyBanner = ViewBindings.findChildViewById(rootView, id);
      if (lyBanner == null) {
        break missingId;
      }

      id = R.id.ly_coupon;
      LinearLayout lyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lyCoupon == null) {
        break missingId;
      }

      id = R.id.ly_pay_wx;
      LinearLayout lyPayWx = ViewBindings.findChildViewById(rootView, id);
      if (lyPayWx == null) {
        break missingId;
      }

      id = R.id.ly_pay_zfb;
      LinearLayout lyPayZfb = ViewBindings.findChildViewById(rootView, id);
      if (lyPayZfb == null) {
        break missingId;
      }

      id = R.id.radio_wx;
      RadioButton radioWx = ViewBindings.findChildViewById(rootView, id);
      if (radioWx == null) {
        break missingId;
      }

      id = R.id.radio_zfb;
      RadioButton radioZfb = ViewBindings.findChildViewById(rootView, id);
      if (radioZfb == null) {
        break missingId;
      }

      id = R.id.recycler_banner;
      RecyclerView recyclerBanner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBanner == null) {
        break missingId;
      }

      id = R.id.recycler_taocan;
      RecyclerView recyclerTaocan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaocan == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_hyqy;
      TextView tvHyqy = ViewBindings.findChildViewById(rootView, id);
      if (tvHyqy == null) {
        break missingId;
      }

      id = R.id.tv_hyxy;
      TextView tvHyxy = ViewBindings.findChildViewById(rootView, id);
      if (tvHyxy == null) {
        break missingId;
      }

      id = R.id.tv_hyxz_content;
      TextView tvHyxzContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHyxzContent == null) {
        break missingId;
      }

      id = R.id.tv_sygz;
      TextView tvSygz = ViewBindings.findChildViewById(rootView, id);
      if (tvSygz == null) {
        break missingId;
      }

      id = R.id.tv_taocan_name;
      TextView tvTaocanName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanName == null) {
        break missingId;
      }

      id = R.id.tv_time_h;
      TextView tvTimeH = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeH == null) {
        break missingId;
      }

      id = R.id.tv_time_m;
      TextView tvTimeM = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeM == null) {
        break missingId;
      }

      id = R.id.tv_time_s;
      TextView tvTimeS = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeS == null) {
        break missingId;
      }

      id = R.id.tv_xhgz;
      TextView tvXhgz = ViewBindings.findChildViewById(rootView, id);
      if (tvXhgz == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only when all twenty-four lookups have returned views, and the cast
      // requires the layout root to be a FrameLayout.
      return new ActivityVipBinding((FrameLayout) rootView, btnSubmit, chxAgree, imgAnim, imgManBi,
          lyBack, lyBanner, lyCoupon, lyPayWx, lyPayZfb, radioWx, radioZfb, recyclerBanner,
          recyclerTaocan, tvCoupon, tvHyqy, tvHyxy, tvHyxzContent, tvSygz, tvTaocanName, tvTimeH,
          tvTimeM, tvTimeS, tvXhgz, viewPager);
    }
    // The resource name gives the package, type and entry of the failed id, for example an entry
    // such as tv_time_m, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
