/*
 * Gives typed access to an apps diary screen built from two nested sections, a list and a header,
 * under a ConstraintLayout root. Both children are found as plain views and each is immediately
 * wrapped in its own binding, so callers reach their contents through cvList and header.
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

public final class FragmentAppsDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewListBinding cvList;

  /**
   * A ViewHeaderBinding, not a text view; the header in this layout is a section with its own
   * binding.
   */
  @NonNull
  public final ViewHeaderBinding header;

  private FragmentAppsDiaryBinding(@NonNull ConstraintLayout rootView, @NonNull ViewListBinding cvList, @NonNull ViewHeaderBinding header) {
    this.rootView = rootView;
    this.cvList = cvList;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apps_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsDiaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cv_list is resolved and bound before header is even looked up, so a layout missing header
      // still runs ViewListBinding.bind first.
      id = R.id.cv_list;
      View cvList = ViewBindings.findChildViewById(rootView, id);
      if (cvList == null) {
        break missingId;
      }
      ViewListBinding binding_cvList = ViewListBinding.bind(cvList);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewHeaderBinding binding_header = ViewHeaderBinding.bind(header);

      return new FragmentAppsDiaryBinding((ConstraintLayout) rootView, binding_cvList, binding_header);
    }
    // Only reached via break, with id left at cv_list or header, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
