/*
 * Gives typed access to the forum layout: a WebView inside a SwipeRefreshLayout, an empty state
 * view for when there is no connection, and a Lottie animation, all on a ConstraintLayout root.
 * inflate loads the layout and hands the root to bind. bind finds each child by id and builds the
 * holder, or throws naming the first missing view. ctForum and the root are the same view object.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.welvavo.sosmex.ui.widgets.EmptyStateView;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentForumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctForum;

  @NonNull
  public final EmptyStateView emptyStateNoInternet;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WebView webView;

  private FragmentForumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctForum, @NonNull EmptyStateView emptyStateNoInternet,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ctForum = ctForum;
    this.emptyStateNoInternet = emptyStateNoInternet;
    this.lottieAnimationView = lottieAnimationView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attachToParent only decides whether addView runs afterwards, and
    // then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each id is stored before its lookup, so breaking out of this block on a null leaves id
    // naming the view that is missing.
    missingId: {
      // ctForum needs no lookup because the root itself is this ConstraintLayout; the same object
      // is passed twice to the constructor.
      ConstraintLayout ctForum = (ConstraintLayout) rootView;

      id = R.id.emptyStateNoInternet;
      EmptyStateView emptyStateNoInternet = (EmptyStateView) rootView.findViewById(id);
      if (emptyStateNoInternet == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups have returned non-null values, so each field is
      // non-null, as declared.
      return new FragmentForumBinding((ConstraintLayout) rootView, ctForum, emptyStateNoInternet,
          lottieAnimationView, swipeRefreshLayout, webView);
    }
    // The numeric id is turned into its resource name so the exception message says which view was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
