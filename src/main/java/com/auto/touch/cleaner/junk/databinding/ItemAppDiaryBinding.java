/*
 * Binds the icon, title and usage views of one app diary row, rooted at a ConstraintLayout, to
 * final fields. inflate creates the row and bind looks up the three ids below the root in order,
 * throwing a NullPointerException that names the first one absent. Fields are assigned only by the
 * private constructor, once every lookup has succeeded.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class ItemAppDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView usage;

  private ItemAppDiaryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView usage) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.usage = usage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; because false is passed, the inflater never
    // attaches, and a null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.item_app_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppDiaryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the return and falls through to the throw, with id holding
    // the view last searched for; if title and usage are both absent, title is the one reported.
    missingId: {
      id = R.id.icon;
      // findChildViewById looks among descendants of rootView only, and the cast in this
      // assignment throws ClassCastException if the view under this id is not an
      // AppCompatImageView.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.usage;
      AppCompatTextView usage = ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }

      // Needs rootView to be a ConstraintLayout; any other root fails at this cast.
      return new ItemAppDiaryBinding((ConstraintLayout) rootView, icon, title, usage);
    }
    // getResourceName yields a name of the form package:id/usage, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
