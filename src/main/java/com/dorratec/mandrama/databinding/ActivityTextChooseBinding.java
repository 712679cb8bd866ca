/*
 * Holds typed references to the views of the activity_text_choose layout, so callers reach the
 * search box, the three tab labels, the list and its empty view without doing their own id
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by id, wraps the title view in a LayoutCommonTitleBinding, and only then
 * constructs the instance. A missing view stops construction with a NullPointerException naming
 * the first absent id, so any object that exists has every field set.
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

/**
 * The constructor is private, so instances come only from bind, either called directly or through
 * one of the inflate overloads.
 */
public final class ActivityTextChooseBinding implements ViewBinding {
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
   * This field is a nested binding object built from the view found under R.id.title, not that
   * view itself.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final XRecyclerView xrvList;

  /**
   * Stores the views that bind has already resolved; bind checks each one for null first, so on
   * that path no argument is null.
   */
  private ActivityTextChooseBinding(@NonNull LinearLayout rootView,
      @NonNull UITDEmptyView emptyList, @NonNull EditText evSearch, @NonNull TextView tabAll,
      @NonNull LinearLayout tabLayout, @NonNull TextView tabQq, @NonNull TextView tabWechat,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvSearch,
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
  public static ActivityTextChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout params against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, which is what
    // bind must receive; attaching is done by hand below, and when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_text_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextChooseBinding bind(@NonNull View rootView) {
    // The id is declared outside the labeled block so that after any break it still holds the id
    // whose lookup just failed; each step assigns id before it searches.
    int id;
    // Any lookup that returns null breaks out of this block; the return inside it runs only when
    // all nine lookups succeed.
    missingId: {
      id = R.id.empty_list;
      // Lookups run in field order, so when several views are absent the exception names the
      // earliest one in this sequence, for example empty_list ahead of ev_search.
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
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Any exception from LayoutCommonTitleBinding.bind propagates from here, before tv_search is
      // checked.
      LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(titleView);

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

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException, even after all lookups have succeeded.
      return new ActivityTextChooseBinding((LinearLayout) rootView, emptyList, evSearch, tabAll,
          tabLayout, tabQq, tabWechat, title, tvSearch, xrvList);
    }
    // getResourceName turns the numeric id into its package-qualified name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
