/*
 * Binds an inflated fragment_viewer_txt tree to the included toolbar's binding and the text view.
 * The two inflate overloads both end in bind, which finds each view once and throws a
 * NullPointerException naming the id if one is absent. On success every field is non-null.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;

/**
 * Binds fragment_viewer_txt: the text viewer's toolbar and the file's text.
 */
public final class FragmentViewerTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView tvContent;

  private FragmentViewerTxtBinding(@NonNull LinearLayout rootView, @NonNull ViewToolbarBinding toolbar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewerTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewerTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so the call returns the layout root;
    // addView then attaches it only on request, which fails with a null parent.
    View root = inflater.inflate(R.layout.fragment_viewer_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewerTxtBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order (toolbar, then tv_content) and stop at the first miss, so only that id
    // is reported.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own binding is built before tv_content is checked, so a failure inside it is
      // reported first.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new FragmentViewerTxtBinding((LinearLayout) rootView, binding_toolbar, tvContent);
    }
    // id is still the id of the failed lookup, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
