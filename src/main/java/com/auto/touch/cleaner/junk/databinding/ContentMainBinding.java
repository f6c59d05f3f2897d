/*
 * Binds content_main, a LinearLayout root holding a banner container, the bottom navigation view
 * and the fragment container that hosts navigation. bind looks the three up in order and returns
 * only when all are present. Otherwise it throws a NullPointerException whose message carries the
 * resource name of the first missing id.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.auto.touch.cleaner.junk.R;

/**
 * Binds content_main.
 */
public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityMain;

  private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerContainer, @NonNull BottomNavigationView bottomNavView, @NonNull FragmentContainerView navHostFragmentActivityMain) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bottomNavView = bottomNavView;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and attaching is a separate addView, so bind always receives the
    // root of this layout.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so the shared error below names exactly the view that failed,
      // for example navHostFragmentActivityMain when only it is missing.
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.navHostFragmentActivityMain;
      // The generic lookup returns the view typed as FragmentContainerView, so a view of another
      // class under this id would fail the cast on assignment.
      FragmentContainerView navHostFragmentActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityMain == null) {
        break missingId;
      }

      return new ContentMainBinding((LinearLayout) rootView, bannerContainer, bottomNavView, navHostFragmentActivityMain);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
