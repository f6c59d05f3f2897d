/*
 * Gives typed access to the about screen. inflate builds the view tree without attaching it by
 * default and hands the root to bind, which resolves each child by id, turns the toolbar child
 * into a ViewToolbarBinding, and throws rather than returning an incomplete object.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.touch.cleaner.junk.R;

/**
 * Wraps R.layout.fragment_about, whose root is a ConstraintLayout, and its views toolbar, tvVersion, tvSiteLink, tvRulesLink.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a raw view but the binding built from the toolbar child, so the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvSiteLink;

  @NonNull
  public final TextView tvRulesLink;

  private FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ViewToolbarBinding toolbar, @NonNull TextView tvVersion, @NonNull TextView tvSiteLink, @NonNull TextView tvRulesLink) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
    this.tvSiteLink = tvSiteLink;
    this.tvRulesLink = tvRulesLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned view is this layout's root, which
    // bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Fetched as a plain View because it only serves as the input to ViewToolbarBinding.bind
      // below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound right after the lookup, before the text views are checked, so this nested bind runs
      // even if a later id turns out to be missing.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvSiteLink;
      TextView tvSiteLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteLink == null) {
        break missingId;
      }

      id = R.id.tvRulesLink;
      TextView tvRulesLink = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesLink == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching getRoot's return
      // type.
      return new FragmentAboutBinding((ConstraintLayout) rootView, binding_toolbar, tvVersion, tvSiteLink, tvRulesLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
