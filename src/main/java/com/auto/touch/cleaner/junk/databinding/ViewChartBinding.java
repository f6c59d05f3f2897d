/*
 * Collects the seven StatusView children of the view_chart layout, six numbered parts and one
 * total part, all under a ConstraintLayout root. Instances come only from bind, reached directly
 * or through the inflate overloads. bind checks every child before construction, so all fields are
 * non-null and final. StatusView is the app's own view class, and this binding only hands out
 * references to it and sets nothing on those views.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;
import com.auto.touch.cleaner.junk.ui.view.StatusView;

public final class ViewChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * part1 through part6 map one to one onto ids part1 through part6, and totalPart maps onto
   * total_part.
   */
  @NonNull
  public final StatusView part1;

  @NonNull
  public final StatusView part2;

  @NonNull
  public final StatusView part3;

  @NonNull
  public final StatusView part4;

  @NonNull
  public final StatusView part5;

  @NonNull
  public final StatusView part6;

  @NonNull
  public final StatusView totalPart;

  private ViewChartBinding(@NonNull ConstraintLayout rootView, @NonNull StatusView part1,
      @NonNull StatusView part2, @NonNull StatusView part3, @NonNull StatusView part4,
      @NonNull StatusView part5, @NonNull StatusView part6, @NonNull StatusView totalPart) {
    this.rootView = rootView;
    this.part1 = part1;
    this.part2 = part2;
    this.part3 = part3;
    this.part4 = part4;
    this.part5 = part5;
    this.part6 = part6;
    this.totalPart = totalPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root comes back because attachToRoot is false. parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.view_chart, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from part1 to part6 and then total_part, stopping at the first miss. A tree
   * lacking both part3 and total_part therefore reports only part3.
   */
  @NonNull
  public static ViewChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.part1;
      StatusView part1 = ViewBindings.findChildViewById(rootView, id);
      if (part1 == null) {
        break missingId;
      }

      id = R.id.part2;
      StatusView part2 = ViewBindings.findChildViewById(rootView, id);
      if (part2 == null) {
        break missingId;
      }

      id = R.id.part3;
      StatusView part3 = ViewBindings.findChildViewById(rootView, id);
      if (part3 == null) {
        break missingId;
      }

      id = R.id.part4;
      StatusView part4 = ViewBindings.findChildViewById(rootView, id);
      if (part4 == null) {
        break missingId;
      }

      id = R.id.part5;
      StatusView part5 = ViewBindings.findChildViewById(rootView, id);
      if (part5 == null) {
        break missingId;
      }

      id = R.id.part6;
      StatusView part6 = ViewBindings.findChildViewById(rootView, id);
      if (part6 == null) {
        break missingId;
      }

      id = R.id.total_part;
      StatusView totalPart = ViewBindings.findChildViewById(rootView, id);
      if (totalPart == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The root cast fails with
      // ClassCastException for any root that is not a ConstraintLayout.
      return new ViewChartBinding((ConstraintLayout) rootView, part1, part2, part3, part4, part5,
          part6, totalPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
