/*
 * Gives typed access to the fragment_game_booster layout, whose three required children (list,
 * process and toolbar) are included sub-layouts, each exposed as its own binding object. bind
 * looks them up in that order, wraps each one as soon as it is found, and fails with an exception
 * naming the first id that returns null.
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

public final class FragmentGameBoosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewListBinding cvList;

  @NonNull
  public final ViewProcessBinding cvProcess;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentGameBoosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewListBinding cvList, @NonNull ViewProcessBinding cvProcess,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cvList = cvList;
    this.cvProcess = cvProcess;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a parentless, unattached inflate; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the explicit addView does the attaching and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_game_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBoosterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.cv_list;
      View cvList = ViewBindings.findChildViewById(rootView, id);
      if (cvList == null) {
        break missingId;
      }
      ViewListBinding binding_cvList = ViewListBinding.bind(cvList);

      id = R.id.cv_process;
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

      // Casting the root means the layout's root element must be a ConstraintLayout.
      return new FragmentGameBoosterBinding((ConstraintLayout) rootView, binding_cvList,
          binding_cvProcess, binding_toolbar);
    }
    // Example: if only toolbar is absent, the list and process parts are already bound, id holds
    // R.id.toolbar, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
