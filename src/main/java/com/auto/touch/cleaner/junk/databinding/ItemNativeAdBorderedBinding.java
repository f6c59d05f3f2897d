/*
 * Wraps the item_native_ad_bordered layout as an object holding its root FrameLayout and a
 * NativeAdView found under R.id.native_ad. Inflating and binding an existing view both go through
 * bind. bind throws a NullPointerException naming native_ad when that child is absent.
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

import com.auto.touch.cleaner.junk.ui.view.NativeAdView;

import com.auto.touch.cleaner.junk.R;

/**
 * Binds item_native_ad_bordered.
 */
public final class ItemNativeAdBorderedBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike the LinearLayout roots of the other item bindings here; bind casts
   * to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NativeAdView nativeAd;

  private ItemNativeAdBorderedBinding(@NonNull FrameLayout rootView, @NonNull NativeAdView nativeAd) {
    this.rootView = rootView;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdBorderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdBorderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the FrameLayout itself; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_native_ad_bordered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdBorderedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.native_ad;
      NativeAdView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here.
      return new ItemNativeAdBorderedBinding((FrameLayout) rootView, nativeAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
