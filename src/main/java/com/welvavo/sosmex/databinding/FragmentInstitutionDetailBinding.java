/*
 * Gives typed access to the fragment_institution_detail layout: a ScrollView root plus an image, a
 * RecyclerView and a ShowMoreTextView, held in final fields. Both inflate overloads end in bind,
 * which can also be called directly on a view tree that already exists. bind either returns a
 * binding with every view filled in or throws, so callers never meet a null field.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.welvavo.sosmex.utils.widget.ShowMoreTextView;

public final class FragmentInstitutionDetailBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView ivInstitution;

    @NonNull
    public final RecyclerView rvUrls;

    @NonNull
    public final ShowMoreTextView tvInstitutionDescription;

    private FragmentInstitutionDetailBinding(@NonNull ScrollView rootView,
            @NonNull ImageView ivInstitution, @NonNull RecyclerView rvUrls,
            @NonNull ShowMoreTextView tvInstitutionDescription) {
        this.rootView = rootView;
        this.ivInstitution = ivInstitution;
        this.rvUrls = rvUrls;
        this.tvInstitutionDescription = tvInstitutionDescription;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInstitutionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the root's layout_ attributes are not matched to any container
        // and the new view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInstitutionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here; the parent only supplies LayoutParams for the root.
        // With attachment true, the inflater would return the parent instead, and bind would look
        // for the ids in the wrong tree.
        View root = inflater.inflate(R.layout.fragment_institution_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInstitutionDetailBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // Each lookup stores its id before the search and leaves this block on the first null. For
        // example, a layout without rvUrls exits with id still equal to R.id.rvUrls, and that id
        // is what the exception names.
        missingId: {
            id = R.id.ivInstitution;
            ImageView ivInstitution = (ImageView) rootView.findViewById(id);
            if (ivInstitution == null) {
                break missingId;
            }

            id = R.id.rvUrls;
            RecyclerView rvUrls = (RecyclerView) rootView.findViewById(id);
            if (rvUrls == null) {
                break missingId;
            }

            id = R.id.tvInstitutionDescription;
            ShowMoreTextView tvInstitutionDescription = (ShowMoreTextView) rootView.findViewById(id);
            if (tvInstitutionDescription == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ScrollView; any other root type fails
            // here with a ClassCastException rather than the missing-view error.
            return new FragmentInstitutionDetailBinding((ScrollView) rootView, ivInstitution,
                    rvUrls, tvInstitutionDescription);
        }
        // Resolves the numeric id to its full resource name, so the message says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
