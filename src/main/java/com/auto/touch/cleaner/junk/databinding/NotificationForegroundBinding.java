/*
 * Holds typed references to the fourteen child views of the notification_foreground layout, whose
 * root is a LinearLayout with five button containers, their icons and several text views. Callers
 * can inflate the layout through either inflate overload, or hand an existing view tree to bind.
 * Both routes end in bind, which looks up every child by id and only then calls the private
 * constructor. Because bind either fills every field or throws, no instance ever holds a null
 * view, and the final fields never change after construction.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class NotificationForegroundBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the passed root to LinearLayout, so a
   * tree whose root is any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnClear;

  @NonNull
  public final RelativeLayout btnGameBooster;

  @NonNull
  public final RelativeLayout btnOptimize;

  @NonNull
  public final RelativeLayout btnSpamBlocker;

  @NonNull
  public final RelativeLayout btnSpeed;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView gameBoosterIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView optimizeIcon;

  @NonNull
  public final RelativeLayout optimizeLayout;

  @NonNull
  public final TextView spamBlockerCounter;

  @NonNull
  public final ImageView spamBlockerIcon;

  @NonNull
  public final ImageView speedIcon;

  @NonNull
  public final TextView usageText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private NotificationForegroundBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnClear, @NonNull RelativeLayout btnGameBooster,
      @NonNull RelativeLayout btnOptimize, @NonNull RelativeLayout btnSpamBlocker,
      @NonNull RelativeLayout btnSpeed, @NonNull ImageView clearIcon,
      @NonNull ImageView gameBoosterIcon, @NonNull TextView label, @NonNull ImageView optimizeIcon,
      @NonNull RelativeLayout optimizeLayout, @NonNull TextView spamBlockerCounter,
      @NonNull ImageView spamBlockerIcon, @NonNull ImageView speedIcon,
      @NonNull TextView usageText) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnGameBooster = btnGameBooster;
    this.btnOptimize = btnOptimize;
    this.btnSpamBlocker = btnSpamBlocker;
    this.btnSpeed = btnSpeed;
    this.clearIcon = clearIcon;
    this.gameBoosterIcon = gameBoosterIcon;
    this.label = label;
    this.optimizeIcon = optimizeIcon;
    this.optimizeLayout = optimizeLayout;
    this.spamBlockerCounter = spamBlockerCounter;
    this.spamBlockerIcon = spamBlockerIcon;
    this.speedIcon = speedIcon;
    this.usageText = usageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static NotificationForegroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationForegroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent. That is the view bind needs. parent is still passed so the root's layout params can
    // be built for it.
    View root = inflater.inflate(R.layout.notification_foreground, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it has this layout's ids. Lookups run in
   * field order and stop at the first miss, so if both btn_speed and label are absent, only
   * btn_speed is named in the exception.
   */
  @NonNull
  public static NotificationForegroundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves the block with id still holding the failed lookup's id. The return inside
    // the block runs only when all fourteen lookups succeed.
    missingId: {
      id = R.id.btn_clear;
      RelativeLayout btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_game_booster;
      RelativeLayout btnGameBooster = ViewBindings.findChildViewById(rootView, id);
      if (btnGameBooster == null) {
        break missingId;
      }

      id = R.id.btn_optimize;
      RelativeLayout btnOptimize = ViewBindings.findChildViewById(rootView, id);
      if (btnOptimize == null) {
        break missingId;
      }

      id = R.id.btn_spam_blocker;
      RelativeLayout btnSpamBlocker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpamBlocker == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      RelativeLayout btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.clear_icon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.game_booster_icon;
      ImageView gameBoosterIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameBoosterIcon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.optimize_icon;
      ImageView optimizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (optimizeIcon == null) {
        break missingId;
      }

      id = R.id.optimize_layout;
      RelativeLayout optimizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (optimizeLayout == null) {
        break missingId;
      }

      id = R.id.spam_blocker_counter;
      TextView spamBlockerCounter = ViewBindings.findChildViewById(rootView, id);
      if (spamBlockerCounter == null) {
        break missingId;
      }

      id = R.id.spam_blocker_icon;
      ImageView spamBlockerIcon = ViewBindings.findChildViewById(rootView, id);
      if (spamBlockerIcon == null) {
        break missingId;
      }

      id = R.id.speed_icon;
      ImageView speedIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedIcon == null) {
        break missingId;
      }

      id = R.id.usage_text;
      TextView usageText = ViewBindings.findChildViewById(rootView, id);
      if (usageText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new NotificationForegroundBinding((LinearLayout) rootView, btnClear, btnGameBooster,
          btnOptimize, btnSpamBlocker, btnSpeed, clearIcon, gameBoosterIcon, label, optimizeIcon,
          optimizeLayout, spamBlockerCounter, spamBlockerIcon, speedIcon, usageText);
    }
    // getResourceName gives the full package:type/entry name of the id, and the exception message
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
