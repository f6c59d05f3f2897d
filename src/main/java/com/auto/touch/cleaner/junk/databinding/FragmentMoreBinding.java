/*
 * Binds the fragment_more layout, which holds three RecyclerViews, a native ad view, a card and a
 * toolbar. inflate builds the tree without attaching it, adds it to the parent only on request,
 * then hands the root to bind. bind checks six ids in a fixed order. Only the toolbar is wrapped
 * in a nested binding; the other fields hold the found views directly.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;
import com.auto.touch.cleaner.junk.ui.view.NativeAdView;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView actionsList;

  @NonNull
  public final RecyclerView actionsListTop;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final CardView adViewLayout;

  @NonNull
  public final RecyclerView moreList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView actionsList, @NonNull RecyclerView actionsListTop,
      @NonNull NativeAdView adView, @NonNull CardView adViewLayout, @NonNull RecyclerView moreList,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionsList = actionsList;
    this.actionsListTop = actionsListTop;
    this.adView = adView;
    this.adViewLayout = adViewLayout;
    this.moreList = moreList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root even when the caller asks for
    // attachment; parent then only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionsList;
      RecyclerView actionsList = ViewBindings.findChildViewById(rootView, id);
      if (actionsList == null) {
        break missingId;
      }

      id = R.id.actionsListTop;
      RecyclerView actionsListTop = ViewBindings.findChildViewById(rootView, id);
      if (actionsListTop == null) {
        break missingId;
      }

      id = R.id.adView;
      // Typed as NativeAdView, so a view with this id of another class fails here with
      // ClassCastException rather than through the null check.
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // An absent card is reported under its resource name adView_layout, not under the field name
      // adViewLayout.
      id = R.id.adView_layout;
      CardView adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.moreList;
      RecyclerView moreList = ViewBindings.findChildViewById(rootView, id);
      if (moreList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The cast requires the layout's top element to be a ConstraintLayout, or it fails with
      // ClassCastException.
      return new FragmentMoreBinding((ConstraintLayout) rootView, actionsList, actionsListTop,
          adView, adViewLayout, moreList, binding_toolbar);
    }
    // id holds the first absent view in order. For example, if actionsList and moreList are both
    // absent, only actionsList is reported, because the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
