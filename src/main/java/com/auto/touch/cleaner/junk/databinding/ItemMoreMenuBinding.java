/*
 * Wraps the item_more_menu layout as an object with btnIcon and tvBtnLabel fields, built by
 * inflating the layout or by calling bind on an existing view. Both inflate methods funnel into
 * bind, so all lookups and the missing-view error live in one method.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.touch.cleaner.junk.R;

/**
 * Wraps R.layout.item_more_menu, whose root is a LinearLayout, and its views btnIcon, tvBtnLabel.
 */
public final class ItemMoreMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnIcon;

  @NonNull
  public final TextView tvBtnLabel;

  private ItemMoreMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnIcon, @NonNull TextView tvBtnLabel) {
    this.rootView = rootView;
    this.btnIcon = btnIcon;
    this.tvBtnLabel = tvBtnLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the row is neither attached nor given
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the row; attaching, if asked, is done by
    // addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreMenuBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    missingId: {
      id = R.id.btnIcon;
      ImageView btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      // Reached only when btnIcon was found; a row missing both views reports btnIcon.
      id = R.id.tvBtnLabel;
      TextView tvBtnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLabel == null) {
        break missingId;
      }

      return new ItemMoreMenuBinding((LinearLayout) rootView, btnIcon, tvBtnLabel);
    }
    // getResourceName gives the id's full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
