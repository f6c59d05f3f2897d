/*
 * Gives typed access to the fragment_locker layout: a pattern lock widget with its label and
 * grouping helper, two question sub-layouts, a permission sub-layout and the toolbar. The inflate
 * overloads build the view tree and pass the root to bind. bind looks up the seven ids in order,
 * wraps the four included sub-layouts in their own binding objects, and throws with the first id
 * it cannot find. A binding exists only when every lookup has succeeded, so all fields are
 * non-null.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.patternlockview.PatternLockView;
import com.auto.touch.cleaner.junk.R;

public final class FragmentLockerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPermissionBinding cvPermission;

  /**
   * A ConstraintLayout Group; changing its visibility also changes the visibility of the views it
   * references.
   */
  @NonNull
  public final Group lockContainer;

  @NonNull
  public final TextView lockLabel;

  /**
   * Held as the PatternLockView widget itself, from the patternlockview library, so its own API is
   * available without a cast.
   */
  @NonNull
  public final PatternLockView lockView;

  @NonNull
  public final ViewLockerQuestionBinding lockerQuestion;

  /**
   * Separate from lockerQuestion: the two ids are bound with different classes, so each must point
   * at the matching included layout.
   */
  @NonNull
  public final ViewLockerQuestionSetupBinding lockerQuestionSetup;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentLockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPermissionBinding cvPermission, @NonNull Group lockContainer,
      @NonNull TextView lockLabel, @NonNull PatternLockView lockView,
      @NonNull ViewLockerQuestionBinding lockerQuestion,
      @NonNull ViewLockerQuestionSetupBinding lockerQuestionSetup,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cvPermission = cvPermission;
    this.lockContainer = lockContainer;
    this.lockLabel = lockLabel;
    this.lockView = lockView;
    this.lockerQuestion = lockerQuestion;
    this.lockerQuestionSetup = lockerQuestionSetup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; the addView below attaches instead, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_locker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.cv_permission;
      View cvPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvPermission == null) {
        break missingId;
      }
      // Here cv_permission is bound with ViewPermissionBinding, so the included layout
      // behind this id must match that class.
      ViewPermissionBinding binding_cvPermission = ViewPermissionBinding.bind(cvPermission);

      id = R.id.lock_container;
      Group lockContainer = ViewBindings.findChildViewById(rootView, id);
      if (lockContainer == null) {
        break missingId;
      }

      id = R.id.lock_label;
      TextView lockLabel = ViewBindings.findChildViewById(rootView, id);
      if (lockLabel == null) {
        break missingId;
      }

      id = R.id.lock_view;
      // The lookup result is cast to PatternLockView at this assignment, so any other view class
      // under lock_view throws ClassCastException.
      PatternLockView lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.locker_question;
      View lockerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lockerQuestion == null) {
        break missingId;
      }
      ViewLockerQuestionBinding binding_lockerQuestion = ViewLockerQuestionBinding.bind(lockerQuestion);

      id = R.id.locker_question_setup;
      View lockerQuestionSetup = ViewBindings.findChildViewById(rootView, id);
      if (lockerQuestionSetup == null) {
        break missingId;
      }
      ViewLockerQuestionSetupBinding binding_lockerQuestionSetup = ViewLockerQuestionSetupBinding.bind(lockerQuestionSetup);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The root cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentLockerBinding((ConstraintLayout) rootView, binding_cvPermission,
          lockContainer, lockLabel, lockView, binding_lockerQuestion, binding_lockerQuestionSetup,
          binding_toolbar);
    }
    // Example: if lock_label is missing, only cv_permission and lock_container have been
    // processed, and the message names lock_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
