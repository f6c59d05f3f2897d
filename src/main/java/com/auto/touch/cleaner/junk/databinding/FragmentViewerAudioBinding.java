/*
 * Turns an inflated fragment_viewer_audio tree into one object holding typed references to ten of
 * its views, with the included toolbar wrapped in its own ViewToolbarBinding. Both inflate
 * overloads end in bind, and bind can also be handed a tree inflated elsewhere. bind looks each
 * view up once, so later access is a plain field read rather than a search. If a required view is
 * absent, no binding is built and a NullPointerException naming the missing id is thrown.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.ui.view.NativeAdView;
import com.auto.touch.cleaner.junk.R;

/**
 * Binds fragment_viewer_audio: the audio player's cover, controls and position, and its ad.
 */
public final class FragmentViewerAudioBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, as ViewBinding requires; the cast in bind fixes
   * its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final FrameLayout adViewLayout;

  @NonNull
  public final TextView btnPause;

  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Holds the binding of the included toolbar layout, not a View; the toolbar's own views are
   * reached through that binding's fields.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentViewerAudioBinding(@NonNull ConstraintLayout rootView, @NonNull NativeAdView adView, @NonNull FrameLayout adViewLayout, @NonNull TextView btnPause, @NonNull TextView btnPlay, @NonNull ImageView ivCover, @NonNull SeekBar seekBar, @NonNull ViewToolbarBinding toolbar, @NonNull TextView tvCurrent, @NonNull TextView tvDuration, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewLayout = adViewLayout;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.ivCover = ivCover;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewerAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached to
    // nothing; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attachment is always false
    // here so that inflate returns the layout's own root rather than the parent, and attaching is
    // then done by hand. Passing attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_viewer_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewerAudioBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup sets id first and breaks out on null, so leaving the block without returning
    // means a required view was absent. Lookups run in a fixed order and the first failure stops
    // them: with both btn_play and tv_name missing, the message names btn_play only.
    missingId: {
      id = R.id.ad_view;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. A view that has this id but another class fails with ClassCastException at this
      // assignment.
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ad_view_layout;
      FrameLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      TextView btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_play;
      TextView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and then given to ViewToolbarBinding.bind;
      // any exception from that call leaves this method unchanged.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new FragmentViewerAudioBinding((ConstraintLayout) rootView, adView, adViewLayout, btnPause, btnPlay, ivCover, seekBar, binding_toolbar, tvCurrent, tvDuration, tvName);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
