/*
 * Binds the activity_order_video_play layout, whose root is a FrameLayout, to 21 final fields.
 * These include ExoPlayer's PlayerView, a ConstraintLayout Guideline and several text and custom
 * input views. The inflate methods create the tree and pass its root to bind, which can also take
 * an existing tree. bind looks up each required ID below the root in a fixed order, with no
 * included layouts to delegate to, and either builds the object or throws NullPointerException
 * naming the first ID not found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.UITDEditView;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

public final class ActivityOrderVideoPlayBinding implements ViewBinding {
  /**
   * Root returned by getRoot(); bind casts the view it receives to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Guideline is a View subclass, so it is looked up and required like the rest of the views.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgVideoInfoClose;

  @NonNull
  public final FrameLayout lyBack;

  @NonNull
  public final LinearLayout lyOpera;

  @NonNull
  public final FrameLayout lyVideo;

  @NonNull
  public final FrameLayout lyVideoDetail;

  @NonNull
  public final LinearLayout lyVideoInfo;

  @NonNull
  public final LinearLayout lyVideoMoreInfo;

  @NonNull
  public final TextView tvAuthor;

  /**
   * tvBtn0 through tvBtn3 map to the IDs tv_btn_0 through tv_btn_3; the field names drop the
   * underscores.
   */
  @NonNull
  public final TextView tvBtn0;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvBtn3;

  /**
   * tvNotice and tvRemark are AiWriteInputTextView while tvPrice and tvRatio are UITDEditView;
   * bind casts each ID to exactly these types.
   */
  @NonNull
  public final AiWriteInputTextView tvNotice;

  @NonNull
  public final UITDEditView tvPrice;

  @NonNull
  public final UITDEditView tvRatio;

  @NonNull
  public final AiWriteInputTextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the player view only; nothing in this class creates or attaches a player to it.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Many parameters share a type, such as the three FrameLayouts and three LinearLayouts. Swapping
   * two in the call from bind would still compile but bind fields to the wrong views, so the
   * argument order there must match this list.
   */
  private ActivityOrderVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull ImageView imgPlay,
      @NonNull ImageView imgVideoInfoClose, @NonNull FrameLayout lyBack,
      @NonNull LinearLayout lyOpera, @NonNull FrameLayout lyVideo,
      @NonNull FrameLayout lyVideoDetail, @NonNull LinearLayout lyVideoInfo,
      @NonNull LinearLayout lyVideoMoreInfo, @NonNull TextView tvAuthor, @NonNull TextView tvBtn0,
      @NonNull TextView tvBtn1, @NonNull TextView tvBtn2, @NonNull TextView tvBtn3,
      @NonNull AiWriteInputTextView tvNotice, @NonNull UITDEditView tvPrice,
      @NonNull UITDEditView tvRatio, @NonNull AiWriteInputTextView tvRemark, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.imgPlay = imgPlay;
    this.imgVideoInfoClose = imgVideoInfoClose;
    this.lyBack = lyBack;
    this.lyOpera = lyOpera;
    this.lyVideo = lyVideo;
    this.lyVideoDetail = lyVideoDetail;
    this.lyVideoInfo = lyVideoInfo;
    this.lyVideoMoreInfo = lyVideoMoreInfo;
    this.tvAuthor = tvAuthor;
    this.tvBtn0 = tvBtn0;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
    this.tvNotice = tvNotice;
    this.tvPrice = tvPrice;
    this.tvRatio = tvRatio;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout root that bind casts; the
    // view is attached manually afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup jumps past the return to the error code below, with id left at
    // the ID just tried. The order here decides which ID is reported when several are missing, for
    // example guideline_center before video_view.
    missingId: {
      id = R.id.guideline_center;
      // findChildViewById searches the root's children and their descendants and returns null on
      // no match; a view of another class under this ID throws ClassCastException at the
      // assignment.
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_video_info_close;
      ImageView imgVideoInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoInfoClose == null) {
        break missingId;
      }

      id = R.id.ly_back;
      FrameLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.ly_opera;
      LinearLayout lyOpera = ViewBindings.findChildViewById(rootView, id);
      if (lyOpera == null) {
        break missingId;
      }

      id = R.id.ly_video;
      FrameLayout lyVideo = ViewBindings.findChildViewById(rootView, id);
      if (lyVideo == null) {
        break missingId;
      }

      id = R.id.ly_video_detail;
      FrameLayout lyVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyVideoDetail == null) {
        break missingId;
      }

      id = R.id.ly_video_info;
      LinearLayout lyVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyVideoInfo == null) {
        break missingId;
      }

      id = R.id.ly_video_more_info;
      LinearLayout lyVideoMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyVideoMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_btn_0;
      TextView tvBtn0 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn0 == null) {
        break missingId;
      }

      id = R.id.tv_btn_1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_btn_3;
      TextView tvBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn3 == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      AiWriteInputTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      UITDEditView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      UITDEditView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AiWriteInputTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last of the 21 checks; passing it means every field can be filled.
      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The FrameLayout cast is tried only now, so a wrong root type surfaces after all lookups
      // pass.
      return new ActivityOrderVideoPlayBinding((FrameLayout) rootView, guidelineCenter, imgPlay,
          imgVideoInfoClose, lyBack, lyOpera, lyVideo, lyVideoDetail, lyVideoInfo, lyVideoMoreInfo,
          tvAuthor, tvBtn0, tvBtn1, tvBtn2, tvBtn3, tvNotice, tvPrice, tvRatio, tvRemark, tvTime,
          tvTitle, videoView);
    }
    // getResourceName yields the package:id/entry form, e.g. <package>:id/tv_ratio for a missing
    // tv_ratio, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
