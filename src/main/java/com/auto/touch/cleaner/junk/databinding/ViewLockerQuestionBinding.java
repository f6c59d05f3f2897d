/*
 * Holds typed references to the views of the locker question layout: an answer input, a cancel
 * control, a continue button, a question text and a wrong-answer label. Both inflate overloads end
 * in bind, and callers may also call bind directly on a tree they inflated themselves. bind looks
 * up each required child by ID and either builds the holder or throws, naming the first ID it
 * could not find.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class ViewLockerQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText answer;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView wrongAnswerLabel;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ViewLockerQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText answer, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatButton btnContinue, @NonNull TextView question,
      @NonNull TextView wrongAnswerLabel) {
    this.rootView = rootView;
    this.answer = answer;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.question = question;
    this.wrongAnswerLabel = wrongAnswerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLockerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLockerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.view_locker_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLockerQuestionBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID of the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.answer;
      AppCompatEditText answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.wrong_answer_label;
      TextView wrongAnswerLabel = ViewBindings.findChildViewById(rootView, id);
      if (wrongAnswerLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewLockerQuestionBinding((ConstraintLayout) rootView, answer, btnCancel,
          btnContinue, question, wrongAnswerLabel);
    }
    // Example: if answer and btn_cancel resolve but btn_continue does not, id holds
    // R.id.btn_continue and the message ends with its resource name in package:id/btn_continue
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
