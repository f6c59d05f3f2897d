/*
 * Wraps an inflated item_setting tree so callers can set the two text views and the switch through
 * fields instead of repeated lookups. inflate builds the tree and delegates to bind, which
 * resolves the views and creates no binding unless all three are present.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.touch.cleaner.junk.R;

/**
 * Wraps R.layout.item_setting, whose root is a ConstraintLayout, and its views tvTitleSetting, tvDetailsSetting, swSetting.
 */
public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitleSetting;

  @NonNull
  public final TextView tvDetailsSetting;

  @NonNull
  public final SwitchCompat swSetting;

  private ItemSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitleSetting, @NonNull TextView tvDetailsSetting, @NonNull SwitchCompat swSetting) {
    this.rootView = rootView;
    this.tvTitleSetting = tvTitleSetting;
    this.tvDetailsSetting = tvDetailsSetting;
    this.swSetting = swSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the ConstraintLayout root itself; passing parent
    // still lets the inflater apply its layout parameters.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    // Attaching needs a parent. The one-argument inflate passes false, so it never reaches this
    // line with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    missingId: {
      id = R.id.tvTitleSetting;
      TextView tvTitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSetting == null) {
        break missingId;
      }

      id = R.id.tvDetailsSetting;
      TextView tvDetailsSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsSetting == null) {
        break missingId;
      }

      id = R.id.swSetting;
      SwitchCompat swSetting = ViewBindings.findChildViewById(rootView, id);
      if (swSetting == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; binding a view of another type
      // fails here with ClassCastException.
      return new ItemSettingBinding((ConstraintLayout) rootView, tvTitleSetting, tvDetailsSetting, swSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
