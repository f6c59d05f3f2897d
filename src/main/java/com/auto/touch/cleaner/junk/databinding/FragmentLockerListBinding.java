/*
 * Turns the fragment_locker_list layout into an object with typed fields. inflate builds the view
 * tree, then bind finds each required child by id and wraps the list and toolbar children in their
 * own bindings. bind either returns a complete object or throws, so no field is left null.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class FragmentLockerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewListBinding cvList;

  @NonNull
  public final TextView header;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentLockerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewListBinding cvList, @NonNull TextView header,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cvList = cvList;
    this.header = header;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root and not parent. Here
    // parent only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_locker_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockerListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvList;
      View cvList = ViewBindings.findChildViewById(rootView, id);
      if (cvList == null) {
        break missingId;
      }
      ViewListBinding binding_cvList = ViewListBinding.bind(cvList);

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Fails with ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentLockerListBinding((ConstraintLayout) rootView, binding_cvList, header,
          binding_toolbar);
    }
    // Reached only through a break, when id holds the first absent view in lookup order. For
    // example, an absent header reports a resource name of the form package:id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
