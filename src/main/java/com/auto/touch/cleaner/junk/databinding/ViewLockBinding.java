/*
 * Binds the view_lock layout: a ConstraintLayout root holding the app's NativeAdView, an icon, a
 * label, a PatternLockView from the patternlockview library, and an included toolbar. The toolbar
 * is not kept as a raw view but wrapped in its own ViewToolbarBinding, so bind runs a nested bind
 * after finding the toolbar's root. Instances come only through bind, directly or via the inflate
 * overloads, and every field is filled before construction.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.patternlockview.PatternLockView;
import com.auto.touch.cleaner.junk.R;
import com.auto.touch.cleaner.junk.ui.view.NativeAdView;

public final class ViewLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView lockLabel;

  @NonNull
  public final PatternLockView lockView;

  /**
   * A nested binding rather than a view. Its root is the view found under id toolbar, and the
   * included layout's children are reached through this field.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private ViewLockBinding(@NonNull ConstraintLayout rootView, @NonNull NativeAdView adView,
      @NonNull ImageView appIcon, @NonNull TextView lockLabel, @NonNull PatternLockView lockView,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.appIcon = appIcon;
    this.lockLabel = lockLabel;
    this.lockView = lockView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the view_lock root instead of parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.view_lock, parent, false);
    // parent must be non-null here, since addView is called on it directly when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_view;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.lock_label;
      TextView lockLabel = ViewBindings.findChildViewById(rootView, id);
      if (lockLabel == null) {
        break missingId;
      }

      id = R.id.lock_view;
      PatternLockView lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      // Looked up as a plain View because only the included layout's root is needed at this point.
      // Its own children are resolved by ViewToolbarBinding.bind.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so it always receives a non-null view. Any exception it
      // throws propagates out of this bind unchanged, and the id-based message below is not used
      // for it.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Reached only when every child was found and the toolbar binding was built. The root cast
      // throws ClassCastException for a non-ConstraintLayout root.
      return new ViewLockBinding((ConstraintLayout) rootView, adView, appIcon, lockLabel, lockView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
