/*
 * Maps the views of the spam-blocker fragment layout onto typed final fields. inflate builds the
 * layout and passes its root to bind, which resolves each required child by id in a fixed order.
 * bind returns a binding only after every lookup succeeds; the first missing id stops the search
 * and is reported in a NullPointerException. The nested permission and toolbar layouts are kept as
 * their own binding objects, and the rest are stored as the view types the lookups assign them to.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class FragmentSpamBlockerBinding implements ViewBinding {
  /**
   * The outermost view returned by getRoot; this is distinct from the header field, even though
   * both are ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnActionContinue;

  @NonNull
  public final AppCompatButton btnEnable;

  /**
   * Binding for the nested permission layout, built from that layout's root once it is found.
   */
  @NonNull
  public final ViewPermissionBinding cvPermission;

  @NonNull
  public final TextView disabledLabel;

  @NonNull
  public final TextView empty;

  /**
   * A ConstraintLayout found beneath the root, not the root itself; getRoot is the way to reach
   * the outermost view.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView totalCounter;

  private FragmentSpamBlockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnActionContinue, @NonNull AppCompatButton btnEnable,
      @NonNull ViewPermissionBinding cvPermission, @NonNull TextView disabledLabel,
      @NonNull TextView empty, @NonNull ConstraintLayout header, @NonNull RecyclerView list,
      @NonNull ProgressBar progress, @NonNull AppCompatTextView rightText,
      @NonNull CheckBox selectAll, @NonNull ViewToolbarBinding toolbar,
      @NonNull TextView totalCounter) {
    this.rootView = rootView;
    this.btnActionContinue = btnActionContinue;
    this.btnEnable = btnEnable;
    this.cvPermission = cvPermission;
    this.disabledLabel = disabledLabel;
    this.empty = empty;
    this.header = header;
    this.list = list;
    this.progress = progress;
    this.rightText = rightText;
    this.selectAll = selectAll;
    this.toolbar = toolbar;
    this.totalCounter = totalCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpamBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attach, so the root comes back detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpamBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's own root, as bind requires; the parent
    // is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.fragment_spam_blocker, parent, false);
    // Calls addView on parent directly, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpamBlockerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Twelve lookups run in field order, from btnActionContinue to totalCounter. If progress is
    // absent, the block exits with id equal to R.id.progress, and rightText, selectAll, toolbar
    // and totalCounter are never searched. Only this first miss reaches the message.
    missingId: {
      id = R.id.btnActionContinue;
      AppCompatButton btnActionContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnActionContinue == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      AppCompatButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.cvPermission;
      // Found as a plain View because it roots a nested layout; ViewPermissionBinding.bind is
      // called only once it is known to be non-null.
      View cvPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvPermission == null) {
        break missingId;
      }
      ViewPermissionBinding binding_cvPermission = ViewPermissionBinding.bind(cvPermission);

      id = R.id.disabledLabel;
      TextView disabledLabel = ViewBindings.findChildViewById(rootView, id);
      if (disabledLabel == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.header;
      // findChildViewById is generic, so this assignment implies a cast: a view with this id but
      // of another class throws ClassCastException here instead of taking the missing-view path.
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rightText;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.selectAll;
      CheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is handled like cvPermission: a null check on the plain View first, then
      // wrapping by ViewToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.totalCounter;
      TextView totalCounter = ViewBindings.findChildViewById(rootView, id);
      if (totalCounter == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must itself be a ConstraintLayout or
      // the cast throws.
      return new FragmentSpamBlockerBinding((ConstraintLayout) rootView, btnActionContinue,
          btnEnable, binding_cvPermission, disabledLabel, empty, header, list, progress, rightText,
          selectAll, binding_toolbar, totalCounter);
    }
    // Names the failed id as package:id/entry, e.g. ending in id/progress in the case above, so
    // the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
