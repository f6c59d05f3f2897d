/*
 * Gives typed access to the views of the fragment_clear layout: two buttons, a ChartView, a
 * ConstraintLayout Group, a RecyclerView, a text view and three included layouts wrapped in their
 * own binding classes. Instances come only from bind, which both inflate overloads call after
 * inflating R.layout.fragment_clear. bind checks the nine ids in a fixed order, so an absent view
 * surfaces as one NullPointerException naming its id instead of a later null dereference in the
 * caller.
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

public final class FragmentClearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnActionContinue;

  @NonNull
  public final AppCompatButton btnSkip;

  /**
   * Custom chart view from the app's ui.view package, bound by its concrete type so its own
   * methods are reachable without a cast.
   */
  @NonNull
  public final ChartView chart;

  @NonNull
  public final ViewPermissionBinding cvPermission;

  @NonNull
  public final ViewProcessBinding cvProcess;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * callers can show or hide a set of views at once.
   */
  @NonNull
  public final Group readyGroup;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvScanningProgress;

  private FragmentClearBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnActionContinue, @NonNull AppCompatButton btnSkip,
      @NonNull ChartView chart, @NonNull ViewPermissionBinding cvPermission,
      @NonNull ViewProcessBinding cvProcess, @NonNull Group readyGroup,
      @NonNull RecyclerView rvList, @NonNull ViewToolbarBinding toolbar,
      @NonNull AppCompatTextView tvScanningProgress) {
    this.rootView = rootView;
    this.btnActionContinue = btnActionContinue;
    this.btnSkip = btnSkip;
    this.chart = chart;
    this.cvPermission = cvPermission;
    this.cvProcess = cvProcess;
    this.readyGroup = readyGroup;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvScanningProgress = tvScanningProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params to the inflated root; attaching is left to
    // the explicit addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClearBinding bind(@NonNull View rootView) {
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

      id = R.id.chart;
      // The target type is inferred from this variable, so a view of another class under this id
      // fails with ClassCastException rather than returning null.
      ChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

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

      id = R.id.readyGroup;
      Group readyGroup = ViewBindings.findChildViewById(rootView, id);
      if (readyGroup == null) {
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

      id = R.id.tvScanningProgress;
      AppCompatTextView tvScanningProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvScanningProgress == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentClearBinding((ConstraintLayout) rootView, btnActionContinue, btnSkip, chart,
          binding_cvPermission, binding_cvProcess, readyGroup, rvList, binding_toolbar,
          tvScanningProgress);
    }
    // Example: if the first eight views exist but tvScanningProgress does not, id is
    // R.id.tvScanningProgress and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
