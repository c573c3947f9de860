/*
 * Gives the activity_purchase screen typed access to five required children: a contact-us
 * container, a progress bar, a SnappingRecyclerView and two text views. inflate loads the layout
 * under a NestedScrollView root and delegates to bind. bind resolves the children by id in
 * declaration order and either returns a fully populated instance or throws, naming the first id
 * it could not find.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.welvavo.sosmex.utils.snappyrecyclerview.SnappingRecyclerView;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout lyContactUsPurchase;

  @NonNull
  public final ProgressBar progressPurchases;

  @NonNull
  public final SnappingRecyclerView rvPurchaseProducts;

  @NonNull
  public final TextView tvPurchaseContactCompany;

  @NonNull
  public final TextView tvSubscriptionDescription;

  private ActivityPurchaseBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout lyContactUsPurchase, @NonNull ProgressBar progressPurchases,
      @NonNull SnappingRecyclerView rvPurchaseProducts, @NonNull TextView tvPurchaseContactCompany,
      @NonNull TextView tvSubscriptionDescription) {
    this.rootView = rootView;
    this.lyContactUsPurchase = lyContactUsPurchase;
    this.progressPurchases = progressPurchases;
    this.rvPurchaseProducts = rvPurchaseProducts;
    this.tvPurchaseContactCompany = tvPurchaseContactCompany;
    this.tvSubscriptionDescription = tvSubscriptionDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so layout_ attributes on the root
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path after the block can report it.
    int id;
    missingId: {
      id = R.id.lyContactUsPurchase;
      LinearLayout lyContactUsPurchase = rootView.findViewById(id);
      if (lyContactUsPurchase == null) {
        break missingId;
      }

      id = R.id.progressPurchases;
      ProgressBar progressPurchases = rootView.findViewById(id);
      if (progressPurchases == null) {
        break missingId;
      }

      id = R.id.rvPurchaseProducts;
      SnappingRecyclerView rvPurchaseProducts = rootView.findViewById(id);
      if (rvPurchaseProducts == null) {
        break missingId;
      }

      // These two ids use snake_case names while the fields use camelCase; the lookup must use the
      // resource name exactly as declared in the layout.
      id = R.id.tv_purchase_contact_company;
      TextView tvPurchaseContactCompany = rootView.findViewById(id);
      if (tvPurchaseContactCompany == null) {
        break missingId;
      }

      id = R.id.tv_subscription_description;
      TextView tvSubscriptionDescription = rootView.findViewById(id);
      if (tvSubscriptionDescription == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // NestedScrollView.
      return new ActivityPurchaseBinding((NestedScrollView) rootView, lyContactUsPurchase,
          progressPurchases, rvPurchaseProducts, tvPurchaseContactCompany, tvSubscriptionDescription);
    }
    // For a missing progress bar, the message would read "Missing required view with ID:" followed
    // by the package-qualified name ending in id/progressPurchases.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
