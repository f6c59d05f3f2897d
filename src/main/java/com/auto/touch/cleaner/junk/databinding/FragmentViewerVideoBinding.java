/*
 * Binds an inflated fragment_viewer_video tree to typed fields for the player view and the
 * included toolbar's binding. Callers inflate through either overload or pass an existing tree to
 * bind. bind finds each view once; if one is absent it throws a NullPointerException naming the
 * missing id instead of returning a partial binding.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.auto.touch.cleaner.junk.R;

/**
 * Binds fragment_viewer_video: the video player's toolbar and player view.
 */
public final class FragmentViewerVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants, so it must be declared with that class in the layout
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentViewerVideoBinding(@NonNull LinearLayout rootView, @NonNull StyledPlayerView playerView, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, and only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_viewer_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewerVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup so that a break leaves the failing id behind for the
    // error message.
    missingId: {
      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is passed to its own binding class; exceptions from it are not caught
      // here.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the tree's root is not a LinearLayout.
      return new FragmentViewerVideoBinding((LinearLayout) rootView, playerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
