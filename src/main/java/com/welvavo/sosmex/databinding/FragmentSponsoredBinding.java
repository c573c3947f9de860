/*
 * Holds the one required AppCompatButton of the fragment_sponsored layout under a ConstraintLayout
 * root. inflate builds the layout detached, adds it to the parent on request, and passes it to
 * bind, which throws NullPointerException naming the id if the button is missing.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class FragmentSponsoredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonFinishOnBoarding;

  private FragmentSponsoredBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonFinishOnBoarding) {
    this.rootView = rootView;
    this.buttonFinishOnBoarding = buttonFinishOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSponsoredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSponsoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView makes the return value the inflated root, not the parent. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_sponsored, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSponsoredBinding bind(@NonNull View rootView) {
    int id;
    // With a single view, this block either returns the binding or exits with id set to the
    // button's id for the error message.
    missingId: {
      id = R.id.buttonFinishOnBoarding;
      AppCompatButton buttonFinishOnBoarding = (AppCompatButton) rootView.findViewById(id);
      if (buttonFinishOnBoarding == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentSponsoredBinding((ConstraintLayout) rootView, buttonFinishOnBoarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
