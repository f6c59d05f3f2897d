/*
 * Binds the checkbox, icon, size and title views of one row of the speed list layout, rooted at a
 * ConstraintLayout, to final fields. It looks up the same ids in the same order as
 * ItemAppListBinding but inflates a different layout, so the two classes are not interchangeable.
 * bind either builds the holder or throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class ItemAppSpeedListBinding implements ViewBinding {
  /**
   * The same view bind received, cast to ConstraintLayout, and the one getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView icApp;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemAppSpeedListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull AppCompatImageView icApp, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.icApp = icApp;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSpeedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, the row is inflated detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppSpeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike ItemAppListBinding, this inflates item_app_speed_list; a true attachToParent below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_app_speed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppSpeedListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view currently searched for, so a break reports that view, for example
    // ic_app if the checkbox was found but the icon was not.
    missingId: {
      id = R.id.checkbox;
      // Finds the view under rootView's descendants only; if the view with this id is not a
      // CheckBox, the cast throws ClassCastException rather than taking the missing-id path.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ic_app;
      AppCompatImageView icApp = ViewBindings.findChildViewById(rootView, id);
      if (icApp == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new ItemAppSpeedListBinding((ConstraintLayout) rootView, checkbox, icApp, tvSize,
          tvTitle);
    }
    // An id these resources do not know would make getResourceName throw before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
