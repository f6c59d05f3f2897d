/*
 * Binds the four views of one action menu row, rooted at a CardView, to typed fields. inflate
 * builds the row and passes it to bind, which looks up the chevron, description, icon and label
 * ids in that order. A missing view stops binding with a NullPointerException that names its id;
 * otherwise every field is set once and never changes.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class ItemActionMenuLinearBinding implements ViewBinding {
  /**
   * The CardView that wraps the row, passed back unchanged by getRoot for adding to a list or
   * container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ItemActionMenuLinearBinding(@NonNull CardView rootView, @NonNull ImageView chevron,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.description = description;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionMenuLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is built detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionMenuLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent, if given, only shapes layout params,
    // and addView below requires it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_action_menu_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionMenuLinearBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break leaves it holding the first absent id, for
    // example icon if only icon and label are missing.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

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

      // The cast requires rootView to be a CardView, or ClassCastException is thrown.
      return new ItemActionMenuLinearBinding((CardView) rootView, chevron, description, icon,
          label);
    }
    // Looks up the full resource name for id so the exception names the missing view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
