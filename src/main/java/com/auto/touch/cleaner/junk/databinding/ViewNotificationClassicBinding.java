/*
 * Binds the classic notification layout: a TextView used as the notification button, an action
 * icon, a title and a subtitle, all under a RelativeLayout root. The inflate overloads inflate
 * R.layout.view_notification_classic and pass it to bind. bind checks the four children in a fixed
 * order and throws on the first one it cannot find.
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

public final class ViewNotificationClassicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so the view with this ID only needs to be a TextView or subclass.
   */
  @NonNull
  public final TextView btnNotification;

  @NonNull
  public final ImageView imgActionIcon;

  @NonNull
  public final TextView tvNotificationSubtitle;

  @NonNull
  public final TextView tvNotificationTitle;

  /**
   * Private; bind is the only way to obtain an instance, after every lookup has succeeded.
   */
  private ViewNotificationClassicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNotification, @NonNull ImageView imgActionIcon,
      @NonNull TextView tvNotificationSubtitle, @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.imgActionIcon = imgActionIcon;
    this.tvNotificationSubtitle = tvNotificationSubtitle;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationClassicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never attaches; the explicit addView below does, only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_notification_classic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationClassicBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the catch-all path below can name the failing ID.
    int id;
    missingId: {
      // Order is btn_notification, img_action_icon, tv_notification_subtitle,
      // tv_notification_title; a later view is never searched once an earlier one is missing.
      id = R.id.btn_notification;
      TextView btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.img_action_icon;
      ImageView imgActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgActionIcon == null) {
        break missingId;
      }

      id = R.id.tv_notification_subtitle;
      TextView tvNotificationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException.
      return new ViewNotificationClassicBinding((RelativeLayout) rootView, btnNotification,
          imgActionIcon, tvNotificationSubtitle, tvNotificationTitle);
    }
    // Example: if only tv_notification_title is missing, the first three lookups pass and the
    // message names tv_notification_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
