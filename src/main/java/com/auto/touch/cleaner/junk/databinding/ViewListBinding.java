/*
 * Holds references to the three children of the view_list layout, a Lottie animation view, a
 * RecyclerView and a message text view, under a ConstraintLayout root. Both inflate overloads
 * route into bind. bind checks the children in that order and constructs the instance only when
 * all three are present. The binding configures none of these views and only gives callers typed
 * access to them.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.auto.touch.cleaner.junk.R;

public final class ViewListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvListMsg;

  private ViewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressAnimation, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvListMsg) {
    this.rootView = rootView;
    this.progressAnimation = progressAnimation;
    this.rvList = rvList;
    this.tvListMsg = tvListMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view_list root itself is returned for bind. parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.view_list, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent child. If progress_animation exists but rv_list does not, id
   * holds rv_list at the break, that name appears in the exception, and tv_list_msg is never
   * searched.
   */
  @NonNull
  public static ViewListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progress_animation;
      LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_list_msg;
      AppCompatTextView tvListMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvListMsg == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at the cast.
      return new ViewListBinding((ConstraintLayout) rootView, progressAnimation, rvList,
          tvListMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
