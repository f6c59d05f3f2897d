/*
 * Wraps the item_final_menu layout as an object holding its root LinearLayout and five child
 * views, two AppCompatImageView and three AppCompatTextView. Both inflate methods build the tree
 * and pass it to bind. bind resolves the views by id and throws on the first one missing, so a
 * returned object always has every field set.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

/**
 * Binds item_final_menu.
 */
public final class ItemFinalMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnIcon;

  @NonNull
  public final AppCompatImageView bigIcon;

  @NonNull
  public final AppCompatTextView tvFinalTitle;

  @NonNull
  public final AppCompatTextView tvFinalDetails;

  @NonNull
  public final AppCompatTextView tvButton;

  private ItemFinalMenuBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnIcon, @NonNull AppCompatImageView bigIcon, @NonNull AppCompatTextView tvFinalTitle, @NonNull AppCompatTextView tvFinalDetails, @NonNull AppCompatTextView tvButton) {
    this.rootView = rootView;
    this.btnIcon = btnIcon;
    this.bigIcon = bigIcon;
    this.tvFinalTitle = tvFinalTitle;
    this.tvFinalDetails = tvFinalDetails;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinalMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the root itself; when attaching, the
    // root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_final_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinalMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_icon, big_icon, tv_final_title, tv_final_details, tv_button, so
    // if both tv_final_title and tv_button are absent, only tv_final_title is reported.
    missingId: {
      id = R.id.btn_icon;
      AppCompatImageView btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.big_icon;
      AppCompatImageView bigIcon = ViewBindings.findChildViewById(rootView, id);
      if (bigIcon == null) {
        break missingId;
      }

      id = R.id.tv_final_title;
      AppCompatTextView tvFinalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalTitle == null) {
        break missingId;
      }

      id = R.id.tv_final_details;
      AppCompatTextView tvFinalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalDetails == null) {
        break missingId;
      }

      id = R.id.tv_button;
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new ItemFinalMenuBinding((LinearLayout) rootView, btnIcon, bigIcon, tvFinalTitle, tvFinalDetails, tvButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
