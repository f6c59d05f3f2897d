/*
 * Holds typed references to the views of the fragment_empty_folders layout so callers reach them
 * without their own id lookups. Both inflate overloads end in bind, which finds each required
 * child by id and wraps the included header, permission, process and toolbar sub-layouts in their
 * own binding objects. It then hands everything to the private constructor. Because instances come
 * only from bind, each field is assigned once and is non-null once the object exists; a failed
 * lookup throws rather than returning a partly filled binding.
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

public final class FragmentEmptyFoldersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnActionContinue;

  @NonNull
  public final AppCompatButton btnSkip;

  /**
   * Nested binding for the layout included under cv_main_part; its child views are reached through
   * this object rather than as fields of this class.
   */
  @NonNull
  public final ViewHeaderBinding cvMainPart;

  @NonNull
  public final ViewPermissionBinding cvPermission;

  @NonNull
  public final ViewProcessBinding cvProcess;

  @NonNull
  public final View paddingBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentEmptyFoldersBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentEmptyFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_empty_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyFoldersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btn_action_continue;
      // findChildViewById returns a generic type, so the value is cast to AppCompatButton at this
      // assignment, and a view of another class under this id throws ClassCastException instead of
      // the missing-id error.
      AppCompatButton btnActionContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnActionContinue == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cv_main_part;
      View cvMainPart = ViewBindings.findChildViewById(rootView, id);
      if (cvMainPart == null) {
        break missingId;
      }
      ViewHeaderBinding binding_cvMainPart = ViewHeaderBinding.bind(cvMainPart);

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

      id = R.id.padding_bottom;
      View paddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (paddingBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentEmptyFoldersBinding((ConstraintLayout) rootView, btnActionContinue,
          btnSkip, binding_cvMainPart, binding_cvPermission, binding_cvProcess, paddingBottom,
          rvList, binding_toolbar);
    }
    // Example: with btn_skip absent, id still holds R.id.btn_skip, so the message ends with that
    // id's full resource name, of the form package:id/btn_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
