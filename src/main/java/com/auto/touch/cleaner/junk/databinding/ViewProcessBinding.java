/*
 * Gathers the views of view_process under a LinearLayout root: a Lottie animation view, an app
 * icon, a ProgressBar and four AppCompatTextViews. inflate creates the tree and passes its root to
 * bind. bind resolves all seven views in a fixed order and throws on the first one missing, so a
 * binding never holds a partial set. Callers then drive the animation, progress and texts through
 * the fields.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.auto.touch.cleaner.junk.R;

/**
 * Binds view_process.
 */
public final class ViewProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvProcessMsg;

  /**
   * The parameter order must match the call in bind: four arguments share the type
   * AppCompatTextView, so swapping two would still compile but point fields at the wrong views.
   */
  private ViewProcessBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView appIcon, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvProcessMsg) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appIcon = appIcon;
    this.progressBar = progressBar;
    this.tvAppName = tvAppName;
    this.tvLabel = tvLabel;
    this.tvNote = tvNote;
    this.tvProcessMsg = tvProcessMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind casts; parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProcessBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups, each resetting id before searching, so the message names the first absent
    // view.
    missingId: {
      // Resource names use snake_case (animation_view) while fields use camelCase (animationView);
      // matching is by resource id only.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.app_icon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_note;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_process_msg;
      AppCompatTextView tvProcessMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessMsg == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires a LinearLayout
      // root.
      return new ViewProcessBinding((LinearLayout) rootView, animationView, appIcon, progressBar, tvAppName, tvLabel, tvNote, tvProcessMsg);
    }
    // Example: if only tv_note is missing, the first five lookups succeed, id holds R.id.tv_note,
    // and the message ends with :id/tv_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
