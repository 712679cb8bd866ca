/*
 * Wraps the inflated fun-video fragment layout so its child views can be reached as typed fields.
 * Both inflate overloads end in bind, and bind can also be called on a view that was inflated
 * elsewhere. bind looks up each required child by id in a fixed order and wraps the "recycler"
 * child in its own nested binding. If any child is absent, it throws and names the first id it
 * failed to find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class FragmentFunVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evSearch;

  @NonNull
  public final LinearLayout lyRecord;

  /**
   * Holds the nested binding for the included share-list layout, not a view; reach that layout's
   * views through this object.
   */
  @NonNull
  public final ActivityShareListViewBinding recycler;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final TextView tvSearch;

  private FragmentFunVideoBinding(@NonNull LinearLayout rootView, @NonNull EditText evSearch,
      @NonNull LinearLayout lyRecord, @NonNull ActivityShareListViewBinding recycler,
      @NonNull RecyclerView recyclerType, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.evSearch = evSearch;
    this.lyRecord = lyRecord;
    this.recycler = recycler;
    this.recyclerType = recyclerType;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached binding; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentFunVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching layout params; attaching is always
    // done by hand afterwards. This way the returned view is the layout's own root, which bind
    // casts to LinearLayout. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_fun_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunVideoBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block while id still holds the id that
    // failed, so the code after the block reports exactly that one. A successful pass returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = R.id.ev_search;
      EditText evSearch = ViewBindings.findChildViewById(rootView, id);
      if (evSearch == null) {
        break missingId;
      }

      id = R.id.ly_record;
      LinearLayout lyRecord = ViewBindings.findChildViewById(rootView, id);
      if (lyRecord == null) {
        break missingId;
      }

      id = R.id.recycler;
      View recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      // The nested binding runs its own required-view checks on the included subtree, so a missing
      // view there throws from inside this call.
      ActivityShareListViewBinding binding_recycler = ActivityShareListViewBinding.bind(recycler);

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FragmentFunVideoBinding((LinearLayout) rootView, evSearch, lyRecord,
          binding_recycler, recyclerType, tvSearch);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
