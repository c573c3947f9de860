/*
 * Binds the reward screen layout to typed references for its two buttons, a Lottie animation view
 * and two text views, under a LinearLayout root. inflate creates the tree from
 * R.layout.fragment_reward and delegates to bind. bind resolves every child by ID before calling
 * the private constructor, so a returned object always holds all five views. getRoot gives the
 * view a host adds to its hierarchy.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRewardCode;

  @NonNull
  public final AppCompatButton btnRewardInvitation;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvTitle;

  private FragmentRewardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRewardCode, @NonNull AppCompatButton btnRewardInvitation,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRewardCode = btnRewardCode;
    this.btnRewardInvitation = btnRewardInvitation;
    this.lottieAnimationView = lottieAnimationView;
    this.textView = textView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container, and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the inflated root and not parent. Attaching is
    // done by hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // ID. Example: both buttons and lottieAnimationView are found but textView is not, so the
    // exception names R.id.textView's resource and tvTitle is never searched.
    missingId: {
      id = R.id.btnRewardCode;
      AppCompatButton btnRewardCode = rootView.findViewById(id);
      if (btnRewardCode == null) {
        break missingId;
      }

      id = R.id.btnRewardInvitation;
      AppCompatButton btnRewardInvitation = rootView.findViewById(id);
      if (btnRewardInvitation == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentRewardBinding((LinearLayout) rootView, btnRewardCode, btnRewardInvitation,
          lottieAnimationView, textView, tvTitle);
    }
    // The failure is reported as a NullPointerException carrying the resource name, not the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
