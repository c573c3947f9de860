/*
 * Binds the fragment_answer_survey layout, a LinearLayout root holding two required
 * AppCompatButton children. bind checks buttonNoAnswerSurvey first, then buttonYesAnswerSurvey,
 * and constructs the binding only when both exist, so the two fields are never null.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class FragmentAnswerSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonNoAnswerSurvey;

  @NonNull
  public final AppCompatButton buttonYesAnswerSurvey;

  private FragmentAnswerSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonNoAnswerSurvey,
      @NonNull AppCompatButton buttonYesAnswerSurvey) {
    this.rootView = rootView;
    this.buttonNoAnswerSurvey = buttonNoAnswerSurvey;
    this.buttonYesAnswerSurvey = buttonYesAnswerSurvey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true the root is then added
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_answer_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Order matters for the error: if both buttons are missing the exception names
      // buttonNoAnswerSurvey.
      id = R.id.buttonNoAnswerSurvey;
      AppCompatButton buttonNoAnswerSurvey = rootView.findViewById(id);
      if (buttonNoAnswerSurvey == null) {
        break missingId;
      }

      id = R.id.buttonYesAnswerSurvey;
      AppCompatButton buttonYesAnswerSurvey = rootView.findViewById(id);
      if (buttonYesAnswerSurvey == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the inflated root is not a LinearLayout.
      return new FragmentAnswerSurveyBinding((LinearLayout) rootView, buttonNoAnswerSurvey,
          buttonYesAnswerSurvey);
    }
    // Runs only after a break; getResourceName maps the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
