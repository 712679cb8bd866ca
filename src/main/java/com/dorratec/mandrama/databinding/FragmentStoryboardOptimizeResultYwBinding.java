/*
 * Binds the fragment_storyboard_optimize_result_yw layout, whose root is a NestedScrollView
 * containing the child ly_content. Inflate builds the view tree unattached, adds it to the parent
 * only on request, and then calls bind. Bind looks up only ly_content and wraps it in a
 * LayoutWriteContentShareBinding, while the root itself is reused as nestedScroll. That single
 * lookup therefore decides whether bind returns a holder or throws.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class FragmentStoryboardOptimizeResultYwBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutWriteContentShareBinding lyContent;

  /**
   * This is the same object as rootView, because bind assigns the cast root rather than searching
   * for a child.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  private FragmentStoryboardOptimizeResultYwBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutWriteContentShareBinding lyContent,
      @NonNull NestedScrollView nestedScroll) {
    this.rootView = rootView;
    this.lyContent = lyContent;
    this.nestedScroll = nestedScroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryboardOptimizeResultYwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryboardOptimizeResultYwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_storyboard_optimize_result_yw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryboardOptimizeResultYwBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.ly_content;
      View lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }
      LayoutWriteContentShareBinding binding_lyContent = LayoutWriteContentShareBinding.bind(lyContent);

      // No search is made because the root itself serves as this view. A root that is not a
      // NestedScrollView makes the cast throw ClassCastException.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      return new FragmentStoryboardOptimizeResultYwBinding((NestedScrollView) rootView,
          binding_lyContent, nestedScroll);
    }
    // Only ly_content can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
