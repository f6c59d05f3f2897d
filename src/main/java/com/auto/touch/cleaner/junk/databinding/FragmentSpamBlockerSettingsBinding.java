/*
 * Maps the views of the spam-blocker settings fragment layout onto typed final fields. inflate
 * builds the view tree and hands its root to bind. bind finds each required child by id, wraps the
 * nested toolbar in a ViewToolbarBinding, and returns the binding only when all are present;
 * otherwise it throws, naming the first missing id.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class FragmentSpamBlockerSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat enabled;

  /**
   * A ConstraintLayout found beneath the root, separate from rootView even though the types match.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView labelEnabled;

  @NonNull
  public final RecyclerView list;

  /**
   * The nested toolbar's binding object rather than its View.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentSpamBlockerSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat enabled, @NonNull ConstraintLayout header,
      @NonNull TextView labelEnabled, @NonNull RecyclerView list,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.enabled = enabled;
    this.header = header;
    this.labelEnabled = labelEnabled;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpamBlockerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root returns detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpamBlockerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's root for bind; the optional
    // attach below calls addView on parent, which then must be non-null.
    View root = inflater.inflate(R.layout.fragment_spam_blocker_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpamBlockerSettingsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw with id still set to it; lookups run enabled, header,
    // labelEnabled, list, toolbar, so a missing labelEnabled stops the search before list and
    // toolbar.
    missingId: {
      id = R.id.enabled;
      SwitchCompat enabled = ViewBindings.findChildViewById(rootView, id);
      if (enabled == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.labelEnabled;
      TextView labelEnabled = ViewBindings.findChildViewById(rootView, id);
      if (labelEnabled == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The nested toolbar's root is checked for null as a plain View, then passed to
      // ViewToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // rootView is cast to ConstraintLayout here, so any other root type throws even when all
      // children were found.
      return new FragmentSpamBlockerSettingsBinding((ConstraintLayout) rootView, enabled, header,
          labelEnabled, list, binding_toolbar);
    }
    // Converts the id left from the failed lookup into its resource name, so the exception reports
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
