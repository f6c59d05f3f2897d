/*
 * Binds app_bar_main, a FrameLayout whose activityContent child is bound in turn by
 * ContentMainBinding. Binding this layout therefore also checks the banner, bottom navigation and
 * nav host views beneath it.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

/**
 * Binds app_bar_main.
 */
public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentMainBinding activityContent;

  private AppBarMainBinding(@NonNull FrameLayout rootView, @NonNull ContentMainBinding activityContent) {
    this.rootView = rootView;
    this.activityContent = activityContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first, so bind always runs on the root of this layout. Attaching
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activityContent;
      // A missing activityContent breaks out to the error naming its id. If it is present but its
      // own children are missing, ContentMainBinding.bind throws instead and names that child.
      View activityContent = ViewBindings.findChildViewById(rootView, id);
      if (activityContent == null) {
        break missingId;
      }
      ContentMainBinding binding_activityContent = ContentMainBinding.bind(activityContent);

      return new AppBarMainBinding((FrameLayout) rootView, binding_activityContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
