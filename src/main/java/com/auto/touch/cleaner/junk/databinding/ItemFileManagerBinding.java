/*
 * Wraps the item_file_manager layout as an object that holds its root LinearLayout and its
 * details, icon and name views. Both inflate methods build the view tree and pass it to bind. bind
 * finds each child by id and throws a NullPointerException naming the first one that is absent.
 * bind also works on a view inflated elsewhere.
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
 * Binds item_file_manager: one row of the file manager's list.
 */
public final class ItemFileManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemFileManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView details, @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.details = details;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only supplies LayoutParams and the new root, not the
    // parent, is what gets bound; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_file_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileManagerBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id at the failed lookup; for example, a root with details but no icon ends
    // with id set to R.id.icon.
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemFileManagerBinding((LinearLayout) rootView, details, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
