/*
 * Gives typed access to the three views of item_photo_checkable. inflate creates the tree and
 * hands its root to bind. bind looks the views up in a fixed order (checkBoxContainer, checkbox,
 * image) and returns a binding only when all three exist; otherwise it throws and names the first
 * one missing.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

/**
 * Binds item_photo_checkable: a photo with its checkbox in a tappable corner.
 */
public final class ItemPhotoCheckableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout checkBoxContainer;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView image;

  private ItemPhotoCheckableBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout checkBoxContainer, @NonNull CheckBox checkbox, @NonNull ImageView image) {
    this.rootView = rootView;
    this.checkBoxContainer = checkBoxContainer;
    this.checkbox = checkbox;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root rather than the
    // parent. When attachToParent is true the root is added afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_photo_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoCheckableBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the view that failed.
    int id;
    missingId: {
      id = R.id.checkBoxContainer;
      FrameLayout checkBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxContainer == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; a root of another type fails here with
      // ClassCastException.
      return new ItemPhotoCheckableBinding((FrameLayout) rootView, checkBoxContainer, checkbox, image);
    }
    // Example: if checkbox is absent, id still holds R.id.checkbox, so the message ends with
    // :id/checkbox and image is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
