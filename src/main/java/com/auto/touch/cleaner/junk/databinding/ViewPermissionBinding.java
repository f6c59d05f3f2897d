/*
 * Binds the permission prompt layout, a LinearLayout root with a logo, a message text, and apply
 * and skip controls. Both inflate overloads inflate R.layout.view_permission and finish in bind.
 * bind looks up the four children in order and either builds the holder with all fields non-null
 * or throws naming the first missing ID.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class ViewPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPermissionApply;

  /**
   * An AppCompatTextView, not a button; the skip control only needs to be of that type in the
   * layout.
   */
  @NonNull
  public final AppCompatTextView btnPermissionSkip;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatTextView tvPermissionMsg;

  /**
   * Only bind constructs this, after checking each view against null.
   */
  private ViewPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPermissionApply, @NonNull AppCompatTextView btnPermissionSkip,
      @NonNull ImageView logo, @NonNull AppCompatTextView tvPermissionMsg) {
    this.rootView = rootView;
    this.btnPermissionApply = btnPermissionApply;
    this.btnPermissionSkip = btnPermissionSkip;
    this.logo = logo;
    this.tvPermissionMsg = tvPermissionMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // For a detached view: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attachment depends only on attachToParent and the
    // addView below.
    View root = inflater.inflate(R.layout.view_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the ID that failed.
    int id;
    missingId: {
      // Lookup order is btn_permission_apply, btn_permission_skip, logo, tv_permission_msg; the
      // chain stops at the first null.
      id = R.id.btn_permission_apply;
      AppCompatButton btnPermissionApply = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionApply == null) {
        break missingId;
      }

      id = R.id.btn_permission_skip;
      AppCompatTextView btnPermissionSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionSkip == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_permission_msg;
      AppCompatTextView tvPermissionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionMsg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ViewPermissionBinding((LinearLayout) rootView, btnPermissionApply,
          btnPermissionSkip, logo, tvPermissionMsg);
    }
    // Example: if logo is missing, id holds R.id.logo, tv_permission_msg is never searched, and
    // the message names logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
