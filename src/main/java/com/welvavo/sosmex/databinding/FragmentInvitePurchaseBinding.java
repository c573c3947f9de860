/*
 * Binds the fragment_invite_purchase layout to a ConstraintLayout root, three MaterialButtons, an
 * AppCompatImageView and a TextView, all held in final non-null fields. The short inflate
 * delegates to the long one. The long one inflates the layout, optionally adds it to a parent and
 * passes the root to bind. bind searches for the five views in a fixed order and stops at the
 * first one it cannot find, so a binding is only ever built with all five views present.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentInvitePurchaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnExplainPurchase;

    @NonNull
    public final MaterialButton btnGoPurchase;

    @NonNull
    public final MaterialButton btnRedeemCode;

    @NonNull
    public final AppCompatImageView iconIv;

    @NonNull
    public final TextView titleTv;

    private FragmentInvitePurchaseBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnExplainPurchase, @NonNull MaterialButton btnGoPurchase,
            @NonNull MaterialButton btnRedeemCode, @NonNull AppCompatImageView iconIv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.btnExplainPurchase = btnExplainPurchase;
        this.btnGoPurchase = btnGoPurchase;
        this.btnRedeemCode = btnRedeemCode;
        this.iconIv = iconIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInvitePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container-specific LayoutParams until it is added
        // somewhere else.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvitePurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so root is the layout's own top view;
        // passing true would return the parent and break bind's cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_invite_purchase, parent, false);
        // A true flag with a null parent throws NullPointerException on addView, so callers that
        // attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInvitePurchaseBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // The lookups run in field order; only the first missing id reaches the exception. If both
        // btnGoPurchase and titleTv are absent, the error names btnGoPurchase.
        missingId: {
            id = R.id.btnExplainPurchase;
            MaterialButton btnExplainPurchase = (MaterialButton) rootView.findViewById(id);
            if (btnExplainPurchase == null) {
                break missingId;
            }

            id = R.id.btnGoPurchase;
            MaterialButton btnGoPurchase = (MaterialButton) rootView.findViewById(id);
            if (btnGoPurchase == null) {
                break missingId;
            }

            id = R.id.btnRedeemCode;
            MaterialButton btnRedeemCode = (MaterialButton) rootView.findViewById(id);
            if (btnRedeemCode == null) {
                break missingId;
            }

            id = R.id.iconIv;
            // The cast expects an AppCompatImageView specifically; a plain ImageView under this id
            // fails with ClassCastException rather than the missing-view error.
            AppCompatImageView iconIv = (AppCompatImageView) rootView.findViewById(id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = (TextView) rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded. The root cast requires the layout's
            // top element to be a ConstraintLayout.
            return new FragmentInvitePurchaseBinding((ConstraintLayout) rootView, btnExplainPurchase,
                    btnGoPurchase, btnRedeemCode, iconIv, titleTv);
        }
        // id holds the failed lookup; getResourceName turns it into a readable name for the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
