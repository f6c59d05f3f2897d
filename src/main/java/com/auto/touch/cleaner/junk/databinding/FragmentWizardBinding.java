/*
 * Holds typed references to the six required views of the wizard layout, whose root is a
 * NestedScrollView, so callers use fields instead of repeated lookups. Both inflate overloads end
 * in bind, which finds each view by id and either builds the holder through the private
 * constructor or throws a NullPointerException naming the first id it could not find. Fields are
 * final and set only in that constructor, so any instance that exists has every view present.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

public final class FragmentWizardBinding implements ViewBinding {
  /**
   * Outer view of the layout, handed back unchanged by getRoot; kept private so it is reached only
   * through the ViewBinding interface.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnBegin;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView rvRecommendationList;

  @NonNull
  public final AppCompatTextView tvRecommendationTitle;

  @NonNull
  public final AppCompatTextView tvRequiredTime;

  private FragmentWizardBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatButton btnBegin,
      @NonNull ImageView btnClose, @NonNull AppCompatImageView ivIcon,
      @NonNull RecyclerView rvRecommendationList, @NonNull AppCompatTextView tvRecommendationTitle,
      @NonNull AppCompatTextView tvRequiredTime) {
    this.rootView = rootView;
    this.btnBegin = btnBegin;
    this.btnClose = btnClose;
    this.ivIcon = ivIcon;
    this.rvRecommendationList = rvRecommendationList;
    this.tvRecommendationTitle = tvRecommendationTitle;
    this.tvRequiredTime = tvRequiredTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach inflates the tree detached, with no parent to build the root's
    // layout params from, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below, so the parent only supplies layout params
    // here; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break out of this labeled block leaves id
    // naming the missing view; checks run in field order, so with btnBegin and ivIcon both absent
    // only btnBegin is reported.
    missingId: {
      id = R.id.btnBegin;
      // findChildViewById searches below rootView, not rootView itself; the typed assignment casts
      // the result, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      AppCompatButton btnBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnBegin == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rvRecommendationList;
      RecyclerView rvRecommendationList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendationList == null) {
        break missingId;
      }

      id = R.id.tvRecommendationTitle;
      AppCompatTextView tvRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationTitle == null) {
        break missingId;
      }

      id = R.id.tvRequiredTime;
      AppCompatTextView tvRequiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredTime == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the cast requires rootView to be a
      // NestedScrollView or a ClassCastException follows.
      return new FragmentWizardBinding((NestedScrollView) rootView, btnBegin, btnClose, ivIcon,
          rvRecommendationList, tvRecommendationTitle, tvRequiredTime);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view; an id these resources do not know would make getResourceName throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
