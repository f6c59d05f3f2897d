/*
 * Inflates or wraps the menu dialog layout, whose root is a LinearLayout holding a RecyclerView
 * named items and a title TextView.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

/**
 * Holds direct references to the two views so callers can reach them without further lookups.
 */
public final class DialogMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView title;

  private DialogMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView items, @NonNull TextView title) {
    this.rootView = rootView;
    this.items = items;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached against parent so layout params come from it; attaching is a separate step
    // below.
    View root = inflater.inflate(R.layout.dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuBinding bind(@NonNull View rootView) {
    int id;
    // items is looked up before title; if both are missing, only items is reported because the
    // block is left at the first failure.
    missingId: {
      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogMenuBinding((LinearLayout) rootView, items, title);
    }
    // Reached only by a break, so id holds a real view id from R that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
