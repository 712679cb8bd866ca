/*
 * Binds the item_drama_storyboard_list row layout to typed fields so that code holding the binding
 * can reach its views without repeated lookups. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or pass an already inflated row straight to
 * bind. bind resolves 29 child views by id in a fixed order, and the private constructor stores
 * them with the FrameLayout root in final fields, so a returned binding never holds a null view.
 * If any id is absent, no binding is created and a NullPointerException naming that id is thrown
 * instead.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.mandrama.R;

public final class ItemDramaStoryboardListBinding implements ViewBinding {

  /**
   * Each public view field refers to the same view object found in the inflated tree and is
   * assigned once by the constructor, so changes made through it show directly on screen.
   */
  @NonNull
  public final LottieAnimationView animationLoad;

  @NonNull
  public final AppCompatCheckBox checkEndFrame;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgEndFrame;

  @NonNull
  public final ImageView imgGrid;

  @NonNull
  public final FrameLayout imgGridPrompt;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final FrameLayout lyChoose;

  @NonNull
  public final LinearLayout lyCreateError;

  @NonNull
  public final FrameLayout lyCreateSuccess;

  @NonNull
  public final LinearLayout lyCreating;

  @NonNull
  public final LinearLayout lyEndFrame;

  @NonNull
  public final LinearLayout lyGrid;

  @NonNull
  public final LinearLayout lyGridError;

  @NonNull
  public final FrameLayout lyGridImg;

  @NonNull
  public final CardView lyImg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvGridCreating;

  @NonNull
  public final TextView tvGridErrorMessage;

  @NonNull
  public final TextView tvGridImg;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  /**
   * Root of the row, exposed only through getRoot; bind casts the given view to FrameLayout only
   * after every child lookup succeeds, so a wrong root type surfaces there as ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor stores references and does no lookups of its own.
   */
  private ItemDramaStoryboardListBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationLoad, @NonNull AppCompatCheckBox checkEndFrame,
      @NonNull ImageView imgChoose, @NonNull ImageView imgCover, @NonNull ImageView imgDown,
      @NonNull ImageView imgEdit, @NonNull ImageView imgEndFrame, @NonNull ImageView imgGrid,
      @NonNull FrameLayout imgGridPrompt, @NonNull ImageView imgPlay,
      @NonNull FrameLayout lyChoose, @NonNull LinearLayout lyCreateError,
      @NonNull FrameLayout lyCreateSuccess, @NonNull LinearLayout lyCreating,
      @NonNull LinearLayout lyEndFrame, @NonNull LinearLayout lyGrid,
      @NonNull LinearLayout lyGridError, @NonNull FrameLayout lyGridImg,
      @NonNull CardView lyImg, @NonNull RecyclerView recycler, @NonNull TextView tvCreate,
      @NonNull TextView tvDuration, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvGridCreating, @NonNull TextView tvGridErrorMessage,
      @NonNull TextView tvGridImg, @NonNull TextView tvModelName, @NonNull TextView tvName,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.animationLoad = animationLoad;
    this.checkEndFrame = checkEndFrame;
    this.imgChoose = imgChoose;
    this.imgCover = imgCover;
    this.imgDown = imgDown;
    this.imgEdit = imgEdit;
    this.imgEndFrame = imgEndFrame;
    this.imgGrid = imgGrid;
    this.imgGridPrompt = imgGridPrompt;
    this.imgPlay = imgPlay;
    this.lyChoose = lyChoose;
    this.lyCreateError = lyCreateError;
    this.lyCreateSuccess = lyCreateSuccess;
    this.lyCreating = lyCreating;
    this.lyEndFrame = lyEndFrame;
    this.lyGrid = lyGrid;
    this.lyGridError = lyGridError;
    this.lyGridImg = lyGridImg;
    this.lyImg = lyImg;
    this.recycler = recycler;
    this.tvCreate = tvCreate;
    this.tvDuration = tvDuration;
    this.tvErrorMessage = tvErrorMessage;
    this.tvGridCreating = tvGridCreating;
    this.tvGridErrorMessage = tvGridErrorMessage;
    this.tvGridImg = tvGridImg;
    this.tvModelName = tvModelName;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
  }

  /**
   * Returns the FrameLayout root that bind received, which is the same object on every call and is
   * the view to place on screen or hand to a ViewHolder.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the root tag are not turned into
   * layout params; use the three-argument form when a container is known.
   */
  @NonNull
  public static ItemDramaStoryboardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because the view is added with parent.addView;
   * with a parent and attachToParent false, the parent only supplies layout params, the usual form
   * for RecyclerView rows.
   */
  @NonNull
  public static ItemDramaStoryboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately keeps the return value equal to the row
    // root; with true, LayoutInflater would return the parent and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.item_drama_storyboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout; it must be a ViewGroup whose descendants
   * carry all 29 ids, and the root itself must be a FrameLayout.
   */
  @NonNull
  public static ItemDramaStoryboardListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the one error path below while id still
    // holds the value that failed, instead of needing 29 separate throw statements.
    missingId: {
      // id is overwritten just before each lookup, so whichever lookup returns null first decides
      // the reported name; the order of these blocks is the order of checking.
      id = R.id.animation_load;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and its
      // result is cast to the declared type, so a view with the right id but another class throws
      // ClassCastException rather than reaching the null check.
      LottieAnimationView animationLoad = ViewBindings.findChildViewById(rootView, id);
      if (animationLoad == null) {
        break missingId;
      }

      id = R.id.check_end_frame;
      AppCompatCheckBox checkEndFrame = ViewBindings.findChildViewById(rootView, id);
      if (checkEndFrame == null) {
        break missingId;
      }

      id = R.id.img_choose;
      ImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_end_frame;
      ImageView imgEndFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgEndFrame == null) {
        break missingId;
      }

      id = R.id.img_grid;
      ImageView imgGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid == null) {
        break missingId;
      }

      id = R.id.img_grid_prompt;
      FrameLayout imgGridPrompt = ViewBindings.findChildViewById(rootView, id);
      if (imgGridPrompt == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.ly_choose;
      FrameLayout lyChoose = ViewBindings.findChildViewById(rootView, id);
      if (lyChoose == null) {
        break missingId;
      }

      id = R.id.ly_create_error;
      LinearLayout lyCreateError = ViewBindings.findChildViewById(rootView, id);
      if (lyCreateError == null) {
        break missingId;
      }

      id = R.id.ly_create_success;
      FrameLayout lyCreateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lyCreateSuccess == null) {
        break missingId;
      }

      id = R.id.ly_creating;
      LinearLayout lyCreating = ViewBindings.findChildViewById(rootView, id);
      if (lyCreating == null) {
        break missingId;
      }

      id = R.id.ly_end_frame;
      LinearLayout lyEndFrame = ViewBindings.findChildViewById(rootView, id);
      if (lyEndFrame == null) {
        break missingId;
      }

      id = R.id.ly_grid;
      LinearLayout lyGrid = ViewBindings.findChildViewById(rootView, id);
      if (lyGrid == null) {
        break missingId;
      }

      id = R.id.ly_grid_error;
      LinearLayout lyGridError = ViewBindings.findChildViewById(rootView, id);
      if (lyGridError == null) {
        break missingId;
      }

      id = R.id.ly_grid_img;
      FrameLayout lyGridImg = ViewBindings.findChildViewById(rootView, id);
      if (lyGridImg == null) {
        break missingId;
      }

      id = R.id.ly_img;
      CardView lyImg = ViewBindings.findChildViewById(rootView, id);
      if (lyImg == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_grid_creating;
      TextView tvGridCreating = ViewBindings.findChildViewById(rootView, id);
      if (tvGridCreating == null) {
        break missingId;
      }

      id = R.id.tv_grid_error_message;
      TextView tvGridErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGridErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_grid_img;
      TextView tvGridImg = ViewBindings.findChildViewById(rootView, id);
      if (tvGridImg == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null views.
      return new ItemDramaStoryboardListBinding((FrameLayout) rootView, animationLoad,
          checkEndFrame, imgChoose, imgCover, imgDown, imgEdit, imgEndFrame, imgGrid,
          imgGridPrompt, imgPlay, lyChoose, lyCreateError, lyCreateSuccess, lyCreating,
          lyEndFrame, lyGrid, lyGridError, lyGridImg, lyImg, recycler, tvCreate, tvDuration,
          tvErrorMessage, tvGridCreating, tvGridErrorMessage, tvGridImg, tvModelName, tvName,
          tvRemark);
    }
    // getResourceName turns the numeric id back into its package:type/entry form; for example, if
    // only tv_remark is absent, the first 28 lookups pass and the message ends with :id/tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which keeps the @NonNull return contract; adding,
    // removing or renaming an id in the layout therefore needs a matching change here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
