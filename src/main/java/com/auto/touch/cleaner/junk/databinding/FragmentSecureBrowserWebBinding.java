/*
 * Maps the views of the secure-browser fragment layout onto typed final fields, so callers reach
 * them without looking up ids themselves. A caller either hands an already-inflated view to bind
 * or calls inflate, which builds the layout, optionally adds it to a parent, and passes the root
 * on to bind. bind resolves each required child by id in a fixed order and creates the object only
 * after every lookup succeeds. The first id it cannot find ends the search and is reported by name
 * in a NullPointerException. The nested clearProcess layout is kept as its own binding object
 * rather than as a plain View.
 */
package com.auto.touch.cleaner.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.touch.cleaner.junk.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentSecureBrowserWebBinding implements ViewBinding {
  /**
   * The layout's outermost view, private and exposed only through getRoot; bind fills it by
   * casting the view it was given, so that view must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView browserNavigation;

  @NonNull
  public final ImageView btnAddBookmark;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnDeleteBookmark;

  @NonNull
  public final ImageView btnGo;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ImageView btnStop;

  /**
   * Holds the binding returned by ViewProcessBinding.bind for the nested layout, not that layout's
   * View; callers reach its views through this object.
   */
  @NonNull
  public final ViewProcessBinding clearProcess;

  @NonNull
  public final RecyclerView history;

  @NonNull
  public final RelativeLayout loadActions;

  @NonNull
  public final AppCompatEditText query;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, and only after every argument has been found
   * non-null there.
   */
  private FragmentSecureBrowserWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView browserNavigation, @NonNull ImageView btnAddBookmark,
      @NonNull ImageView btnClear, @NonNull ImageView btnDeleteBookmark, @NonNull ImageView btnGo,
      @NonNull ImageView btnHome, @NonNull ImageView btnRefresh, @NonNull ImageView btnStop,
      @NonNull ViewProcessBinding clearProcess, @NonNull RecyclerView history,
      @NonNull RelativeLayout loadActions, @NonNull AppCompatEditText query,
      @NonNull LinearLayout toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.browserNavigation = browserNavigation;
    this.btnAddBookmark = btnAddBookmark;
    this.btnClear = btnClear;
    this.btnDeleteBookmark = btnDeleteBookmark;
    this.btnGo = btnGo;
    this.btnHome = btnHome;
    this.btnRefresh = btnRefresh;
    this.btnStop = btnStop;
    this.clearProcess = clearProcess;
    this.history = history;
    this.loadActions = loadActions;
    this.query = query;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecureBrowserWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the tree comes back detached and the root gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecureBrowserWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so the parent can supply the root's layout
    // params while the call still returns the layout's own root; passing true would return the
    // parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_secure_browser_web, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecureBrowserWebBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the throw,
    // with id still holding the lookup that failed. Since lookups stop at the first miss, only one
    // missing view is reported even when several are absent.
    missingId: {
      id = R.id.browserNavigation;
      BottomNavigationView browserNavigation = ViewBindings.findChildViewById(rootView, id);
      if (browserNavigation == null) {
        break missingId;
      }

      id = R.id.btnAddBookmark;
      ImageView btnAddBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBookmark == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnDeleteBookmark;
      ImageView btnDeleteBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteBookmark == null) {
        break missingId;
      }

      id = R.id.btnGo;
      ImageView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnStop;
      ImageView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.clearProcess;
      // Found as a plain View because it is the root of a nested layout; only after the null check
      // is it handed to ViewProcessBinding.bind, whose result is what gets stored.
      View clearProcess = ViewBindings.findChildViewById(rootView, id);
      if (clearProcess == null) {
        break missingId;
      }
      ViewProcessBinding binding_clearProcess = ViewProcessBinding.bind(clearProcess);

      id = R.id.history;
      RecyclerView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.loadActions;
      RelativeLayout loadActions = ViewBindings.findChildViewById(rootView, id);
      if (loadActions == null) {
        break missingId;
      }

      id = R.id.query;
      AppCompatEditText query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout; another root type throws
      // ClassCastException here even when every child was found.
      return new FragmentSecureBrowserWebBinding((ConstraintLayout) rootView, browserNavigation,
          btnAddBookmark, btnClear, btnDeleteBookmark, btnGo, btnHome, btnRefresh, btnStop,
          binding_clearProcess, history, loadActions, query, toolbar, webView);
    }
    // Converts the failed id into its resource name, of the form package:id/entry; for example, if
    // btnGo is absent, id still equals R.id.btnGo and the message ends with id/btnGo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
