/*
 * Binds the fragment_battery layout to typed references: a root ConstraintLayout plus two included
 * layouts, each wrapped by its own binding class. Either inflate overload ends in bind, which
 * looks up R.id.cvProcess and then R.id.toolbar and passes both results to the private
 * constructor, so every instance has all its fields set. A missing child stops binding with a
 * NullPointerException naming that resource.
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

public final class FragmentBatteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewProcessBinding cvProcess;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewProcessBinding cvProcess, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cvProcess = cvProcess;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view; attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cvProcess;
      View cvProcess = ViewBindings.findChildViewById(rootView, id);
      if (cvProcess == null) {
        break missingId;
      }
      ViewProcessBinding binding_cvProcess = ViewProcessBinding.bind(cvProcess);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new FragmentBatteryBinding((ConstraintLayout) rootView, binding_cvProcess,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
