/*
 * Wraps the view tree of the fragment_secure_browser layout in one object holding its
 * ConstraintLayout root, the app's NativeAdView, a BottomNavigationView, a RecyclerView, a query
 * TextView, and nested bindings for the included process and toolbar layouts. Both inflate methods
 * route to bind, which resolves each child by id in declaration order. For the two included
 * layouts, bind hands the found child to that layout's own bind. A missing id raises a
 * NullPointerException naming it, so a returned binding has every field set.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;
import com.auto.touch.cleaner.junk.ui.view.NativeAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentSecureBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final BottomNavigationView browserNavigation;

  /**
   * Built from the child at clear_process with ViewProcessBinding.bind, the same binding type
   * FragmentPushBinding uses for cv_process.
   */
  @NonNull
  public final ViewProcessBinding clearProcess;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView query;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentSecureBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdView adView, @NonNull BottomNavigationView browserNavigation,
      @NonNull ViewProcessBinding clearProcess, @NonNull RecyclerView list, @NonNull TextView query,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.browserNavigation = browserNavigation;
    this.clearProcess = clearProcess;
    this.list = list;
    this.query = query;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecureBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecureBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. A non-null parent still provides layout params,
    // and addView below does the attaching, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_secure_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecureBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_view;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.browser_navigation;
      BottomNavigationView browserNavigation = ViewBindings.findChildViewById(rootView, id);
      if (browserNavigation == null) {
        break missingId;
      }

      id = R.id.clear_process;
      View clearProcess = ViewBindings.findChildViewById(rootView, id);
      if (clearProcess == null) {
        break missingId;
      }
      // Any required child missing inside the included layout makes ViewProcessBinding.bind fail
      // here, before list, query or toolbar are checked.
      ViewProcessBinding binding_clearProcess = ViewProcessBinding.bind(clearProcess);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound last among the children, so a failure inside the toolbar layout surfaces only after
      // every other id in this layout was found.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentSecureBrowserBinding((ConstraintLayout) rootView, adView,
          browserNavigation, binding_clearProcess, list, query, binding_toolbar);
    }
    // id holds the first absent id in lookup order: for example, with ad_view present and
    // browser_navigation missing, the message names browser_navigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
