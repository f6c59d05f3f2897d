/*
 * Wraps the item_notification_application_header layout as an object holding its root
 * LinearLayout, a TextView label and a ProgressBar progress. Inflation passes the new tree to
 * bind, which resolves label then progress. If either is missing, bind throws a
 * NullPointerException with the first missing id's name.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

/**
 * Binds item_notification_application_header: a section title of the allow list.
 */
public final class ItemNotificationApplicationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  /**
   * The bound ProgressBar; its visibility and progress are left to the caller, as this class only
   * holds the reference.
   */
  @NonNull
  public final ProgressBar progress;

  private ItemNotificationApplicationHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.label = label;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationApplicationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the header's layout_ attributes do not become
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationApplicationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The header is inflated unattached so it, not parent, is returned and bound; attaching
    // afterwards needs parent non-null.
    View root = inflater.inflate(R.layout.item_notification_application_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationApplicationHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast still needs a LinearLayout root.
      return new ItemNotificationApplicationHeaderBinding((LinearLayout) rootView, label, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
