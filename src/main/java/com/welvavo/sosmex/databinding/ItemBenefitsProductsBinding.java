/*
 * Wraps a layout whose root is a single TextView and hands that one view to callers through a
 * typed holder. Both inflate overloads lead into bind, which checks for null and casts the root,
 * and the same view object is stored twice: once as the root and once as tvBenefit.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class ItemBenefitsProductsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvBenefit;

  private ItemBenefitsProductsBinding(@NonNull TextView rootView, @NonNull TextView tvBenefit) {
    this.rootView = rootView;
    this.tvBenefit = tvBenefit;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitsProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitsProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new view itself, which bind needs as its root; a
    // non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_benefits_products, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitsProductsBinding bind(@NonNull View rootView) {
    // This explicit check means a null root fails with the message rootView rather than failing
    // later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the text view, so a root of any other type fails this cast with
    // ClassCastException.
    TextView tvBenefit = (TextView) rootView;

    return new ItemBenefitsProductsBinding((TextView) rootView, tvBenefit);
  }
}
