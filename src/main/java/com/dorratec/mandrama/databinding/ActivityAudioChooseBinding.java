/*
 * Gives typed access to the views of the activity_audio_choose layout. Inflating passes the new
 * root to bind, which looks up nine required ids in alphabetical order of their field names, wraps
 * the title view in a LayoutCommonBtnTitleBinding and builds the instance through the private
 * constructor. If any id is missing, bind throws instead of returning a partial binding, so a
 * returned instance has every field set.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.UITDEmptyView;
import com.dorratec.mandrama.widgets.XRecyclerView;

public final class ActivityAudioChooseBinding implements ViewBinding {
  /**
   * Kept private and returned from getRoot typed as LinearLayout, narrowing the View return type
   * of the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UITDEmptyView emptyList;

  @NonNull
  public final EditText evSearch;

  @NonNull
  public final TextView tabAll;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tabQq;

  @NonNull
  public final TextView tabWechat;

  /**
   * Holds LayoutCommonBtnTitleBinding.bind of the title view rather than the view itself.
   */
  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final XRecyclerView xrvList;

  private ActivityAudioChooseBinding(@NonNull LinearLayout rootView,
      @NonNull UITDEmptyView emptyList, @NonNull EditText evSearch, @NonNull TextView tabAll,
      @NonNull LinearLayout tabLayout, @NonNull TextView tabQq, @NonNull TextView tabWechat,
      @NonNull LayoutCommonBtnTitleBinding title, @NonNull TextView tvSearch,
      @NonNull XRecyclerView xrvList) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.evSearch = evSearch;
    this.tabAll = tabAll;
    this.tabLayout = tabLayout;
    this.tabQq = tabQq;
    this.tabWechat = tabWechat;
    this.title = title;
    this.tvSearch = tvSearch;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here because inflate would then return parent, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_audio_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioChooseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on the first missing view.
    int id;
    // Any break from this block skips the return and falls through to the throw, with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.empty_list;
      // The generic lookup casts to UITDEmptyView on assignment; a view of another class under
      // empty_list throws ClassCastException.
      UITDEmptyView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.ev_search;
      EditText evSearch = ViewBindings.findChildViewById(rootView, id);
      if (evSearch == null) {
        break missingId;
      }

      id = R.id.tab_all;
      TextView tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_qq;
      TextView tabQq = ViewBindings.findChildViewById(rootView, id);
      if (tabQq == null) {
        break missingId;
      }

      id = R.id.tab_wechat;
      TextView tabWechat = ViewBindings.findChildViewById(rootView, id);
      if (tabWechat == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Binding the title happens here, between the tab_wechat and tv_search checks, so it runs
      // even when a later id turns out to be missing.
      LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.xrv_list;
      XRecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ActivityAudioChooseBinding((LinearLayout) rootView, emptyList, evSearch, tabAll,
          tabLayout, tabQq, tabWechat, binding_title, tvSearch, xrvList);
    }
    // getResourceName turns the int id back into a name such as package:id/tv_search, and throws
    // Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
