/*
 * Binds an inflated item_browser_shortcut row to its icon and label views. Both inflate overloads
 * end in bind. bind finds each view once and either returns a binding with both fields set or
 * throws a NullPointerException naming the id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

/**
 * Binds item_browser_shortcut.
 */
public final class ItemBrowserShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ItemBrowserShortcutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowserShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowserShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and is never asked to attach; addView
    // does that afterward, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_browser_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowserShortcutBinding bind(@NonNull View rootView) {
    int id;
    // If the icon is missing, the label is never looked up, and the message names the icon's id.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemBrowserShortcutBinding((LinearLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by break, with id holding the id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
