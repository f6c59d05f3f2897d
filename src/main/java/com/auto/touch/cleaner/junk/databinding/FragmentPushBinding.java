/*
 * Wraps the view tree of the fragment_push layout in one object that holds typed references to its
 * ConstraintLayout root, a continue button, an analysis image, a message text and a state Group,
 * plus nested bindings for the included process and toolbar layouts. Both inflate methods end in
 * bind, and callers that already hold an inflated tree can call bind directly. bind resolves each
 * required child by id in a fixed order and throws on the first one that is absent. A binding that
 * is returned therefore has every field set.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class FragmentPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnActionContinue;

  @NonNull
  public final Group cvAnalysisState;

  @NonNull
  public final ViewProcessBinding cvProcess;

  @NonNull
  public final AppCompatImageView imgAnalysis;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAnalysisMsg;

  private FragmentPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnActionContinue, @NonNull Group cvAnalysisState,
      @NonNull ViewProcessBinding cvProcess, @NonNull AppCompatImageView imgAnalysis,
      @NonNull ViewToolbarBinding toolbar, @NonNull AppCompatTextView tvAnalysisMsg) {
    this.rootView = rootView;
    this.btnActionContinue = btnActionContinue;
    this.cvAnalysisState = cvAnalysisState;
    this.cvProcess = cvProcess;
    this.imgAnalysis = imgAnalysis;
    this.toolbar = toolbar;
    this.tvAnalysisMsg = tvAnalysisMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. A non-null parent still supplies layout params, and
    // attaching is done by addView below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_action_continue;
      AppCompatButton btnActionContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnActionContinue == null) {
        break missingId;
      }

      id = R.id.cv_analysis_state;
      Group cvAnalysisState = ViewBindings.findChildViewById(rootView, id);
      if (cvAnalysisState == null) {
        break missingId;
      }

      id = R.id.cv_process;
      View cvProcess = ViewBindings.findChildViewById(rootView, id);
      if (cvProcess == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required children, ViewProcessBinding.bind
      // fails here before img_analysis and the later ids are checked.
      ViewProcessBinding binding_cvProcess = ViewProcessBinding.bind(cvProcess);

      id = R.id.img_analysis;
      AppCompatImageView imgAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (imgAnalysis == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.tv_analysis_msg;
      AppCompatTextView tvAnalysisMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, even when
      // every child id is found.
      return new FragmentPushBinding((ConstraintLayout) rootView, btnActionContinue,
          cvAnalysisState, binding_cvProcess, imgAnalysis, binding_toolbar, tvAnalysisMsg);
    }
    // Reached only by a break. id then holds the first missing id: for example, if
    // btn_action_continue is found but cv_analysis_state is not, the message names
    // cv_analysis_state and no later id is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
