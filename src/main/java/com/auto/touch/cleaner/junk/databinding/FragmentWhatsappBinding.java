/*
 * Holds typed references to the views of an inflated fragment_whatsapp tree, three of which are
 * included layouts wrapped in their own bindings. Both inflate overloads end in bind, which finds
 * each required view once, in a fixed order, and builds the binding only if all are present. The
 * first absent view stops the search and causes a NullPointerException naming its id. Shown views
 * are reached through the public fields, and nested views through the included bindings' fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;
import com.auto.touch.cleaner.junk.ui.view.ChartView;

/**
 * Binding for fragment_whatsapp: the chart and list of media kinds (shown together through
 * contentGroup), the error message, and the included toolbar, process and permission views.
 */
public final class FragmentWhatsappBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnActionContinue;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final ChartView chart;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility sets that of every view
   * it references.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * Binding of an included layout, not a View; its inner views are reached through its own fields.
   */
  @NonNull
  public final ViewPermissionBinding cvPermission;

  @NonNull
  public final ViewProcessBinding cvProcess;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private FragmentWhatsappBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnActionContinue, @NonNull AppCompatButton btnSkip,
      @NonNull ChartView chart, @NonNull Group contentGroup,
      @NonNull ViewPermissionBinding cvPermission, @NonNull ViewProcessBinding cvProcess,
      @NonNull RecyclerView rvList, @NonNull ViewToolbarBinding toolbar,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnActionContinue = btnActionContinue;
    this.btnSkip = btnSkip;
    this.chart = chart;
    this.contentGroup = contentGroup;
    this.cvPermission = cvPermission;
    this.cvProcess = cvProcess;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, but the inflater is never told to attach, so the
    // layout root is returned; addView then attaches it only when asked, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsappBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the single failure path: id then holds the id that was
    // not found.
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

      id = R.id.chart;
      ChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.cvPermission;
      View cvPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvPermission == null) {
        break missingId;
      }
      // The included binding is built at once, so an exception from ViewPermissionBinding.bind
      // stops the method before cvProcess and the later ids are checked.
      ViewPermissionBinding binding_cvPermission = ViewPermissionBinding.bind(cvPermission);

      id = R.id.cvProcess;
      View cvProcess = ViewBindings.findChildViewById(rootView, id);
      if (cvProcess == null) {
        break missingId;
      }
      // Same pattern as the permission view: found as a plain View, then wrapped in its own
      // binding.
      ViewProcessBinding binding_cvProcess = ViewProcessBinding.bind(cvProcess);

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

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentWhatsappBinding((ConstraintLayout) rootView, btnActionContinue, btnSkip,
          chart, contentGroup, binding_cvPermission, binding_cvProcess, rvList, binding_toolbar,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name of the failed id, e.g. package:id/tvMessage if
    // only that view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
