/*
 * Binds the fragment_duplicate_files layout to typed fields: two buttons, a RecyclerView, a spacer
 * View and four included layouts wrapped in their own binding classes, the same set of members
 * FragmentBigFilesBinding declares. Both inflate overloads inflate
 * R.layout.fragment_duplicate_files and pass the root to bind. bind resolves eight ids in a fixed
 * order, builds nested bindings as it goes and only then calls the private constructor, so no
 * field is set from a failed lookup. When an id is absent it throws a NullPointerException
 * carrying that id's resource name instead.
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

public final class FragmentDuplicateFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnActionContinue;

  @NonNull
  public final AppCompatButton btnSkip;

  /**
   * Binding for the included view at R.id.cvMainPart, kept as a ViewHeaderBinding rather than a
   * raw View.
   */
  @NonNull
  public final ViewHeaderBinding cvMainPart;

  @NonNull
  public final ViewPermissionBinding cvPermission;

  @NonNull
  public final ViewProcessBinding cvProcess;

  /**
   * Exposed as a plain View; bind accepts any view class found under R.id.paddingBottom.
   */
  @NonNull
  public final View paddingBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentDuplicateFilesBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDuplicateFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuplicateFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets parent supply layout params without attaching; the
    // explicit addView attaches when asked and needs a non-null parent for that.
    View root = inflater.inflate(R.layout.fragment_duplicate_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuplicateFilesBinding bind(@NonNull View rootView) {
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
      // The RecyclerView type is inferred from this variable, so a view of another class under
      // R.id.rvList ends in ClassCastException rather than the missing-id path.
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

      // The cast throws ClassCastException if bind was handed a root that is not a
      // ConstraintLayout.
      return new FragmentDuplicateFilesBinding((ConstraintLayout) rootView, btnActionContinue,
          btnSkip, binding_cvMainPart, binding_cvPermission, binding_cvProcess, paddingBottom,
          rvList, binding_toolbar);
    }
    // Example: if the first six lookups succeed and R.id.rvList is absent, id equals R.id.rvList
    // here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
