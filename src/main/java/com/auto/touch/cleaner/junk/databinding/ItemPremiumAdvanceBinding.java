/*
 * Turns an inflated item_premium_advance tree into one object whose fields point straight at its
 * views. Both inflate overloads create the layout, the shorter one with no parent, and both end in
 * bind. bind checks each view in turn and either builds the binding or throws, naming the absent
 * view.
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
 * Wraps R.layout.item_premium_advance, whose root is a LinearLayout, and its views icon, title, subtitle.
 */
public final class ItemPremiumAdvanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private ItemPremiumAdvanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to create LayoutParams, so the root's layout_
    // attributes are not applied until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflater's return value as the layout root, which bind casts
    // and wraps.
    View root = inflater.inflate(R.layout.item_premium_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumAdvanceBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Lookups run icon, title, subtitle; the first null breaks out, so later views are not
    // checked.
    missingId: {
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

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ItemPremiumAdvanceBinding((LinearLayout) rootView, icon, title, subtitle);
    }
    // Reached only through a break. For example, with only subtitle missing the name ends in
    // :id/subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
