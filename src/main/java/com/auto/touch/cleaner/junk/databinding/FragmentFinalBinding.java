/*
 * Gives typed access to the views of the fragment_final layout: a button, a scroll container, a
 * list, a success image and texts, a fragment container and the toolbar. The inflate overloads
 * build the view tree and hand its root to bind, which checks each id in turn. Only the included
 * toolbar is wrapped in a nested binding; the rest are passed to the private constructor as the
 * widgets themselves. A binding exists only once all ten lookups have succeeded; otherwise bind
 * throws with the first missing id.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class FragmentFinalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnToMain;

  /**
   * Exposed as the ConstraintLayout itself rather than as a nested binding.
   */
  @NonNull
  public final ConstraintLayout cvCaptionPart;

  @NonNull
  public final LinearLayout cvFinalTitle;

  @NonNull
  public final AppCompatImageView imgSuccess;

  /**
   * Only the container view is held; any fragment placed in it must be reached through a
   * FragmentManager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView rateApp;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvFinalSuccess;

  @NonNull
  public final AppCompatTextView tvFinalSuccessDetails;

  private FragmentFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnToMain, @NonNull ConstraintLayout cvCaptionPart,
      @NonNull LinearLayout cvFinalTitle, @NonNull AppCompatImageView imgSuccess,
      @NonNull FragmentContainerView rateApp, @NonNull RecyclerView rvList,
      @NonNull NestedScrollView scroll, @NonNull ViewToolbarBinding toolbar,
      @NonNull AppCompatTextView tvFinalSuccess, @NonNull AppCompatTextView tvFinalSuccessDetails) {
    this.rootView = rootView;
    this.btnToMain = btnToMain;
    this.cvCaptionPart = cvCaptionPart;
    this.cvFinalTitle = cvFinalTitle;
    this.imgSuccess = imgSuccess;
    this.rateApp = rateApp;
    this.rvList = rvList;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.tvFinalSuccess = tvFinalSuccess;
    this.tvFinalSuccessDetails = tvFinalSuccessDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below instead of the inflater, so when it is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btn_to_main;
      // Each lookup's result is cast to the local's declared type, so a view of another class
      // under the id throws ClassCastException rather than reaching the missing-id path.
      AppCompatButton btnToMain = ViewBindings.findChildViewById(rootView, id);
      if (btnToMain == null) {
        break missingId;
      }

      id = R.id.cv_caption_part;
      ConstraintLayout cvCaptionPart = ViewBindings.findChildViewById(rootView, id);
      if (cvCaptionPart == null) {
        break missingId;
      }

      id = R.id.cv_final_title;
      LinearLayout cvFinalTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvFinalTitle == null) {
        break missingId;
      }

      id = R.id.img_success;
      AppCompatImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.rate_app;
      FragmentContainerView rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the only child wrapped in a nested binding, built before the two text views
      // are looked up.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.tv_final_success;
      AppCompatTextView tvFinalSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalSuccess == null) {
        break missingId;
      }

      id = R.id.tv_final_success_details;
      AppCompatTextView tvFinalSuccessDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalSuccessDetails == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root element must be one; otherwise
      // this line throws ClassCastException.
      return new FragmentFinalBinding((ConstraintLayout) rootView, btnToMain, cvCaptionPart,
          cvFinalTitle, imgSuccess, rateApp, rvList, scroll, binding_toolbar, tvFinalSuccess,
          tvFinalSuccessDetails);
    }
    // Example: if only tv_final_success_details is absent, nine lookups succeed and id holds its
    // value. The message then ends with its resource name, in the form
    // package:id/tv_final_success_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
