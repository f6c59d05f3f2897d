/*
 * Binds the notification layout: an app name, close and settings image buttons, and a content
 * child that is itself bound as a ViewNotificationBigBinding. inflate builds the tree and calls
 * bind. bind resolves the outer views and then delegates the content subtree to
 * ViewNotificationBigBinding.bind, so a failure can come from either level.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class ViewNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSettings;

  /**
   * A nested binding rather than a view; its getRoot is the view found under R.id.content.
   */
  @NonNull
  public final ViewNotificationBigBinding content;

  private ViewNotificationBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull ImageView btnClose, @NonNull ImageView btnSettings,
      @NonNull ViewNotificationBigBinding content) {
    this.rootView = rootView;
    this.appName = appName;
    this.btnClose = btnClose;
    this.btnSettings = btnSettings;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the branch below decides whether to attach.
    View root = inflater.inflate(R.layout.view_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Outer lookups run in order appName, btnClose, btn_settings, content; the first null stops
      // the chain.
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.content;
      // Typed as a plain View because its concrete type is enforced by the nested bind, which
      // casts it to RelativeLayout.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming an inner ID such as btn_action,
      // so a message may name a view that is not a direct field of this class.
      ViewNotificationBigBinding binding_content = ViewNotificationBigBinding.bind(content);

      // The root must be a RelativeLayout; another type throws ClassCastException here.
      return new ViewNotificationBinding((RelativeLayout) rootView, appName, btnClose, btnSettings,
          binding_content);
    }
    // Reached only for the four outer IDs; failures inside content are thrown from the nested bind
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
