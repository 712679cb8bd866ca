/*
 * Wraps the activity_voice_mine_list layout in typed fields for a search field, a bottom
 * container, three text views and two included layouts. inflate produces the tree and passes it to
 * bind. bind looks up each ID in order and turns both the recycler and the title views into nested
 * bindings, ActivityShareListViewBinding and LayoutCommonTitleBinding. Construction happens only
 * once every lookup succeeds. The first absent ID is thrown as a NullPointerException carrying its
 * resource name.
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

public final class ActivityVoiceMineListBinding implements ViewBinding {
  /**
   * The tree's top view, cast to LinearLayout in bind; a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evSearch;

  @NonNull
  public final LinearLayout lyBottom;

  /**
   * Despite its name, this holds an ActivityShareListViewBinding, not a RecyclerView. bind builds
   * it from the view under R.id.recycler, so the list widget is reached through this binding's own
   * fields.
   */
  @NonNull
  public final ActivityShareListViewBinding recycler;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvClone;

  @NonNull
  public final TextView tvDesign;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this, passing views and nested bindings that were all resolved first.
   */
  private ActivityVoiceMineListBinding(@NonNull LinearLayout rootView, @NonNull EditText evSearch,
      @NonNull LinearLayout lyBottom, @NonNull ActivityShareListViewBinding recycler,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvClone,
      @NonNull TextView tvDesign, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.evSearch = evSearch;
    this.lyBottom = lyBottom;
    this.recycler = recycler;
    this.title = title;
    this.tvClone = tvClone;
    this.tvDesign = tvDesign;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceMineListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the optional attach is done on the
    // next line.
    View root = inflater.inflate(R.layout.activity_voice_mine_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceMineListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID left in "id".
    int id;
    missingId: {
      // The search field is checked first. If ev_search and tv_clone are both missing, the
      // exception names ev_search.
      id = R.id.ev_search;
      EditText evSearch = ViewBindings.findChildViewById(rootView, id);
      if (evSearch == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      View recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      // Runs only once the recycler view is known to exist. The nested binding then resolves that
      // included layout's own children.
      ActivityShareListViewBinding binding_recycler = ActivityShareListViewBinding.bind(recycler);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Second nested binding, built the same way from the view under R.id.title.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_clone;
      TextView tvClone = ViewBindings.findChildViewById(rootView, id);
      if (tvClone == null) {
        break missingId;
      }

      id = R.id.tv_design;
      TextView tvDesign = ViewBindings.findChildViewById(rootView, id);
      if (tvDesign == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityVoiceMineListBinding((LinearLayout) rootView, evSearch, lyBottom,
          binding_recycler, binding_title, tvClone, tvDesign, tvSearch);
    }
    // Reached only through a break. The ID is converted to a package:id/entry name, so a missing
    // tv_design yields a message ending in id/tv_design.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
