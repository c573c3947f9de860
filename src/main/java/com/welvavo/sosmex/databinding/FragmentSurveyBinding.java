/*
 * Holds references to the EmptyStateView, ProgressBar, SwipeRefreshLayout and WebView of the
 * fragment_survey layout, whose root is a ConstraintLayout. inflate creates the layout unattached,
 * adds it to the parent on request, then calls bind. bind looks up the four ids in that order and
 * throws NullPointerException naming the first one that is missing.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.welvavo.sosmex.ui.widgets.EmptyStateView;

public final class FragmentSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView emptyStateNoInternet;

  @NonNull
  public final ProgressBar progressWebView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WebView webViewSurvey;

  private FragmentSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView emptyStateNoInternet, @NonNull ProgressBar progressWebView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull WebView webViewSurvey) {
    this.rootView = rootView;
    this.emptyStateNoInternet = emptyStateNoInternet;
    this.progressWebView = progressWebView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webViewSurvey = webViewSurvey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root. The parent, when
    // given, still provides layout params.
    View root = inflater.inflate(R.layout.fragment_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. If both progressWebView and webViewSurvey are
    // absent, only progressWebView's name appears in the message.
    missingId: {
      id = R.id.emptyStateNoInternet;
      // A view with this id but a different type throws ClassCastException here instead of
      // reaching the missing-id path.
      EmptyStateView emptyStateNoInternet = (EmptyStateView) rootView.findViewById(id);
      if (emptyStateNoInternet == null) {
        break missingId;
      }

      id = R.id.progressWebView;
      ProgressBar progressWebView = (ProgressBar) rootView.findViewById(id);
      if (progressWebView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.webViewSurvey;
      // findViewById searches the whole subtree, so the WebView is found even when it is nested
      // inside the SwipeRefreshLayout.
      WebView webViewSurvey = (WebView) rootView.findViewById(id);
      if (webViewSurvey == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentSurveyBinding((ConstraintLayout) rootView, emptyStateNoInternet,
          progressWebView, swipeRefreshLayout, webViewSurvey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
