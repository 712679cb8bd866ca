/*
 * Binds item_order_producer, a LinearLayout root holding an ImageView, two TextViews and a
 * RecyclerView, to typed fields. inflate creates the views and bind looks up the four ids in
 * order, building the object only when all are present. The RecyclerView is handed out as found,
 * with no adapter or layout manager set here.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class ItemOrderProducerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  /**
   * Typed as RecyclerView, so xrv_list must be a RecyclerView or a subclass in the layout, or the
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView xrvList;

  private ItemOrderProducerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHeader,
      @NonNull TextView tvName, @NonNull TextView tvRemark, @NonNull RecyclerView xrvList) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProducerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProducerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached. parent is used only for layout params unless attachToParent
    // asks for the addView below.
    View root = inflater.inflate(R.layout.item_order_producer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProducerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If xrv_list is the only missing child, three lookups succeed and the exception names
    // xrv_list, since id was updated just before its search.
    missingId: {
      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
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

      id = R.id.xrv_list;
      RecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      return new ItemOrderProducerBinding((LinearLayout) rootView, imgHeader, tvName, tvRemark,
          xrvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
