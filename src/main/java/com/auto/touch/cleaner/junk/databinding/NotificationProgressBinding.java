/*
 * Wraps the notification_progress layout, a ConstraintLayout root holding a single progress view
 * of the app's own ProgressBar class rather than the platform widget, and builds it either by
 * inflating the layout or by binding an existing tree through bind.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;
import com.auto.touch.cleaner.junk.ui.view.ProgressBar;

public final class NotificationProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  private NotificationProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back instead of parent. Any
    // attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationProgressBinding bind(@NonNull View rootView) {
    // With only one required child, a single null check is enough; a missing progress view throws
    // with its resource name.
    int id = R.id.progress;
    ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
    if (progress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after the child is found. A root that is not a ConstraintLayout throws
    // ClassCastException here.
    return new NotificationProgressBinding((ConstraintLayout) rootView, progress);
  }
}
