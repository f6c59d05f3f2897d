/*
 * Binds the fragment_main layout, whose root serves as both the binding's root and its main field.
 * bind looks up a status view, wrapping it in ViewMainStatusBinding, and then a RecyclerView. If
 * either is absent, it throws a NullPointerException naming the id of the first one not found.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewMainStatusBinding cvCaptionPart;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewMainStatusBinding cvCaptionPart, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.cvCaptionPart = cvCaptionPart;
    this.main = main;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvCaptionPart;
      View cvCaptionPart = ViewBindings.findChildViewById(rootView, id);
      if (cvCaptionPart == null) {
        break missingId;
      }
      // The status child is bound before rvList is looked up, so an absent rvList is reported only
      // after this nested bind has already run.
      ViewMainStatusBinding binding_cvCaptionPart = ViewMainStatusBinding.bind(cvCaptionPart);

      // No lookup is needed because main is the root view itself, so main and getRoot() return the
      // same ConstraintLayout. The cast fails with ClassCastException if the root is another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentMainBinding((ConstraintLayout) rootView, binding_cvCaptionPart, main,
          rvList);
    }
    // id still holds whichever lookup broke out, giving a name of the form package:id/rvList when
    // only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
