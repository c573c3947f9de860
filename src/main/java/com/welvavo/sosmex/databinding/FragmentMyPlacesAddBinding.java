/*
 * Wraps the fragment_my_places_add layout, whose ScrollView root holds a button, a checkbox, a
 * search field, a StaticMapView and a title. Callers inflate through one of the two inflate
 * methods, or call bind on a view they already have. bind fills the constructor's five child
 * arguments one lookup at a time. The fields are final and set once, so a binding keeps pointing
 * at the same views for its whole life.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.welvavo.sosmex.ui.widgets.staticmap.StaticMapView;

public final class FragmentMyPlacesAddBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatButton btnContinuePlace;

    @NonNull
    public final CheckBox checkPlaceCurrentLocation;

    @NonNull
    public final EditText etSearchMyPlace;

    @NonNull
    public final StaticMapView staticMapView;

    @NonNull
    public final TextView tvTitlePlaces;

    private FragmentMyPlacesAddBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatButton btnContinuePlace,
            @NonNull CheckBox checkPlaceCurrentLocation, @NonNull EditText etSearchMyPlace,
            @NonNull StaticMapView staticMapView, @NonNull TextView tvTitlePlaces) {
        this.rootView = rootView;
        this.btnContinuePlace = btnContinuePlace;
        this.checkPlaceCurrentLocation = checkPlaceCurrentLocation;
        this.etSearchMyPlace = etSearchMyPlace;
        this.staticMapView = staticMapView;
        this.tvTitlePlaces = tvTitlePlaces;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyPlacesAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment; the caller decides later where getRoot()
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyPlacesAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag is fixed, so root is always the inflated layout itself. The parent, when
        // given, only decides which LayoutParams type the root receives.
        View root = inflater.inflate(R.layout.fragment_my_places_add, parent, false);
        // Attaching is done here, after inflation, so both the attached and the detached paths
        // hand the same root to bind. The parent must be non-null whenever the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyPlacesAddBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // A null result from any lookup jumps past the return to the throw below, with id left on
        // the view that was not found. For example, a missing checkPlaceCurrentLocation ends with
        // id equal to R.id.checkPlaceCurrentLocation.
        missingId: {
            id = R.id.btnContinuePlace;
            AppCompatButton btnContinuePlace = (AppCompatButton) rootView.findViewById(id);
            if (btnContinuePlace == null) {
                break missingId;
            }

            id = R.id.checkPlaceCurrentLocation;
            CheckBox checkPlaceCurrentLocation = (CheckBox) rootView.findViewById(id);
            if (checkPlaceCurrentLocation == null) {
                break missingId;
            }

            id = R.id.etSearchMyPlace;
            EditText etSearchMyPlace = (EditText) rootView.findViewById(id);
            if (etSearchMyPlace == null) {
                break missingId;
            }

            id = R.id.staticMapView;
            // StaticMapView is an app widget; the layout must declare exactly this class (or a
            // subclass) under staticMapView for the cast to succeed.
            StaticMapView staticMapView = (StaticMapView) rootView.findViewById(id);
            if (staticMapView == null) {
                break missingId;
            }

            id = R.id.tvTitlePlaces;
            TextView tvTitlePlaces = (TextView) rootView.findViewById(id);
            if (tvTitlePlaces == null) {
                break missingId;
            }

            // Every argument is non-null at this point, which is what the @NonNull field
            // annotations rely on.
            return new FragmentMyPlacesAddBinding((ScrollView) rootView, btnContinuePlace,
                    checkPlaceCurrentLocation, etSearchMyPlace, staticMapView, tvTitlePlaces);
        }
        // The error text is a fixed prefix followed by the full resource name of the first absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
