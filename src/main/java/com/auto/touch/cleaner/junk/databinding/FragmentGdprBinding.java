/*
 * Gives typed access to the fragment_gdpr layout: an image, a continue button, a guideline, a
 * second image and a text view. The inflate overloads inflate the layout and pass the root to
 * bind, which checks the five ids in order. It builds the binding only when all are present and
 * otherwise throws with the first missing id. No child is an included layout, so every field holds
 * the widget itself.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class FragmentGdprBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appName;

  @NonNull
  public final AppCompatButton btnActionContinue;

  /**
   * A ConstraintLayout Guideline is a view too, so its id is required like the others, and a
   * missing guideline fails bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgGdpr;

  @NonNull
  public final AppCompatTextView tvGdpr;

  private FragmentGdprBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appName,
      @NonNull AppCompatButton btnActionContinue, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imgGdpr, @NonNull AppCompatTextView tvGdpr) {
    this.rootView = rootView;
    this.appName = appName;
    this.btnActionContinue = btnActionContinue;
    this.guideline = guideline;
    this.imgGdpr = imgGdpr;
    this.tvGdpr = tvGdpr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gdpr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGdprBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.app_name;
      // The result is cast to ImageView at this assignment; a view of an unrelated class under
      // app_name throws ClassCastException.
      ImageView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btn_action_continue;
      AppCompatButton btnActionContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnActionContinue == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_gdpr;
      AppCompatImageView imgGdpr = ViewBindings.findChildViewById(rootView, id);
      if (imgGdpr == null) {
        break missingId;
      }

      id = R.id.tv_gdpr;
      AppCompatTextView tvGdpr = ViewBindings.findChildViewById(rootView, id);
      if (tvGdpr == null) {
        break missingId;
      }

      return new FragmentGdprBinding((ConstraintLayout) rootView, appName, btnActionContinue,
          guideline, imgGdpr, tvGdpr);
    }
    // Example: with img_gdpr absent, the first three lookups succeed and the message names
    // img_gdpr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
