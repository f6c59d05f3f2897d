/*
 * Binds the minimal notification layout, a RelativeLayout root with only a title and a subtitle.
 * inflate creates the tree and passes it to bind, which looks up subtitle and then title and
 * throws naming whichever is missing first.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class ViewNotificationMinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ViewNotificationMinBinding(@NonNull RelativeLayout rootView, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationMinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done below, when requested.
    View root = inflater.inflate(R.layout.view_notification_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationMinBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so the error names the view that was absent.
    int id;
    missingId: {
      // subtitle is looked up first, so if both views are missing only subtitle is reported.
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type throws ClassCastException.
      return new ViewNotificationMinBinding((RelativeLayout) rootView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
