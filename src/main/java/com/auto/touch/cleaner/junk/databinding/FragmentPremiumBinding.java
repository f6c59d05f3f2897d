/*
 * Binds the fragment_premium layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout, so getRoot() and the root cast in bind use that type. For each of a month and
 * a year plan, the fields hold a ConstraintLayout plus title, subtitle, price and old-price text
 * views. They also hold a close icon, a retry button, error and discount text, a premium icon, a
 * title and a RecyclerView. bind resolves all seventeen ids in field order with no nested
 * bindings, and throws at the first one not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class FragmentPremiumBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView advances;

  @NonNull
  public final ImageView btnClose;

  /**
   * Both plan fields are ConstraintLayouts, and bind's lookup needs that class or a subclass under
   * each id, else ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnPremiumMonth;

  @NonNull
  public final ConstraintLayout btnPremiumYear;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView iconPremium;

  @NonNull
  public final TextView monthPrice;

  @NonNull
  public final TextView monthPriceOld;

  @NonNull
  public final TextView monthSubtitle;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yearPrice;

  @NonNull
  public final TextView yearPriceOld;

  @NonNull
  public final TextView yearSubtitle;

  @NonNull
  public final TextView yearTitle;

  private FragmentPremiumBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView advances, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout btnPremiumMonth, @NonNull ConstraintLayout btnPremiumYear,
      @NonNull AppCompatButton btnRetry, @NonNull TextView discount,
      @NonNull TextView errorMessage, @NonNull ImageView iconPremium,
      @NonNull TextView monthPrice, @NonNull TextView monthPriceOld,
      @NonNull TextView monthSubtitle, @NonNull TextView monthTitle, @NonNull TextView title,
      @NonNull TextView yearPrice, @NonNull TextView yearPriceOld,
      @NonNull TextView yearSubtitle, @NonNull TextView yearTitle) {
    this.rootView = rootView;
    this.advances = advances;
    this.btnClose = btnClose;
    this.btnPremiumMonth = btnPremiumMonth;
    this.btnPremiumYear = btnPremiumYear;
    this.btnRetry = btnRetry;
    this.discount = discount;
    this.errorMessage = errorMessage;
    this.iconPremium = iconPremium;
    this.monthPrice = monthPrice;
    this.monthPriceOld = monthPriceOld;
    this.monthSubtitle = monthSubtitle;
    this.monthTitle = monthTitle;
    this.title = title;
    this.yearPrice = yearPrice;
    this.yearPriceOld = yearPriceOld;
    this.yearSubtitle = yearSubtitle;
    this.yearTitle = yearTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. With true, inflate would
    // return parent instead, and bind would search and cast that view.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.advances;
      RecyclerView advances = ViewBindings.findChildViewById(rootView, id);
      if (advances == null) {
        break missingId;
      }

      id = R.id.btnClose;
      // btnClose and iconPremium are ImageViews. The generic lookup casts at assignment, so a
      // different view class under either id throws ClassCastException.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPremiumMonth;
      ConstraintLayout btnPremiumMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPremiumMonth == null) {
        break missingId;
      }

      id = R.id.btnPremiumYear;
      ConstraintLayout btnPremiumYear = ViewBindings.findChildViewById(rootView, id);
      if (btnPremiumYear == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      // btnRetry must resolve to an AppCompatButton or a subclass for this assignment to succeed.
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.iconPremium;
      ImageView iconPremium = ViewBindings.findChildViewById(rootView, id);
      if (iconPremium == null) {
        break missingId;
      }

      id = R.id.monthPrice;
      TextView monthPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.monthPriceOld;
      TextView monthPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (monthPriceOld == null) {
        break missingId;
      }

      id = R.id.monthSubtitle;
      TextView monthSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (monthSubtitle == null) {
        break missingId;
      }

      id = R.id.monthTitle;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      // Lookups follow the fields' alphabetical order, so title comes between the month and year
      // groups. This order decides which absent id is reported first.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yearPrice;
      TextView yearPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearPrice == null) {
        break missingId;
      }

      id = R.id.yearPriceOld;
      TextView yearPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (yearPriceOld == null) {
        break missingId;
      }

      id = R.id.yearSubtitle;
      TextView yearSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (yearSubtitle == null) {
        break missingId;
      }

      id = R.id.yearTitle;
      TextView yearTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearTitle == null) {
        break missingId;
      }

      // Every argument has passed its null check by now. The NestedScrollView cast is the last
      // step that can fail, with ClassCastException if the root is another type.
      return new FragmentPremiumBinding((NestedScrollView) rootView, advances, btnClose,
          btnPremiumMonth, btnPremiumYear, btnRetry, discount, errorMessage, iconPremium,
          monthPrice, monthPriceOld, monthSubtitle, monthTitle, title, yearPrice, yearPriceOld,
          yearSubtitle, yearTitle);
    }
    // Only a break lands here. For example, if both yearPrice and yearTitle are absent, the scan
    // stops at yearPrice. The message then ends with a name of the form package:id/yearPrice, and
    // yearTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
