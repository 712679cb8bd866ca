/*
 * Binds the activity_lip_sync_create layout, rooted at a LinearLayout, to twenty typed fields:
 * ImageViews, LinearLayout and FrameLayout containers, TextViews and a nested
 * LayoutCommonRecordTitleBinding for the header. The inflate methods produce the root and pass it
 * to bind, which resolves every ID from the root in field order and builds the instance only after
 * the last lookup succeeds. The first absent ID aborts binding with a NullPointerException
 * carrying its resource name.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ActivityLipSyncCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout lyBdwj;

  @NonNull
  public final LinearLayout lyFileBase;

  @NonNull
  public final LinearLayout lyFileCheck;

  /**
   * lyFileInfo and lyVoiceDelete are FrameLayouts while the other ly fields are LinearLayouts; if
   * a view's class in the layout changes without this field type changing, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout lyFileInfo;

  @NonNull
  public final LinearLayout lySubmit;

  @NonNull
  public final FrameLayout lyVoiceDelete;

  @NonNull
  public final LinearLayout lyVoiceInfo;

  @NonNull
  public final LinearLayout lyVoiceOpera;

  @NonNull
  public final LinearLayout lyYplz;

  @NonNull
  public final LinearLayout lyZnpy;

  /**
   * Uses LayoutCommonRecordTitleBinding, not the LayoutCommonTitleBinding of the other screens
   * here, so header views are reached through that binding's fields.
   */
  @NonNull
  public final LayoutCommonRecordTitleBinding title;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvImgSubTitle;

  @NonNull
  public final TextView tvImgTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVoiceName;

  /**
   * Assigns each argument to the field of the same name; with twenty positional view arguments,
   * the order in bind's call must match this list exactly.
   */
  private ActivityLipSyncCreateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ImageView imgFile, @NonNull ImageView imgPlay,
      @NonNull LinearLayout lyBdwj, @NonNull LinearLayout lyFileBase,
      @NonNull LinearLayout lyFileCheck, @NonNull FrameLayout lyFileInfo,
      @NonNull LinearLayout lySubmit, @NonNull FrameLayout lyVoiceDelete,
      @NonNull LinearLayout lyVoiceInfo, @NonNull LinearLayout lyVoiceOpera,
      @NonNull LinearLayout lyYplz, @NonNull LinearLayout lyZnpy,
      @NonNull LayoutCommonRecordTitleBinding title, @NonNull TextView tvImg,
      @NonNull TextView tvImgSubTitle, @NonNull TextView tvImgTitle, @NonNull TextView tvUnit,
      @NonNull TextView tvVideo, @NonNull TextView tvVoiceName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgFile = imgFile;
    this.imgPlay = imgPlay;
    this.lyBdwj = lyBdwj;
    this.lyFileBase = lyFileBase;
    this.lyFileCheck = lyFileCheck;
    this.lyFileInfo = lyFileInfo;
    this.lySubmit = lySubmit;
    this.lyVoiceDelete = lyVoiceDelete;
    this.lyVoiceInfo = lyVoiceInfo;
    this.lyVoiceOpera = lyVoiceOpera;
    this.lyYplz = lyYplz;
    this.lyZnpy = lyZnpy;
    this.title = title;
    this.tvImg = tvImg;
    this.tvImgSubTitle = tvImgSubTitle;
    this.tvImgTitle = tvImgTitle;
    this.tvUnit = tvUnit;
    this.tvVideo = tvVideo;
    this.tvVoiceName = tvVoiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLipSyncCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which also skips the addView call
    // that would need a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLipSyncCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; the real attach happens just
    // below, so root stays the layout's own root view for bind.
    View root = inflater.inflate(R.layout.activity_lip_sync_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLipSyncCreateBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step skips the constructor and jumps to the error lines after the block,
    // with id set to the view that was not found.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_file;
      ImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.ly_bdwj;
      LinearLayout lyBdwj = ViewBindings.findChildViewById(rootView, id);
      if (lyBdwj == null) {
        break missingId;
      }

      id = R.id.ly_file_base;
      LinearLayout lyFileBase = ViewBindings.findChildViewById(rootView, id);
      if (lyFileBase == null) {
        break missingId;
      }

      id = R.id.ly_file_check;
      LinearLayout lyFileCheck = ViewBindings.findChildViewById(rootView, id);
      if (lyFileCheck == null) {
        break missingId;
      }

      id = R.id.ly_file_info;
      FrameLayout lyFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyFileInfo == null) {
        break missingId;
      }

      id = R.id.ly_submit;
      LinearLayout lySubmit = ViewBindings.findChildViewById(rootView, id);
      if (lySubmit == null) {
        break missingId;
      }

      id = R.id.ly_voice_delete;
      FrameLayout lyVoiceDelete = ViewBindings.findChildViewById(rootView, id);
      if (lyVoiceDelete == null) {
        break missingId;
      }

      id = R.id.ly_voice_info;
      LinearLayout lyVoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyVoiceInfo == null) {
        break missingId;
      }

      id = R.id.ly_voice_opera;
      LinearLayout lyVoiceOpera = ViewBindings.findChildViewById(rootView, id);
      if (lyVoiceOpera == null) {
        break missingId;
      }

      id = R.id.ly_yplz;
      LinearLayout lyYplz = ViewBindings.findChildViewById(rootView, id);
      if (lyYplz == null) {
        break missingId;
      }

      id = R.id.ly_znpy;
      LinearLayout lyZnpy = ViewBindings.findChildViewById(rootView, id);
      if (lyZnpy == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The header is found as a plain View and handed to LayoutCommonRecordTitleBinding.bind,
      // which resolves the views inside it.
      LayoutCommonRecordTitleBinding binding_title = LayoutCommonRecordTitleBinding.bind(title);

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_img_sub_title;
      TextView tvImgSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImgSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_img_title;
      TextView tvImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // tv_voice_name is the last lookup, so reaching the return below means all nineteen earlier
      // searches already succeeded.
      id = R.id.tv_voice_name;
      TextView tvVoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here even though every child was found.
      return new ActivityLipSyncCreateBinding((LinearLayout) rootView, imgDelete, imgFile, imgPlay,
          lyBdwj, lyFileBase, lyFileCheck, lyFileInfo, lySubmit, lyVoiceDelete, lyVoiceInfo,
          lyVoiceOpera, lyYplz, lyZnpy, binding_title, tvImg, tvImgSubTitle, tvImgTitle, tvUnit,
          tvVideo, tvVoiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking ly_submit gets through the first seven lookups and then fails
    // with a message ending in id/ly_submit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
