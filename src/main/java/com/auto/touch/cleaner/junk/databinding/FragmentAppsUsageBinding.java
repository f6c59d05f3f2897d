/*
 * Gives typed access to an apps usage screen: a continue button, a skip text view, a list section
 * and a permission section under a ConstraintLayout root. inflate produces the tree and passes it
 * to bind, which checks four ids in order, wraps cv_list and cv_permission in their own bindings,
 * and throws NullPointerException naming the first id not found.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class FragmentAppsUsageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnActionContinue;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final ViewListBinding cvList;

  /**
   * Nested binding for the permission section, alongside the list binding in cvList.
   */
  @NonNull
  public final ViewPermissionBinding cvPermission;

  private FragmentAppsUsageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnActionContinue, @NonNull AppCompatTextView btnSkip, @NonNull ViewListBinding cvList, @NonNull ViewPermissionBinding cvPermission) {
    this.rootView = rootView;
    this.btnActionContinue = btnActionContinue;
    this.btnSkip = btnSkip;
    this.cvList = cvList;
    this.cvPermission = cvPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false in every case; the attachToParent flag only controls the
    // addView call that follows.
    View root = inflater.inflate(R.layout.fragment_apps_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsUsageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action_continue;
      AppCompatButton btnActionContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnActionContinue == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cv_list;
      // The list section is fetched as a plain View and wrapped at once; ViewListBinding.bind
      // receives it before cv_permission is checked.
      View cvList = ViewBindings.findChildViewById(rootView, id);
      if (cvList == null) {
        break missingId;
      }
      ViewListBinding binding_cvList = ViewListBinding.bind(cvList);

      id = R.id.cv_permission;
      // Last lookup; failing here means the other three views, including the nested list binding,
      // were already found and are discarded with the exception.
      View cvPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvPermission == null) {
        break missingId;
      }
      ViewPermissionBinding binding_cvPermission = ViewPermissionBinding.bind(cvPermission);

      // The root cast assumes a ConstraintLayout; the two nested bindings replace their raw views
      // in the result.
      return new FragmentAppsUsageBinding((ConstraintLayout) rootView, btnActionContinue, btnSkip, binding_cvList, binding_cvPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
