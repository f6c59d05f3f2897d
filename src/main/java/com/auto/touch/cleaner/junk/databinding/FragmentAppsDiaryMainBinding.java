/*
 * Gives typed access to the apps diary main screen: a ViewPager2 with a TabLayout, a toolbar, and
 * permission and process sections. bind resolves five ids in order, wrapping cv_permission,
 * cv_process and toolbar in their own bindings while keeping pager and tabs as widgets, and
 * returns the object only when all five were found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.auto.touch.cleaner.junk.R;

public final class FragmentAppsDiaryMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the permission section, created in bind from the cv_permission view.
   */
  @NonNull
  public final ViewPermissionBinding cvPermission;

  @NonNull
  public final ViewProcessBinding cvProcess;

  /**
   * This binding does not connect pager and tabs; it only holds both.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentAppsDiaryMainBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPermissionBinding cvPermission, @NonNull ViewProcessBinding cvProcess, @NonNull ViewPager2 pager, @NonNull TabLayout tabs, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cvPermission = cvPermission;
    this.cvProcess = cvProcess;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsDiaryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsDiaryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root, which must be a
    // ConstraintLayout for the cast in bind.
    View root = inflater.inflate(R.layout.fragment_apps_diary_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsDiaryMainBinding bind(@NonNull View rootView) {
    int id;
    // Three of the five lookups yield nested bindings; each nested bind runs as soon as its view
    // is found, so it may run even if a later id fails.
    missingId: {
      id = R.id.cv_permission;
      View cvPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvPermission == null) {
        break missingId;
      }
      ViewPermissionBinding binding_cvPermission = ViewPermissionBinding.bind(cvPermission);

      id = R.id.cv_process;
      View cvProcess = ViewBindings.findChildViewById(rootView, id);
      if (cvProcess == null) {
        break missingId;
      }
      ViewProcessBinding binding_cvProcess = ViewProcessBinding.bind(cvProcess);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Every argument here has passed its null check, so the constructor receives no null.
      return new FragmentAppsDiaryMainBinding((ConstraintLayout) rootView, binding_cvPermission, binding_cvProcess, pager, tabs, binding_toolbar);
    }
    // id names the first missing view in the order cv_permission, cv_process, pager, tabs,
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
