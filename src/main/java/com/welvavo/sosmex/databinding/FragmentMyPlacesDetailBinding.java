/*
 * Binds the fragment_my_places_detail layout, a RelativeLayout root containing a search field, a
 * floating add button, a progress bar, a RecyclerView and two TextViews. inflate produces the root
 * and hands it to bind. bind resolves the six children in a fixed order and either builds the
 * binding or throws NullPointerException naming the first absent id. Because each field is final
 * and checked before construction, code using this binding can touch any view without null checks.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMyPlacesDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etSearchPlace;

    @NonNull
    public final FloatingActionButton fabAddNewPlace;

    @NonNull
    public final ProgressBar progressPlaces;

    @NonNull
    public final RecyclerView rvPlacesDetail;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitlePlaces;

    private FragmentMyPlacesDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etSearchPlace, @NonNull FloatingActionButton fabAddNewPlace,
            @NonNull ProgressBar progressPlaces, @NonNull RecyclerView rvPlacesDetail,
            @NonNull TextView tvMessage, @NonNull TextView tvTitlePlaces) {
        this.rootView = rootView;
        this.etSearchPlace = etSearchPlace;
        this.fabAddNewPlace = fabAddNewPlace;
        this.progressPlaces = progressPlaces;
        this.rvPlacesDetail = rvPlacesDetail;
        this.tvMessage = tvMessage;
        this.tvTitlePlaces = tvTitlePlaces;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyPlacesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the returned root has not yet been placed in any
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyPlacesDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout's top view even when parent is given. bind later
        // casts that view to RelativeLayout, which would fail if the parent came back instead.
        View root = inflater.inflate(R.layout.fragment_my_places_detail, parent, false);
        // Precondition: parent is non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyPlacesDetailBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // The block is left early on the first null lookup. Since id is written before every
        // search, it always holds the id that failed. If rvPlacesDetail and tvMessage are both
        // missing, only rvPlacesDetail is reported.
        missingId: {
            id = R.id.etSearchPlace;
            EditText etSearchPlace = (EditText) rootView.findViewById(id);
            if (etSearchPlace == null) {
                break missingId;
            }

            id = R.id.fabAddNewPlace;
            FloatingActionButton fabAddNewPlace = (FloatingActionButton) rootView.findViewById(id);
            if (fabAddNewPlace == null) {
                break missingId;
            }

            id = R.id.progressPlaces;
            ProgressBar progressPlaces = (ProgressBar) rootView.findViewById(id);
            if (progressPlaces == null) {
                break missingId;
            }

            id = R.id.rvPlacesDetail;
            RecyclerView rvPlacesDetail = (RecyclerView) rootView.findViewById(id);
            if (rvPlacesDetail == null) {
                break missingId;
            }

            // tvMessage and tvTitlePlaces are both plain TextViews; only their ids tell them
            // apart, so a swapped id in the layout would bind each to the other without any error.
            id = R.id.tvMessage;
            TextView tvMessage = (TextView) rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitlePlaces;
            TextView tvTitlePlaces = (TextView) rootView.findViewById(id);
            if (tvTitlePlaces == null) {
                break missingId;
            }

            // The root cast needs the layout's top element to be a RelativeLayout; another type
            // throws ClassCastException here.
            return new FragmentMyPlacesDetailBinding((RelativeLayout) rootView, etSearchPlace,
                    fabAddNewPlace, progressPlaces, rvPlacesDetail, tvMessage, tvTitlePlaces);
        }
        // Converts the failing id into its resource name so the exception identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
