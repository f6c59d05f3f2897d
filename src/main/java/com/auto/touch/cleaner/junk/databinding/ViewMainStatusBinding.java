/*
 * Binds the main status layout, which holds three StatusView parts, ram_part, rom_part and
 * total_part, plus a continue button. inflate creates the view tree and hands it to bind; bind
 * checks the four children in the order button, ram_part, rom_part, total_part. The first null
 * result aborts with a NullPointerException naming that ID.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;
import com.auto.touch.cleaner.junk.ui.view.StatusView;

public final class ViewMainStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnActionContinue;

  /**
   * The lookup result is assigned to this custom type, so the view under R.id.ram_part must be a
   * StatusView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StatusView ramPart;

  @NonNull
  public final StatusView romPart;

  @NonNull
  public final StatusView totalPart;

  private ViewMainStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnActionContinue, @NonNull StatusView ramPart,
      @NonNull StatusView romPart, @NonNull StatusView totalPart) {
    this.rootView = rootView;
    this.btnActionContinue = btnActionContinue;
    this.ramPart = ramPart;
    this.romPart = romPart;
    this.totalPart = totalPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params because attachToRoot is false; attaching is
    // left to the branch below.
    View root = inflater.inflate(R.layout.view_main_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing view is reported even if several are
      // absent.
      id = R.id.btn_action_continue;
      AppCompatButton btnActionContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnActionContinue == null) {
        break missingId;
      }

      id = R.id.ram_part;
      StatusView ramPart = ViewBindings.findChildViewById(rootView, id);
      if (ramPart == null) {
        break missingId;
      }

      id = R.id.rom_part;
      StatusView romPart = ViewBindings.findChildViewById(rootView, id);
      if (romPart == null) {
        break missingId;
      }

      id = R.id.total_part;
      StatusView totalPart = ViewBindings.findChildViewById(rootView, id);
      if (totalPart == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException.
      return new ViewMainStatusBinding((ConstraintLayout) rootView, btnActionContinue, ramPart,
          romPart, totalPart);
    }
    // Example: if rom_part is absent, id still holds R.id.rom_part, total_part is never searched,
    // and the message names rom_part.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
