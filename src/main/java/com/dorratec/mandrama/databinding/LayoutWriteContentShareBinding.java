/*
 * Binds layout_write_content_share, a RelativeLayout root with a loading image, an inner
 * LinearLayout and four labels. It exposes the root a second time as lyContentBase. Both inflate
 * overloads produce the tree and pass it to bind. bind resolves six children by id and either
 * returns a fully populated binding or throws, naming the first child that is absent.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class LayoutWriteContentShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final LinearLayout lyContent;

  /**
   * Refers to the same RelativeLayout as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout lyContentBase;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTip;

  private LayoutWriteContentShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLoad, @NonNull LinearLayout lyContent,
      @NonNull RelativeLayout lyContentBase, @NonNull TextView tvContent, @NonNull TextView tvNum,
      @NonNull TextView tvSuccess, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imgLoad = imgLoad;
    this.lyContent = lyContent;
    this.lyContentBase = lyContentBase;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvSuccess = tvSuccess;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteContentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteContentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; the view is added to it below when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_write_content_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteContentShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_load;
      ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so id is not updated here and still
      // holds R.id.ly_content; the next possible break comes only after id is set to
      // R.id.tv_content.
      RelativeLayout lyContentBase = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Every argument here is non-null, because each lookup above either succeeded or left the
      // block.
      return new LayoutWriteContentShareBinding((RelativeLayout) rootView, imgLoad, lyContent,
          lyContentBase, tvContent, tvNum, tvSuccess, tvTip);
    }
    // id holds whichever of the six ids failed first, for example R.id.tv_num when img_load,
    // ly_content and tv_content were found but tv_num was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
