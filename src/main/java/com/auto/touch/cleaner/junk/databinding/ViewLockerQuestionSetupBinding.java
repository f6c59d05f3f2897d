/*
 * Binds the question-setup layout: an answer text input, a Spinner of questions, a title, and
 * remember and skip controls. Both inflate overloads converge on bind, which resolves the five
 * children in a fixed order and throws with the resource name of the first one absent. On success
 * every public field is final and non-null, and getRoot returns the same view that was passed to
 * bind.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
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

public final class ViewLockerQuestionSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText answer;

  @NonNull
  public final AppCompatButton btnRemember;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final Spinner questions;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, so the lookups before it are what back the non-null contract on each
   * field.
   */
  private ViewLockerQuestionSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText answer, @NonNull AppCompatButton btnRemember,
      @NonNull AppCompatTextView btnSkip, @NonNull Spinner questions, @NonNull TextView title) {
    this.rootView = rootView;
    this.answer = answer;
    this.btnRemember = btnRemember;
    this.btnSkip = btnSkip;
    this.questions = questions;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLockerQuestionSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // For a standalone view: no parent to supply layout params, and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLockerQuestionSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens solely through the addView
    // below, when attachToParent is true.
    View root = inflater.inflate(R.layout.view_locker_question_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLockerQuestionSetupBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so the error path can report which child broke the
    // chain.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below,
    // skipping construction entirely.
    missingId: {
      id = R.id.answer;
      AppCompatEditText answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.btn_remember;
      AppCompatButton btnRemember = ViewBindings.findChildViewById(rootView, id);
      if (btnRemember == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.questions;
      Spinner questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewLockerQuestionSetupBinding((ConstraintLayout) rootView, answer, btnRemember,
          btnSkip, questions, title);
    }
    // Example: answer, btn_remember and btn_skip found, questions missing: id is R.id.questions,
    // and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
