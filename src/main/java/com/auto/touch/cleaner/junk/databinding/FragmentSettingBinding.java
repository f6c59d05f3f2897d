/*
 * Maps the views of the settings fragment layout onto typed final fields. inflate builds the view
 * tree and passes its root to bind, which finds each required child by id and either returns a
 * filled binding or throws, naming the first id it could not find. The toolbar child is wrapped in
 * its own ViewToolbarBinding, so callers reach its contents through that nested object.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvListInteractive;

  @NonNull
  public final RecyclerView rvListSetting;

  /**
   * Binding object for the nested toolbar layout rather than a View, built from the toolbar view
   * once it is found.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvCaptionPerformanceTuning;

  @NonNull
  public final AppCompatTextView tvInteractivePush;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvListInteractive, @NonNull RecyclerView rvListSetting,
      @NonNull ViewToolbarBinding toolbar, @NonNull AppCompatTextView tvCaptionPerformanceTuning,
      @NonNull AppCompatTextView tvInteractivePush) {
    this.rootView = rootView;
    this.rvListInteractive = rvListInteractive;
    this.rvListSetting = rvListSetting;
    this.toolbar = toolbar;
    this.tvCaptionPerformanceTuning = tvCaptionPerformanceTuning;
    this.tvInteractivePush = tvInteractivePush;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the layout's root rather than parent, which is what
    // bind needs; the optional attach is done by hand below and fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run as rvListInteractive, rvListSetting, toolbar, tvCaptionPerformanceTuning,
    // tvInteractivePush. If rvListSetting is absent, the block exits with id set to
    // R.id.rvListSetting and the later views are never searched.
    missingId: {
      id = R.id.rvListInteractive;
      RecyclerView rvListInteractive = ViewBindings.findChildViewById(rootView, id);
      if (rvListInteractive == null) {
        break missingId;
      }

      id = R.id.rvListSetting;
      RecyclerView rvListSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvListSetting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the null check, so ViewToolbarBinding.bind always receives a found
      // view.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.tvCaptionPerformanceTuning;
      AppCompatTextView tvCaptionPerformanceTuning = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptionPerformanceTuning == null) {
        break missingId;
      }

      id = R.id.tvInteractivePush;
      AppCompatTextView tvInteractivePush = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractivePush == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so binding a view of another root type fails
      // even if all children exist.
      return new FragmentSettingBinding((ConstraintLayout) rootView, rvListInteractive,
          rvListSetting, binding_toolbar, tvCaptionPerformanceTuning, tvInteractivePush);
    }
    // Resolves the id left by the failed lookup to its resource name, so the exception names the
    // absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
