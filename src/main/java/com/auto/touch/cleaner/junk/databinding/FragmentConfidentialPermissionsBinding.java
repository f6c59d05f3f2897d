/*
 * Holds typed references to the fragment_confidential_permissions layout: a skip button, a header
 * TextView and three included layouts, each reached through its own binding class. Both inflate
 * overloads inflate that layout and pass the root to bind, which resolves five ids in order and
 * calls the private constructor only when all are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class FragmentConfidentialPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSkip;

  /**
   * Binding for the included view at R.id.cvList, created by ViewListBinding.bind during this
   * class's bind.
   */
  @NonNull
  public final ViewListBinding cvList;

  @NonNull
  public final ViewProcessBinding cvProcess;

  @NonNull
  public final TextView header;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentConfidentialPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSkip, @NonNull ViewListBinding cvList,
      @NonNull ViewProcessBinding cvProcess, @NonNull TextView header,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.cvList = cvList;
    this.cvProcess = cvProcess;
    this.header = header;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfidentialPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfidentialPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; when attachToParent is true the root is added
    // manually below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_confidential_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfidentialPermissionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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
      // The nested binding is built right after its view is found, so anything its bind throws
      // happens before header and toolbar are looked up.
      ViewListBinding binding_cvList = ViewListBinding.bind(cvList);

      id = R.id.cvProcess;
      View cvProcess = ViewBindings.findChildViewById(rootView, id);
      if (cvProcess == null) {
        break missingId;
      }
      ViewProcessBinding binding_cvProcess = ViewProcessBinding.bind(cvProcess);

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new FragmentConfidentialPermissionsBinding((ConstraintLayout) rootView, btnSkip,
          binding_cvList, binding_cvProcess, header, binding_toolbar);
    }
    // For example, if btnSkip and cvList exist but cvProcess does not, id is R.id.cvProcess and
    // its resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
