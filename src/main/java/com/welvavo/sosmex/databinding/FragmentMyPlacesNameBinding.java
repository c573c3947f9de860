/*
 * Binds the fragment_my_places_name layout: a ScrollView root with a save button, a name field and
 * a title TextView. inflate creates the tree and, if asked, adds it to a parent before passing the
 * root to bind. bind looks up the three children in turn and throws at the first one it cannot
 * find, so any binding it returns holds all three.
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

public final class FragmentMyPlacesNameBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatButton btnSavePlace;

    @NonNull
    public final EditText etNamePlace;

    @NonNull
    public final TextView tvTitlePlaces;

    private FragmentMyPlacesNameBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatButton btnSavePlace, @NonNull EditText etNamePlace,
            @NonNull TextView tvTitlePlaces) {
        this.rootView = rootView;
        this.btnSavePlace = btnSavePlace;
        this.etNamePlace = etNamePlace;
        this.tvTitlePlaces = tvTitlePlaces;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyPlacesNameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the returned root can be used as a fragment's content view
        // as it is.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyPlacesNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachment false here means root is the layout's top view and not the parent,
        // which bind's ScrollView cast depends on.
        View root = inflater.inflate(R.layout.fragment_my_places_name, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyPlacesNameBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // Each null result breaks out with id pointing at the view that failed. If btnSavePlace is
        // missing, no further lookups run and the message names btnSavePlace.
        missingId: {
            id = R.id.btnSavePlace;
            AppCompatButton btnSavePlace = (AppCompatButton) rootView.findViewById(id);
            if (btnSavePlace == null) {
                break missingId;
            }

            id = R.id.etNamePlace;
            EditText etNamePlace = (EditText) rootView.findViewById(id);
            if (etNamePlace == null) {
                break missingId;
            }

            id = R.id.tvTitlePlaces;
            TextView tvTitlePlaces = (TextView) rootView.findViewById(id);
            if (tvTitlePlaces == null) {
                break missingId;
            }

            // Reached only when all three views were found; the root must be a ScrollView for the
            // cast to pass.
            return new FragmentMyPlacesNameBinding((ScrollView) rootView, btnSavePlace, etNamePlace,
                    tvTitlePlaces);
        }
        // Gives the error the full resource name instead of the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
