/*
 * Inflates or wraps the splash layout, exposing its root LinearLayout and two AppCompatTextView
 * fields, tvAppVersion and tvSplashLoading. bind finds both, tvAppVersion first, and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

/**
 * Binds fragment_splash.
 */
public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvSplashLoading;

  /**
   * Private; bind is the only caller, so both text views are known non-null here.
   */
  private FragmentSplashBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvAppVersion, @NonNull AppCompatTextView tvSplashLoading) {
    this.rootView = rootView;
    this.tvAppVersion = tvAppVersion;
    this.tvSplashLoading = tvSplashLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAppVersion;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvSplashLoading;
      AppCompatTextView tvSplashLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashLoading == null) {
        break missingId;
      }

      // Casting to LinearLayout means the layout root must be a LinearLayout, matching getRoot.
      return new FragmentSplashBinding((LinearLayout) rootView, tvAppVersion, tvSplashLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
