/*
 * Binds an inflated item_expandable_header row to its checkbox, two images, progress bar and two
 * text views. Both inflate overloads end in bind. bind finds each view once under the row root, in
 * a fixed order, and builds the binding only if all six are present. The first absent view stops
 * the search and causes a NullPointerException naming that id, so a returned binding never has a
 * null field and callers can use each one without checks.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

/**
 * Binds item_expandable_header.
 */
public final class ItemExpandableHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the row root, so the layout must declare it as a CheckBox or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView icExpand;

  @NonNull
  public final AppCompatImageView icIcon;

  /**
   * Typed as the platform ProgressBar, so the layout's view with this id must be a ProgressBar or
   * a subclass.
   */
  @NonNull
  public final ProgressBar pbProcess;

  @NonNull
  public final AppCompatTextView tvGroupLabel;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private ItemExpandableHeaderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox, @NonNull AppCompatImageView icExpand, @NonNull AppCompatImageView icIcon, @NonNull ProgressBar pbProcess, @NonNull AppCompatTextView tvGroupLabel, @NonNull AppCompatTextView tvHeaderTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.icExpand = icExpand;
    this.icIcon = icIcon;
    this.pbProcess = pbProcess;
    this.tvGroupLabel = tvGroupLabel;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params, but the inflater never attaches, so the row root is
    // returned; addView then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expandable_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandableHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go checkbox, ic_expand, ic_icon, pb_process, tv_group_label, tv_header_title; with
    // pb_process and tv_group_label both missing, only pb_process is named.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ic_expand;
      AppCompatImageView icExpand = ViewBindings.findChildViewById(rootView, id);
      if (icExpand == null) {
        break missingId;
      }

      id = R.id.ic_icon;
      AppCompatImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.pb_process;
      ProgressBar pbProcess = ViewBindings.findChildViewById(rootView, id);
      if (pbProcess == null) {
        break missingId;
      }

      id = R.id.tv_group_label;
      AppCompatTextView tvGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupLabel == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      AppCompatTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a LinearLayout.
      return new ItemExpandableHeaderBinding((LinearLayout) rootView, checkbox, icExpand, icIcon, pbProcess, tvGroupLabel, tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id left by the failed lookup into its full resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
