/*
 * Resolves five children of a layout with a CardView root (a button, a RecyclerView and three text
 * views) into final fields. inflate builds the layout and passes it to bind. bind checks each id
 * in declaration order and returns the holder, or throws a NullPointerException naming the first
 * missing id. It reuses several ids from ItemPucharseBinding but needs fewer views, and it types
 * btnAddSuscription more narrowly.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class ItemPurchaseV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike the TextView field with the same id in ItemPucharseBinding, this one requires an
   * AppCompatButton or a subclass of it; a plain TextView under this id throws ClassCastException
   * in bind.
   */
  @NonNull
  public final AppCompatButton btnAddSuscription;

  /**
   * bind only locates this list and gives it nothing to display, so its contents are set up
   * outside this class.
   */
  @NonNull
  public final RecyclerView rvBenefitsProducts;

  @NonNull
  public final TextView tvInitialPriceValuePurchase;

  @NonNull
  public final TextView tvRegularPriceValuePurchase;

  @NonNull
  public final TextView tvTitlePurchase;

  private ItemPurchaseV2Binding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnAddSuscription, @NonNull RecyclerView rvBenefitsProducts,
      @NonNull TextView tvInitialPriceValuePurchase, @NonNull TextView tvRegularPriceValuePurchase,
      @NonNull TextView tvTitlePurchase) {
    this.rootView = rootView;
    this.btnAddSuscription = btnAddSuscription;
    this.rvBenefitsProducts = rvBenefitsProducts;
    this.tvInitialPriceValuePurchase = tvInitialPriceValuePurchase;
    this.tvRegularPriceValuePurchase = tvRegularPriceValuePurchase;
    this.tvTitlePurchase = tvTitlePurchase;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new CardView for bind, and attaching is done separately below if
    // requested.
    View root = inflater.inflate(R.layout.item_purchase_v2, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseV2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw below with id still holding the failed id, so the search
    // ends at the first missing view.
    missingId: {
      id = R.id.btnAddSuscription;
      AppCompatButton btnAddSuscription = rootView.findViewById(id);
      if (btnAddSuscription == null) {
        break missingId;
      }

      id = R.id.rvBenefitsProducts;
      RecyclerView rvBenefitsProducts = rootView.findViewById(id);
      if (rvBenefitsProducts == null) {
        break missingId;
      }

      id = R.id.tvInitialPriceValuePurchase;
      TextView tvInitialPriceValuePurchase = rootView.findViewById(id);
      if (tvInitialPriceValuePurchase == null) {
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

      // Runs only after all five views are found; if the root is not a CardView, this cast throws
      // ClassCastException.
      return new ItemPurchaseV2Binding((CardView) rootView, btnAddSuscription, rvBenefitsProducts,
          tvInitialPriceValuePurchase, tvRegularPriceValuePurchase, tvTitlePurchase);
    }
    // The qualified resource name in the message identifies exactly which of the five ids the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
