/*
 * Wraps the fragment_my_places_edit layout, a ScrollView holding an edit button, a name field, a
 * StaticMapView and a title, exposed as final fields. Inflation goes from the one-argument
 * inflate, through the three-argument inflate, to bind. bind can also take an existing tree. It
 * checks the four children in field order and either returns a complete binding or throws with the
 * first missing id.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.welvavo.sosmex.ui.widgets.staticmap.StaticMapView;

public final class FragmentMyPlacesEditBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatButton btnEditPlace;

    @NonNull
    public final EditText etNamePlace;

    @NonNull
    public final StaticMapView staticMapView;

    @NonNull
    public final TextView tvTitlePlaces;

    private FragmentMyPlacesEditBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatButton btnEditPlace, @NonNull EditText etNamePlace,
            @NonNull StaticMapView staticMapView, @NonNull TextView tvTitlePlaces) {
        this.rootView = rootView;
        this.btnEditPlace = btnEditPlace;
        this.etNamePlace = etNamePlace;
        this.staticMapView = staticMapView;
        this.tvTitlePlaces = tvTitlePlaces;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyPlacesEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view unattached and without parent-specific LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyPlacesEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so bind always receives this layout's own root, which it
        // then casts to ScrollView.
        View root = inflater.inflate(R.layout.fragment_my_places_edit, parent, false);
        // addView on a null parent throws, so a true flag needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyPlacesEditBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // Reaching the code after this block means a lookup returned null. id then identifies that
        // view; a missing etNamePlace, for instance, leaves id equal to R.id.etNamePlace.
        missingId: {
            id = R.id.btnEditPlace;
            AppCompatButton btnEditPlace = (AppCompatButton) rootView.findViewById(id);
            if (btnEditPlace == null) {
                break missingId;
            }

            id = R.id.etNamePlace;
            EditText etNamePlace = (EditText) rootView.findViewById(id);
            if (etNamePlace == null) {
                break missingId;
            }

            id = R.id.staticMapView;
            // This cast requires the view under staticMapView to be a StaticMapView or a subclass
            // of it; another type throws ClassCastException.
            StaticMapView staticMapView = (StaticMapView) rootView.findViewById(id);
            if (staticMapView == null) {
                break missingId;
            }

            id = R.id.tvTitlePlaces;
            TextView tvTitlePlaces = (TextView) rootView.findViewById(id);
            if (tvTitlePlaces == null) {
                break missingId;
            }

            // Built only after all four lookups returned views, so no field of the binding is
            // null.
            return new FragmentMyPlacesEditBinding((ScrollView) rootView, btnEditPlace, etNamePlace,
                    staticMapView, tvTitlePlaces);
        }
        // The resource name of the failed id is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
