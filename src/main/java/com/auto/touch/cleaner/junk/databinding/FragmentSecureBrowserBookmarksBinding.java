/*
 * Wraps the fragment_secure_browser_bookmarks layout, a ConstraintLayout holding two included
 * layouts, in one object. These are a list layout bound as ViewListBinding and a toolbar bound as
 * ViewToolbarBinding. Both inflate methods end in bind, which finds each included root by id and
 * passes it to that layout's own bind. The first id not found makes bind throw a
 * NullPointerException naming it.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class FragmentSecureBrowserBookmarksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding, not a view. The included layout's views are reached through it, and
   * its own bind runs when this binding is built.
   */
  @NonNull
  public final ViewListBinding cvList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentSecureBrowserBookmarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewListBinding cvList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cvList = cvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecureBrowserBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecureBrowserBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches through addView below, so attachToParent true needs a
    // non-null parent. A null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_secure_browser_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecureBrowserBookmarksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_list;
      View cvList = ViewBindings.findChildViewById(rootView, id);
      if (cvList == null) {
        break missingId;
      }
      // cv_list is checked and bound before toolbar. If the list layout lacks a required child,
      // its bind throws first and toolbar is never looked up.
      ViewListBinding binding_cvList = ViewListBinding.bind(cvList);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Throws ClassCastException when the given root is not a ConstraintLayout, even if both ids
      // were found.
      return new FragmentSecureBrowserBookmarksBinding((ConstraintLayout) rootView, binding_cvList,
          binding_toolbar);
    }
    // Reached only by a break, with id holding whichever of cv_list or toolbar was not found
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
