/*
 * Gives typed access to the seven text children of a layout with a CardView root, and keeps each
 * one in a final field. The inflate overloads create the view, attach it to a parent if asked, and
 * call bind. bind searches for each id in declaration order and returns the holder. As soon as one
 * id is absent, it stops and throws a NullPointerException naming that id. Every child is held as
 * a TextView, so any TextView subclass under these ids is accepted.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class ItemPucharseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as TextView, so a Button or any other TextView subclass under this id passes the lookup,
   * but only TextView methods are available through this field.
   */
  @NonNull
  public final TextView btnAddSuscription;

  @NonNull
  public final TextView tvDescriptionPurchase;

  @NonNull
  public final TextView tvInitialPricePurchase;

  @NonNull
  public final TextView tvInitialPriceValuePurchase;

  @NonNull
  public final TextView tvRegularPricePurchase;

  @NonNull
  public final TextView tvRegularPriceValuePurchase;

  @NonNull
  public final TextView tvTitlePurchase;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ItemPucharseBinding(@NonNull CardView rootView, @NonNull TextView btnAddSuscription,
      @NonNull TextView tvDescriptionPurchase, @NonNull TextView tvInitialPricePurchase,
      @NonNull TextView tvInitialPriceValuePurchase, @NonNull TextView tvRegularPricePurchase,
      @NonNull TextView tvRegularPriceValuePurchase, @NonNull TextView tvTitlePurchase) {
    this.rootView = rootView;
    this.btnAddSuscription = btnAddSuscription;
    this.tvDescriptionPurchase = tvDescriptionPurchase;
    this.tvInitialPricePurchase = tvInitialPricePurchase;
    this.tvInitialPriceValuePurchase = tvInitialPriceValuePurchase;
    this.tvRegularPricePurchase = tvRegularPricePurchase;
    this.tvRegularPriceValuePurchase = tvRegularPriceValuePurchase;
    this.tvTitlePurchase = tvTitlePurchase;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPucharseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPucharseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the CardView itself, which bind needs; the parent
    // only supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_pucharse, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPucharseBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A missing view breaks out here to the throw, with id still naming it; later lookups are
    // skipped, so the report covers one id at a time.
    missingId: {
      id = R.id.btnAddSuscription;
      TextView btnAddSuscription = rootView.findViewById(id);
      if (btnAddSuscription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionPurchase;
      TextView tvDescriptionPurchase = rootView.findViewById(id);
      if (tvDescriptionPurchase == null) {
        break missingId;
      }

      // The label views and the value views have separate ids, and both must be present, because a
      // missing label alone is enough to fail the bind.
      id = R.id.tvInitialPricePurchase;
      TextView tvInitialPricePurchase = rootView.findViewById(id);
      if (tvInitialPricePurchase == null) {
        break missingId;
      }

      id = R.id.tvInitialPriceValuePurchase;
      TextView tvInitialPriceValuePurchase = rootView.findViewById(id);
      if (tvInitialPriceValuePurchase == null) {
        break missingId;
      }

      id = R.id.tvRegularPricePurchase;
      TextView tvRegularPricePurchase = rootView.findViewById(id);
      if (tvRegularPricePurchase == null) {
        break missingId;
      }

      id = R.id.tvRegularPriceValuePurchase;
      TextView tvRegularPriceValuePurchase = rootView.findViewById(id);
      if (tvRegularPriceValuePurchase == null) {
        break missingId;
      }

      id = R.id.tvTitlePurchase;
      TextView tvTitlePurchase = rootView.findViewById(id);
      if (tvTitlePurchase == null) {
        break missingId;
      }

      // Reached only when all seven lookups return views; a root that is not a CardView throws
      // ClassCastException here.
      return new ItemPucharseBinding((CardView) rootView, btnAddSuscription, tvDescriptionPurchase,
          tvInitialPricePurchase, tvInitialPriceValuePurchase, tvRegularPricePurchase,
          tvRegularPriceValuePurchase, tvTitlePurchase);
    }
    // Resolves the failed id to its qualified resource name, for example naming tvTitlePurchase
    // when it is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
