/*
 * Gives typed access to the fragment_file_manager layout, whose three required children are all
 * included sub-layouts, each exposed as its own binding object. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks the children up in order, binds each one, and stops
 * with an exception naming the first id it cannot find.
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

public final class FragmentFileManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewListBinding cvList;

  /**
   * Bound from the id permissions, using the same ViewPermissionBinding class that the
   * empty-folders and locker screens bind under cv_permission.
   */
  @NonNull
  public final ViewPermissionBinding permissions;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentFileManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewListBinding cvList, @NonNull ViewPermissionBinding permissions,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cvList = cvList;
    this.permissions = permissions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens through addView, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_file_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.cv_list;
      View cvList = ViewBindings.findChildViewById(rootView, id);
      if (cvList == null) {
        break missingId;
      }
      // The list part is wrapped as soon as its root is found, before the permission and toolbar
      // ids are checked.
      ViewListBinding binding_cvList = ViewListBinding.bind(cvList);

      id = R.id.permissions;
      View permissions = ViewBindings.findChildViewById(rootView, id);
      if (permissions == null) {
        break missingId;
      }
      ViewPermissionBinding binding_permissions = ViewPermissionBinding.bind(permissions);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new FragmentFileManagerBinding((ConstraintLayout) rootView, binding_cvList,
          binding_permissions, binding_toolbar);
    }
    // Reached only by break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
