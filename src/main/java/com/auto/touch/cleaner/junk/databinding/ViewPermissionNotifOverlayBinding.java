/*
 * Resolves a close button and a text label from view_permission_notif_overlay into final fields.
 * inflate builds the view tree and passes its root to bind, which throws if either view is absent
 * and otherwise returns the binding; callers reach the whole tree through getRoot.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

/**
 * Binds view_permission_notif_overlay: the hint shown over the system settings.
 */
public final class ViewPermissionNotifOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView label;

  private ViewPermissionNotifOverlayBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose, @NonNull TextView label) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionNotifOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionNotifOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the LinearLayout root rather than the parent; adding
    // to parent happens by hand below.
    View root = inflater.inflate(R.layout.view_permission_notif_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionNotifOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is btn_close while the field is btnClose; the lookup goes by the resource
      // id, so renaming the field alone does not affect it.
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ViewPermissionNotifOverlayBinding((LinearLayout) rootView, btnClose, label);
    }
    // The name ends with :id/btn_close or :id/label, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
