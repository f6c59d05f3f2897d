/*
 * Binds the activity_notification layout: a FrameLayout root holding one included view, whose
 * binding ViewNotificationBinding.bind builds. Inflating, optional attaching and lookup run in
 * that order, and a missing child makes bind throw.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

/**
 * Binds activity_notification.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewNotificationBinding notification;

  private ActivityNotificationBinding(@NonNull FrameLayout rootView, @NonNull ViewNotificationBinding notification) {
    this.rootView = rootView;
    this.notification = notification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to a single error path. id still holds
    // the id looked up last, so the message names it.
    missingId: {
      id = R.id.notification;
      View notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }
      ViewNotificationBinding binding_notification = ViewNotificationBinding.bind(notification);

      // The cast assumes the layout root is a FrameLayout. Any other root type would throw
      // ClassCastException here.
      return new ActivityNotificationBinding((FrameLayout) rootView, binding_notification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
