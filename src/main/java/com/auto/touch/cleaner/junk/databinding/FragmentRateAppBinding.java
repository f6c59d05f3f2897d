/*
 * Wraps the view tree of the fragment_rate_app layout, whose root is a CardView, in one object
 * with typed references to eighteen child views. These are the cancel, close, confirm and send
 * buttons, a rating bar, a review text field with its counter, labels, spacer views and four
 * Groups. Both inflate methods end in bind, which looks up every child by id in a fixed order.
 * bind stops with a NullPointerException naming the first id it cannot find, so a returned binding
 * has no null fields. Unlike the other screens here, there is no nested binding: every reference
 * points straight at a view in this layout.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class FragmentRateAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancelReview;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnConfirmReview;

  @NonNull
  public final AppCompatButton btnSendReview;

  @NonNull
  public final View paddingBottom;

  @NonNull
  public final TextView rateAppLabel;

  @NonNull
  public final Group rateAppQuestionGroup;

  @NonNull
  public final Group rateAppReviewQuestionGroup;

  @NonNull
  public final TextView rateQuestion;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final Group reviewGroup;

  @NonNull
  public final TextView reviewLabel;

  @NonNull
  public final AppCompatEditText reviewMessage;

  @NonNull
  public final TextView reviewMessageCounter;

  @NonNull
  public final View reviewPadding;

  @NonNull
  public final TextView reviewQuestionLabel;

  @NonNull
  public final Group successGroup;

  @NonNull
  public final TextView successMessage;

  private FragmentRateAppBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnCancelReview, @NonNull ImageView btnClose,
      @NonNull AppCompatButton btnConfirmReview, @NonNull AppCompatButton btnSendReview,
      @NonNull View paddingBottom, @NonNull TextView rateAppLabel,
      @NonNull Group rateAppQuestionGroup, @NonNull Group rateAppReviewQuestionGroup,
      @NonNull TextView rateQuestion, @NonNull AppCompatRatingBar rating,
      @NonNull Group reviewGroup, @NonNull TextView reviewLabel,
      @NonNull AppCompatEditText reviewMessage, @NonNull TextView reviewMessageCounter,
      @NonNull View reviewPadding, @NonNull TextView reviewQuestionLabel,
      @NonNull Group successGroup, @NonNull TextView successMessage) {
    this.rootView = rootView;
    this.btnCancelReview = btnCancelReview;
    this.btnClose = btnClose;
    this.btnConfirmReview = btnConfirmReview;
    this.btnSendReview = btnSendReview;
    this.paddingBottom = paddingBottom;
    this.rateAppLabel = rateAppLabel;
    this.rateAppQuestionGroup = rateAppQuestionGroup;
    this.rateAppReviewQuestionGroup = rateAppReviewQuestionGroup;
    this.rateQuestion = rateQuestion;
    this.rating = rating;
    this.reviewGroup = reviewGroup;
    this.reviewLabel = reviewLabel;
    this.reviewMessage = reviewMessage;
    this.reviewMessageCounter = reviewMessageCounter;
    this.reviewPadding = reviewPadding;
    this.reviewQuestionLabel = reviewQuestionLabel;
    this.successGroup = successGroup;
    this.successMessage = successMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CardView root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches with addView below, so a parent is needed
    // whenever attachToParent is true. With a null parent and true, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel_review;
      // findChildViewById is generic in its return type, so a view of another class under this id
      // throws ClassCastException on assignment rather than yielding null.
      AppCompatButton btnCancelReview = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelReview == null) {
        break missingId;
      }

      // This id resource is btnClose in camel case, while the other ids in this method use
      // underscores. Renaming it in the layout means changing this line and the field.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm_review;
      AppCompatButton btnConfirmReview = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmReview == null) {
        break missingId;
      }

      id = R.id.btn_send_review;
      AppCompatButton btnSendReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReview == null) {
        break missingId;
      }

      id = R.id.padding_bottom;
      View paddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (paddingBottom == null) {
        break missingId;
      }

      id = R.id.rate_app_label;
      TextView rateAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (rateAppLabel == null) {
        break missingId;
      }

      id = R.id.rate_app_question_group;
      Group rateAppQuestionGroup = ViewBindings.findChildViewById(rootView, id);
      if (rateAppQuestionGroup == null) {
        break missingId;
      }

      id = R.id.rate_app_review_question_group;
      Group rateAppReviewQuestionGroup = ViewBindings.findChildViewById(rootView, id);
      if (rateAppReviewQuestionGroup == null) {
        break missingId;
      }

      id = R.id.rate_question;
      TextView rateQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rateQuestion == null) {
        break missingId;
      }

      id = R.id.rating;
      // The check order decides which id an error names: if both rating and review_group are
      // missing, only rating is reported.
      AppCompatRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.review_group;
      Group reviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (reviewGroup == null) {
        break missingId;
      }

      id = R.id.review_label;
      TextView reviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewLabel == null) {
        break missingId;
      }

      id = R.id.review_message;
      AppCompatEditText reviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (reviewMessage == null) {
        break missingId;
      }

      id = R.id.review_message_counter;
      TextView reviewMessageCounter = ViewBindings.findChildViewById(rootView, id);
      if (reviewMessageCounter == null) {
        break missingId;
      }

      id = R.id.review_padding;
      View reviewPadding = ViewBindings.findChildViewById(rootView, id);
      if (reviewPadding == null) {
        break missingId;
      }

      id = R.id.review_question_label;
      TextView reviewQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewQuestionLabel == null) {
        break missingId;
      }

      id = R.id.success_group;
      Group successGroup = ViewBindings.findChildViewById(rootView, id);
      if (successGroup == null) {
        break missingId;
      }

      id = R.id.success_message;
      TextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast to CardView is the last check
      // and throws ClassCastException if the root is another type.
      return new FragmentRateAppBinding((CardView) rootView, btnCancelReview, btnClose,
          btnConfirmReview, btnSendReview, paddingBottom, rateAppLabel, rateAppQuestionGroup,
          rateAppReviewQuestionGroup, rateQuestion, rating, reviewGroup, reviewLabel, reviewMessage,
          reviewMessageCounter, reviewPadding, reviewQuestionLabel, successGroup, successMessage);
    }
    // id still holds the value assigned just before the failed lookup, so the name built here is
    // that of the first absent view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
