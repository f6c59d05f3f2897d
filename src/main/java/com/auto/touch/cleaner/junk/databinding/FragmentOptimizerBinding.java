/*
 * Binds the fragment_optimizer layout: two buttons, a spacer view, a toolbar, and three child
 * views that are each wrapped in their own binding (list, header and process). inflate produces
 * the tree, and bind resolves seven ids in field order, binding each nested child as soon as it is
 * found. If any id is absent, bind stops there and throws a NullPointerException naming that id,
 * so later children are never bound.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class FragmentOptimizerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnActionContinue;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final ViewListBinding cvList;

  @NonNull
  public final ViewHeaderBinding cvMainPart;

  @NonNull
  public final ViewProcessBinding cvProcess;

  @NonNull
  public final View paddingBottom;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentOptimizerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnActionContinue, @NonNull AppCompatButton btnSkip,
      @NonNull ViewListBinding cvList, @NonNull ViewHeaderBinding cvMainPart,
      @NonNull ViewProcessBinding cvProcess, @NonNull View paddingBottom,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnActionContinue = btnActionContinue;
    this.btnSkip = btnSkip;
    this.cvList = cvList;
    this.cvMainPart = cvMainPart;
    this.cvProcess = cvProcess;
    this.paddingBottom = paddingBottom;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptimizerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so container layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptimizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind and
    // getRoot() need. Attachment is a separate addView step.
    View root = inflater.inflate(R.layout.fragment_optimizer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptimizerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnActionContinue;
      // Both buttons must resolve to AppCompatButton or a subclass, or the assignment throws
      // ClassCastException.
      AppCompatButton btnActionContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnActionContinue == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cvList;
      View cvList = ViewBindings.findChildViewById(rootView, id);
      if (cvList == null) {
        break missingId;
      }
      // Nested bindings are built mid-scan. An absent cvProcess is therefore reported only after
      // the list and header bindings have been created and then dropped.
      ViewListBinding binding_cvList = ViewListBinding.bind(cvList);

      id = R.id.cvMainPart;
      View cvMainPart = ViewBindings.findChildViewById(rootView, id);
      if (cvMainPart == null) {
        break missingId;
      }
      ViewHeaderBinding binding_cvMainPart = ViewHeaderBinding.bind(cvMainPart);

      id = R.id.cvProcess;
      View cvProcess = ViewBindings.findChildViewById(rootView, id);
      if (cvProcess == null) {
        break missingId;
      }
      ViewProcessBinding binding_cvProcess = ViewProcessBinding.bind(cvProcess);

      id = R.id.paddingBottom;
      // Kept as a bare View, so any view class under this id is accepted.
      View paddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (paddingBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The cast requires the layout's top element to be a ConstraintLayout, or it fails with
      // ClassCastException.
      return new FragmentOptimizerBinding((ConstraintLayout) rootView, btnActionContinue, btnSkip,
          binding_cvList, binding_cvMainPart, binding_cvProcess, paddingBottom, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For an absent cvList, the message is the fixed prefix followed by a resource name of the
    // form package:id/cvList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
