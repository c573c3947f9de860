/*
 * Binds the fragment_privacy_policy layout, a ConstraintLayout root with a ProgressBar and a
 * WebView, into final typed fields. Both inflate overloads hand the inflated root to bind. bind
 * checks the progress bar first and the WebView second, and throws with the id of the first one
 * that is missing.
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
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressWebView;

    @NonNull
    public final WebView webView;

    private FragmentPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressWebView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressWebView = progressWebView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container; the caller places getRoot() later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays false so bind receives the ConstraintLayout root itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
        // A true flag requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // A null lookup leaves the block with id set to the failed view. If both views are
        // missing, only progressWebView is reported, since it is checked first.
        missingId: {
            id = R.id.progressWebView;
            ProgressBar progressWebView = (ProgressBar) rootView.findViewById(id);
            if (progressWebView == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = (WebView) rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Built only when both views exist; the cast requires the root to be a
            // ConstraintLayout.
            return new FragmentPrivacyPolicyBinding((ConstraintLayout) rootView, progressWebView,
                    webView);
        }
        // The numeric id becomes a resource name so the message shows which of the two views was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
