/*
 * Wraps the item_locker_app layout as an object holding its root LinearLayout, a SwitchCompat
 * named enabled, an icon ImageView and a title TextView. Inflation feeds bind, which looks the
 * three views up by id in that order. If one is absent, bind throws a NullPointerException with
 * the first absent id's resource name.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

/**
 * Binds item_locker_app: a locked-apps row.
 */
public final class ItemLockerAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SwitchCompat view, not a flag; any on/off state lives in the widget.
   */
  @NonNull
  public final SwitchCompat enabled;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ItemLockerAppBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat enabled, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.enabled = enabled;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockerAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned value the row itself; a
    // null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.item_locker_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockerAppBinding bind(@NonNull View rootView) {
    int id;
    // On success the block returns, so the code after it runs only when a lookup breaks out.
    missingId: {
      id = R.id.enabled;
      SwitchCompat enabled = ViewBindings.findChildViewById(rootView, id);
      if (enabled == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new ItemLockerAppBinding((LinearLayout) rootView, enabled, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
