/*
 * Binds the view_header layout to typed references for three text views under a ConstraintLayout
 * root that also serves as the caption container. The inflate overloads inflate the layout and
 * then call bind, and bind is the only path to the constructor. bind checks each text view before
 * building the instance. ViewHeaderDarkBinding in this package has the same fields and lookups and
 * differs only in the layout it inflates.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class ViewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the passed root. Changes made through
   * either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout cvCaptionPart;

  @NonNull
  public final AppCompatTextView tvCountApps;

  @NonNull
  public final AppCompatTextView tvMsgApps;

  @NonNull
  public final AppCompatTextView tvNote;

  private ViewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvCaptionPart, @NonNull AppCompatTextView tvCountApps,
      @NonNull AppCompatTextView tvMsgApps, @NonNull AppCompatTextView tvNote) {
    this.rootView = rootView;
    this.cvCaptionPart = cvCaptionPart;
    this.tvCountApps = tvCountApps;
    this.tvMsgApps = tvMsgApps;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than parent. Attaching happens
    // afterwards by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is needed because the caption part is the root itself. If the root is not a
      // ConstraintLayout, this cast throws before any text view is searched.
      ConstraintLayout cvCaptionPart = (ConstraintLayout) rootView;

      // id is set before the first possible break, so it is always assigned when the code after
      // the block reads it. With tvCountApps present but tvMsgApps missing, the message names
      // tvMsgApps.
      id = R.id.tvCountApps;
      AppCompatTextView tvCountApps = ViewBindings.findChildViewById(rootView, id);
      if (tvCountApps == null) {
        break missingId;
      }

      id = R.id.tvMsgApps;
      AppCompatTextView tvMsgApps = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgApps == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Reached only when all three text views were found. The root is passed twice, once as root
      // and once as caption part.
      return new ViewHeaderBinding((ConstraintLayout) rootView, cvCaptionPart, tvCountApps,
          tvMsgApps, tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
