/*
 * Gives typed access to item_photos_group: a delete button, a label, a RecyclerView of items and a
 * ProgressBar. inflate creates the tree from the layout and hands its root to bind, which resolves
 * the four views in order and builds the binding. Callers then reach the views through the public
 * final fields and the root through getRoot.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

/**
 * Binds item_photos_group: a group's label, its delete button and progress, and its photos.
 */
public final class ItemPhotosGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final TextView groupLabel;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final ProgressBar process;

  /**
   * All references are final and set here, so a binding stays tied to one inflated tree; working
   * with another tree needs a fresh call to bind.
   */
  private ItemPhotosGroupBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnDelete,
      @NonNull TextView groupLabel, @NonNull RecyclerView items, @NonNull ProgressBar process) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.groupLabel = groupLabel;
    this.items = items;
    this.process = process;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotosGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotosGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, not the parent, while
    // still taking layout parameters from parent when one is given.
    View root = inflater.inflate(R.layout.item_photos_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotosGroupBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing view breaks out to the throw below, so the return inside runs
    // only when all four lookups succeeded.
    missingId: {
      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.groupLabel;
      TextView groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.process;
      ProgressBar process = ViewBindings.findChildViewById(rootView, id);
      if (process == null) {
        break missingId;
      }

      return new ItemPhotosGroupBinding((LinearLayout) rootView, btnDelete, groupLabel, items, process);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
