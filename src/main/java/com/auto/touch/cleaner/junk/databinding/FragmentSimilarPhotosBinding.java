/*
 * Maps the views of the similar-photos fragment layout onto typed final fields. A view tree,
 * whether inflated here or passed in by the caller, goes through bind, which finds each required
 * child by id in a fixed order. It returns a binding only when all are present and otherwise
 * throws, naming the first missing id. The nested header, permission, process and toolbar layouts
 * are found as plain Views and wrapped in their own binding classes, so their contents are reached
 * through those objects.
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

public final class FragmentSimilarPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnActionContinue;

  @NonNull
  public final AppCompatButton btnSkip;

  /**
   * The nested header layout, held as its ViewHeaderBinding rather than as a View; cvPermission,
   * cvProcess and toolbar below follow the same pattern.
   */
  @NonNull
  public final ViewHeaderBinding cvMainPart;

  @NonNull
  public final ViewPermissionBinding cvPermission;

  @NonNull
  public final ViewProcessBinding cvProcess;

  /**
   * Typed only as View, so callers get just the base View methods for it, unlike the other
   * children.
   */
  @NonNull
  public final View paddingBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentSimilarPhotosBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSimilarPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned tree is detached and its root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimilarPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout's own root, which bind then
    // searches and casts; attaching here would return parent instead.
    View root = inflater.inflate(R.layout.fragment_similar_photos, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimilarPhotosBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor and reaches the throw with id set to the
    // failed lookup. For example, if cvProcess is missing, id is R.id.cvProcess and paddingBottom,
    // rvList and toolbar are never looked up.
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
      // An included layout's root is looked up as a plain View, and only after it passes the null
      // check is it given to ViewHeaderBinding.bind.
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

      // rootView must itself be a ConstraintLayout for this cast; the nested bindings, not their
      // Views, are passed in.
      return new FragmentSimilarPhotosBinding((ConstraintLayout) rootView, btnActionContinue,
          btnSkip, binding_cvMainPart, binding_cvPermission, binding_cvProcess, paddingBottom,
          rvList, binding_toolbar);
    }
    // Turns the failed id into a resource name of the form package:id/entry, so the message names
    // the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
