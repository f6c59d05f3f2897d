/*
 * Binds the eleven required views of the wizard step layout, rooted at a ConstraintLayout, to
 * final typed fields. inflate builds the view tree and passes its root to bind, which looks up
 * each id below the root in a fixed order. If every view is found, bind constructs the holder; the
 * first id that is absent stops the search and is reported in a NullPointerException. The instance
 * keeps only references, so it must be dropped together with the views it points to.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class FragmentWizardStepBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * A second ConstraintLayout nested inside the tree, separate from rootView; fields typed
   * ConstraintLayout are not interchangeable with getRoot().
   */
  @NonNull
  public final ConstraintLayout cvCaptionPart;

  @NonNull
  public final LinearLayout cvFinalTitle;

  /**
   * A ConstraintLayout Group is a helper view that applies its visibility and elevation to the
   * views it references, so setting it once shows or hides several views together; it is found by
   * id like any ordinary child.
   */
  @NonNull
  public final Group finalGroup;

  @NonNull
  public final AppCompatImageView imgSuccess;

  @NonNull
  public final AppCompatImageView ivFinalLogo;

  @NonNull
  public final AppCompatTextView tvFinalSuccess;

  @NonNull
  public final AppCompatTextView tvFinalSuccessDetails;

  @NonNull
  public final TextView tvFinalTitle;

  @NonNull
  public final TextView tvNextStepDescription;

  private FragmentWizardStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatButton btnContinue,
      @NonNull ConstraintLayout cvCaptionPart, @NonNull LinearLayout cvFinalTitle,
      @NonNull Group finalGroup, @NonNull AppCompatImageView imgSuccess,
      @NonNull AppCompatImageView ivFinalLogo, @NonNull AppCompatTextView tvFinalSuccess,
      @NonNull AppCompatTextView tvFinalSuccessDetails, @NonNull TextView tvFinalTitle,
      @NonNull TextView tvNextStepDescription) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.cvCaptionPart = cvCaptionPart;
    this.cvFinalTitle = cvFinalTitle;
    this.finalGroup = finalGroup;
    this.imgSuccess = imgSuccess;
    this.ivFinalLogo = ivFinalLogo;
    this.tvFinalSuccess = tvFinalSuccess;
    this.tvFinalSuccessDetails = tvFinalSuccessDetails;
    this.tvFinalTitle = tvFinalTitle;
    this.tvNextStepDescription = tvNextStepDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed here keeps the inflater from attaching; attachment is done by hand below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wizard_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardStepBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so leaving this block through break carries the id of
    // the missing view to the throw below; because the order is fixed, with both finalGroup and
    // tvFinalTitle absent only finalGroup is reported.
    missingId: {
      id = R.id.btnClose;
      // Searches the descendants of rootView rather than rootView itself; the typed assignment
      // casts the found view, so a view of the wrong class throws ClassCastException here rather
      // than reaching the missing-id path.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cvCaptionPart;
      ConstraintLayout cvCaptionPart = ViewBindings.findChildViewById(rootView, id);
      if (cvCaptionPart == null) {
        break missingId;
      }

      id = R.id.cvFinalTitle;
      LinearLayout cvFinalTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvFinalTitle == null) {
        break missingId;
      }

      id = R.id.finalGroup;
      Group finalGroup = ViewBindings.findChildViewById(rootView, id);
      if (finalGroup == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      AppCompatImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.ivFinalLogo;
      AppCompatImageView ivFinalLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFinalLogo == null) {
        break missingId;
      }

      id = R.id.tvFinalSuccess;
      AppCompatTextView tvFinalSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalSuccess == null) {
        break missingId;
      }

      id = R.id.tvFinalSuccessDetails;
      AppCompatTextView tvFinalSuccessDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalSuccessDetails == null) {
        break missingId;
      }

      id = R.id.tvFinalTitle;
      TextView tvFinalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalTitle == null) {
        break missingId;
      }

      id = R.id.tvNextStepDescription;
      TextView tvNextStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStepDescription == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded; the cast requires rootView to be a
      // ConstraintLayout, so binding any other root fails with ClassCastException.
      return new FragmentWizardStepBinding((ConstraintLayout) rootView, btnClose, btnContinue,
          cvCaptionPart, cvFinalTitle, finalGroup, imgSuccess, ivFinalLogo, tvFinalSuccess,
          tvFinalSuccessDetails, tvFinalTitle, tvNextStepDescription);
    }
    // The resource name, such as package:id/btnContinue, identifies which view the layout lacks;
    // an unknown id would make getResourceName throw before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
