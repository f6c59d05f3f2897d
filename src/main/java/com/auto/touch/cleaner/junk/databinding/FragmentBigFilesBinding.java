/*
 * Wraps the fragment_big_files layout in typed references to its two buttons, a RecyclerView, a
 * plain spacer view and four included layouts held through their own binding classes. Callers get
 * an instance from either inflate overload or from bind on an already inflated root; inflate
 * always ends in bind, and bind is the only caller of the private constructor. bind resolves the
 * eight ids in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException whose message carries the resource name of the first id it could not find.
 * Fields are final and set once, so they stay tied to the views found at bind time.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class FragmentBigFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnActionContinue;

  @NonNull
  public final AppCompatButton btnSkip;

  /**
   * Nested binding for the included view at R.id.cvMainPart, built in bind before the lookups that
   * follow it.
   */
  @NonNull
  public final ViewHeaderBinding cvMainPart;

  @NonNull
  public final ViewPermissionBinding cvPermission;

  @NonNull
  public final ViewProcessBinding cvProcess;

  /**
   * Held as a plain View, so callers get no widget-specific methods for it.
   */
  @NonNull
  public final View paddingBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentBigFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnActionContinue, @NonNull AppCompatButton btnSkip,
      @NonNull ViewHeaderBinding cvMainPart, @NonNull ViewPermissionBinding cvPermission,
      @NonNull ViewProcessBinding cvProcess, @NonNull View paddingBottom,
      @NonNull RecyclerView rvList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnActionContinue = btnActionContinue;
    this.btnSkip = btnSkip;
    this.cvMainPart = cvMainPart;
    this.cvPermission = cvPermission;
    this.cvProcess = cvProcess;
    this.paddingBottom = paddingBottom;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the manual addView below does it instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_big_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigFilesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnActionContinue;
      AppCompatButton btnActionContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnActionContinue == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cvMainPart;
      View cvMainPart = ViewBindings.findChildViewById(rootView, id);
      if (cvMainPart == null) {
        break missingId;
      }
      ViewHeaderBinding binding_cvMainPart = ViewHeaderBinding.bind(cvMainPart);

      id = R.id.cvPermission;
      View cvPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvPermission == null) {
        break missingId;
      }
      ViewPermissionBinding binding_cvPermission = ViewPermissionBinding.bind(cvPermission);

      id = R.id.cvProcess;
      View cvProcess = ViewBindings.findChildViewById(rootView, id);
      if (cvProcess == null) {
        break missingId;
      }
      ViewProcessBinding binding_cvProcess = ViewProcessBinding.bind(cvProcess);

      id = R.id.paddingBottom;
      View paddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (paddingBottom == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new FragmentBigFilesBinding((ConstraintLayout) rootView, btnActionContinue, btnSkip,
          binding_cvMainPart, binding_cvPermission, binding_cvProcess, paddingBottom, rvList,
          binding_toolbar);
    }
    // id still holds the last value assigned before the break: when btnActionContinue and btnSkip
    // are found but cvMainPart is not, id equals R.id.cvMainPart and its full resource name, in
    // package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
