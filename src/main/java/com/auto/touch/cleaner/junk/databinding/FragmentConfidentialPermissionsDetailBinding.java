/*
 * Maps the fragment_confidential_permissions_detail layout onto typed fields: an app icon, name
 * and their enclosing ConstraintLayout, a continue button, two header text views, a decoration
 * view, a RecyclerView and one included toolbar layout. Inflation through either overload always
 * ends in bind, and bind is the sole path to the private constructor, so every instance carries
 * all nine views. bind looks the ids up in a fixed order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class FragmentConfidentialPermissionsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  /**
   * A second ConstraintLayout nested inside the root, distinct from the one returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout appLayout;

  @NonNull
  public final TextView appName;

  @NonNull
  public final AppCompatButton btnActionContinue;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerCounter;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View headerDecoration;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The only included layout here, wrapped by ViewToolbarBinding rather than exposed as a raw
   * View.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentConfidentialPermissionsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull ConstraintLayout appLayout, @NonNull TextView appName,
      @NonNull AppCompatButton btnActionContinue, @NonNull TextView header,
      @NonNull TextView headerCounter, @NonNull View headerDecoration,
      @NonNull RecyclerView rvList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appLayout = appLayout;
    this.appName = appName;
    this.btnActionContinue = btnActionContinue;
    this.header = header;
    this.headerCounter = headerCounter;
    this.headerDecoration = headerDecoration;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfidentialPermissionsDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfidentialPermissionsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root that container's layout params, while false
    // defers attaching to the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confidential_permissions_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfidentialPermissionsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appLayout;
      // findChildViewById infers its return type from this variable, so a view of another class
      // under R.id.appLayout leads to ClassCastException, not null.
      ConstraintLayout appLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btnActionContinue;
      AppCompatButton btnActionContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnActionContinue == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerCounter;
      TextView headerCounter = ViewBindings.findChildViewById(rootView, id);
      if (headerCounter == null) {
        break missingId;
      }

      id = R.id.headerDecoration;
      View headerDecoration = ViewBindings.findChildViewById(rootView, id);
      if (headerDecoration == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // rootView is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new FragmentConfidentialPermissionsDetailBinding((ConstraintLayout) rootView, appIcon,
          appLayout, appName, btnActionContinue, header, headerCounter, headerDecoration, rvList,
          binding_toolbar);
    }
    // Example: when all views up to headerCounter are found but headerDecoration is not, id equals
    // R.id.headerDecoration and getResourceName turns it into the name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
