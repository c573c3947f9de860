/*
 * Gives typed, non-null access to the OTP-verification layout: a ConstraintLayout root with a
 * button, a PinView and three TextViews. Both inflate overloads end in bind, which resolves the
 * five children in order. bind then returns an immutable binding, or throws a NullPointerException
 * naming the first id it did not find.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.chaos.view.PinView;

public final class FragmentVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonValidateOtp;

  /**
   * Typed as PinView, so bind's findViewById result is cast to that class, and a different view
   * type under this id throws ClassCastException.
   */
  @NonNull
  public final PinView pvOtp;

  @NonNull
  public final TextView tvNotReceiverOtp;

  @NonNull
  public final TextView tvOtpTitle;

  @NonNull
  public final TextView tvSendOtpAgain;

  /**
   * Only bind calls this, once each of the five lookups has returned non-null.
   */
  private FragmentVerifyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonValidateOtp, @NonNull PinView pvOtp,
      @NonNull TextView tvNotReceiverOtp, @NonNull TextView tvOtpTitle,
      @NonNull TextView tvSendOtpAgain) {
    this.rootView = rootView;
    this.buttonValidateOtp = buttonValidateOtp;
    this.pvOtp = pvOtp;
    this.tvNotReceiverOtp = tvNotReceiverOtp;
    this.tvOtpTitle = tvOtpTitle;
    this.tvSendOtpAgain = tvSendOtpAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is always the layout root that bind casts; any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_verify_otp, parent, false);
    // A true attachToParent requires a non-null parent; a null one fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw with id still set to that view's id. Because the checks
    // are ordered, the error always names the earliest missing view.
    missingId: {
      id = R.id.buttonValidateOtp;
      AppCompatButton buttonValidateOtp = rootView.findViewById(id);
      if (buttonValidateOtp == null) {
        break missingId;
      }

      id = R.id.pvOtp;
      PinView pvOtp = rootView.findViewById(id);
      if (pvOtp == null) {
        break missingId;
      }

      id = R.id.tvNotReceiverOtp;
      TextView tvNotReceiverOtp = rootView.findViewById(id);
      if (tvNotReceiverOtp == null) {
        break missingId;
      }

      id = R.id.tvOtpTitle;
      TextView tvOtpTitle = rootView.findViewById(id);
      if (tvOtpTitle == null) {
        break missingId;
      }

      id = R.id.tvSendOtpAgain;
      TextView tvSendOtpAgain = rootView.findViewById(id);
      if (tvSendOtpAgain == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root raises
      // ClassCastException.
      return new FragmentVerifyOtpBinding((ConstraintLayout) rootView, buttonValidateOtp, pvOtp,
          tvNotReceiverOtp, tvOtpTitle, tvSendOtpAgain);
    }
    // Example: if pvOtp is missing but buttonValidateOtp exists, id is R.id.pvOtp and the message
    // ends in a name of the form package:id/pvOtp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
