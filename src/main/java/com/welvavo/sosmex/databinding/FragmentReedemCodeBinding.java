/*
 * Binds the redeem-code screen layout to typed view references. inflate builds the tree from
 * R.layout.fragment_reedem_code and passes its root to bind. bind looks up five child views by ID
 * and hands them, with the root, to the private constructor. Callers then reach the views through
 * the final fields and show getRoot, a ConstraintLayout. If the layout lacks any of the five IDs,
 * bind throws rather than returning a partly filled object.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class FragmentReedemCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRedeemCode;

  @NonNull
  public final EditText etRedeemCode;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvRedeemPromotionCode;

  @NonNull
  public final TextView tvTitlePlaces;

  private FragmentReedemCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRedeemCode, @NonNull EditText etRedeemCode,
      @NonNull LinearLayout linearLayout4, @NonNull TextView tvRedeemPromotionCode,
      @NonNull TextView tvTitlePlaces) {
    this.rootView = rootView;
    this.btnRedeemCode = btnRedeemCode;
    this.etRedeemCode = etRedeemCode;
    this.linearLayout4 = linearLayout4;
    this.tvRedeemPromotionCode = tvRedeemPromotionCode;
    this.tvTitlePlaces = tvTitlePlaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReedemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReedemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the inflated view
    // itself. Passing true would make inflate return parent, and bind would then search the wrong
    // tree. A non-null parent still supplies layout params. With attachToParent true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_reedem_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReedemCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its null test, so a break leaves id naming the first missing view,
    // and later views are not searched. Example: btnRedeemCode is found but etRedeemCode is not,
    // so id stays R.id.etRedeemCode and the message ends with its resource name, of the form
    // package:id/etRedeemCode.
    missingId: {
      id = R.id.btnRedeemCode;
      AppCompatButton btnRedeemCode = rootView.findViewById(id);
      if (btnRedeemCode == null) {
        break missingId;
      }

      id = R.id.etRedeemCode;
      EditText etRedeemCode = rootView.findViewById(id);
      if (etRedeemCode == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tvRedeemPromotionCode;
      TextView tvRedeemPromotionCode = rootView.findViewById(id);
      if (tvRedeemPromotionCode == null) {
        break missingId;
      }

      id = R.id.tvTitlePlaces;
      TextView tvTitlePlaces = rootView.findViewById(id);
      if (tvTitlePlaces == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, even when all five children were found.
      return new FragmentReedemCodeBinding((ConstraintLayout) rootView, btnRedeemCode, etRedeemCode,
          linearLayout4, tvRedeemPromotionCode, tvTitlePlaces);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the error
    // shows which layout ID is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
