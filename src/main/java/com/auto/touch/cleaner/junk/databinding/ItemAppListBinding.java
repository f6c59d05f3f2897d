/*
 * Binds the checkbox, app icon, size and title views of one app list row, rooted at a
 * ConstraintLayout, to typed fields. inflate builds the row and bind looks up the four ids in
 * order below the root. The first absent id ends binding with a NullPointerException naming it;
 * otherwise the private constructor stores every view once.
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

public final class ItemAppListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CheckBox, so callers read or set its checked state directly through this field.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView icApp;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemAppListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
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
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that on any break it still names the view that was missing,
    // and the fixed order decides which id is reported when several are absent.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The resource id is ic_app while the field is icApp; renaming the id in the layout changes
      // this lookup, not the field name.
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

      // Reached only when all four lookups returned views; a root that is not a ConstraintLayout
      // fails at this cast.
      return new ItemAppListBinding((ConstraintLayout) rootView, checkbox, icApp, tvSize, tvTitle);
    }
    // Resolves id to its resource name, such as package:id/tvSize, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
