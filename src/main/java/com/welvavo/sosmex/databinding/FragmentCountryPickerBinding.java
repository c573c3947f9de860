/*
 * Binds the country picker layout: a NestedScrollView root holding a constraint layout, a
 * RadioGroup named countries with eight country radio buttons, and a description text. inflate
 * hands the inflated root to bind, which resolves all eleven child views one by one before any
 * binding exists. So the fields are filled together or not at all. Callers use the public final
 * fields to read or set the checked country. Any missing id or a root of another type makes bind
 * throw rather than return a partial binding.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class FragmentCountryPickerBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because the layout's root is cast to it in bind; getRoot hands back
   * this same instance.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintCountries;

  /**
   * The group that owns the radio buttons below; the buttons are also exposed one by one, so
   * callers can check a single country without searching the group.
   */
  @NonNull
  public final RadioGroup countries;

  @NonNull
  public final RadioButton rdArgentina;

  @NonNull
  public final RadioButton rdCanada;

  @NonNull
  public final RadioButton rdChile;

  @NonNull
  public final RadioButton rdColombia;

  @NonNull
  public final RadioButton rdMexico;

  @NonNull
  public final RadioButton rdPeru;

  @NonNull
  public final RadioButton rdSpain;

  @NonNull
  public final RadioButton rdUsa;

  @NonNull
  public final TextView tvCountryPickerDescription;

  private FragmentCountryPickerBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintCountries, @NonNull RadioGroup countries,
      @NonNull RadioButton rdArgentina, @NonNull RadioButton rdCanada,
      @NonNull RadioButton rdChile, @NonNull RadioButton rdColombia, @NonNull RadioButton rdMexico,
      @NonNull RadioButton rdPeru, @NonNull RadioButton rdSpain, @NonNull RadioButton rdUsa,
      @NonNull TextView tvCountryPickerDescription) {
    this.rootView = rootView;
    this.constraintCountries = constraintCountries;
    this.countries = countries;
    this.rdArgentina = rdArgentina;
    this.rdCanada = rdCanada;
    this.rdChile = rdChile;
    this.rdColombia = rdColombia;
    this.rdMexico = rdMexico;
    this.rdPeru = rdPeru;
    this.rdSpain = rdSpain;
    this.rdUsa = rdUsa;
    this.tvCountryPickerDescription = tvCountryPickerDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with no parent, so the root gets no container-based layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false; attaching is done explicitly under attachToParent, which
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryPickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The container is looked up first and the buttons after it; findViewById searches the whole
      // tree from the root, so nesting does not change whether a view is found.
      id = R.id.constraintCountries;
      ConstraintLayout constraintCountries = rootView.findViewById(id);
      if (constraintCountries == null) {
        break missingId;
      }

      id = R.id.countries;
      RadioGroup countries = rootView.findViewById(id);
      if (countries == null) {
        break missingId;
      }

      // The radio buttons are looked up alphabetically by id. Example: if rdChile is absent,
      // Argentina and Canada pass, id is left at R.id.rdChile, and the exception message ends with
      // that view's package:type/entry name.
      id = R.id.rdArgentina;
      RadioButton rdArgentina = rootView.findViewById(id);
      if (rdArgentina == null) {
        break missingId;
      }

      id = R.id.rdCanada;
      RadioButton rdCanada = rootView.findViewById(id);
      if (rdCanada == null) {
        break missingId;
      }

      id = R.id.rdChile;
      RadioButton rdChile = rootView.findViewById(id);
      if (rdChile == null) {
        break missingId;
      }

      id = R.id.rdColombia;
      RadioButton rdColombia = rootView.findViewById(id);
      if (rdColombia == null) {
        break missingId;
      }

      id = R.id.rdMexico;
      RadioButton rdMexico = rootView.findViewById(id);
      if (rdMexico == null) {
        break missingId;
      }

      id = R.id.rdPeru;
      RadioButton rdPeru = rootView.findViewById(id);
      if (rdPeru == null) {
        break missingId;
      }

      id = R.id.rdSpain;
      RadioButton rdSpain = rootView.findViewById(id);
      if (rdSpain == null) {
        break missingId;
      }

      id = R.id.rdUsa;
      RadioButton rdUsa = rootView.findViewById(id);
      if (rdUsa == null) {
        break missingId;
      }

      // The description text is the last check, so the constructor runs only after all eleven
      // lookups have returned non-null views.
      id = R.id.tvCountryPickerDescription;
      TextView tvCountryPickerDescription = rootView.findViewById(id);
      if (tvCountryPickerDescription == null) {
        break missingId;
      }

      // Casting to NestedScrollView requires that exact root type; a layout with another root
      // fails here with ClassCastException.
      return new FragmentCountryPickerBinding((NestedScrollView) rootView, constraintCountries,
          countries, rdArgentina, rdCanada, rdChile, rdColombia, rdMexico, rdPeru, rdSpain, rdUsa,
          tvCountryPickerDescription);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
