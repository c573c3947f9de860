/*
 * Binds the views of the activity_home_sos_detail layout to typed fields. inflate builds the view
 * tree and hands it to bind, which looks up eight child views by id and throws on the first one
 * that is absent. Otherwise bind returns a binding whose fields all hold non-null views. getRoot
 * gives back the NestedScrollView at the top of the tree.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

/** @noinspection ALL*/
public final class ActivityHomeSosDetailBinding implements ViewBinding {
    /**
     * bind casts the view it is given to NestedScrollView, so a root of any other class makes bind
     * throw ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public field is set once by the private constructor and is non-null whenever bind
     * succeeds.
     */
    @NonNull
    public final AppCompatButton buttonCallEmergency;

    @NonNull
    public final AppCompatButton buttonCancelSOS;

    @NonNull
    public final ImageView ivMarkerSos;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final PulsatorLayout plHomeSos;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvTimerSosDetail;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so the only way to get an instance is through inflate or bind, and both come here
     * only after every view was found.
     */
    private ActivityHomeSosDetailBinding(
            @NonNull NestedScrollView rootView,
            @NonNull AppCompatButton buttonCallEmergency,
            @NonNull AppCompatButton buttonCancelSOS,
            @NonNull ImageView ivMarkerSos,
            @NonNull LinearLayout linearLayout3,
            @NonNull PulsatorLayout plHomeSos,
            @NonNull TextView tvLocation,
            @NonNull TextView tvTimerSosDetail,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.buttonCallEmergency = buttonCallEmergency;
        this.buttonCancelSOS = buttonCancelSOS;
        this.ivMarkerSos = ivMarkerSos;
        this.linearLayout3 = linearLayout3;
        this.plHomeSos = plHomeSos;
        this.tvLocation = tvLocation;
        this.tvTimerSosDetail = tvTimerSosDetail;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the layout params written on the root in the XML are not
     * applied.
     */
    @NonNull
    public static ActivityHomeSosDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeSosDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is always inflated with attach set to false and added by hand below. Passing
        // a parent still lets the root take layout params that fit that parent.
        View root = inflater.inflate(R.layout.activity_home_sos_detail, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeSosDetailBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it holds the id of the first missing
        // view. For example, if ivMarkerSos is absent, id is R.id.ivMarkerSos and the five views
        // after it are never looked up.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw
        // below.
        missingId: {
            id = com.welvavo.sosmex.R.id.buttonCallEmergency;
            AppCompatButton buttonCallEmergency = rootView.findViewById(id);
            if (buttonCallEmergency == null) { break missingId; }

            id = com.welvavo.sosmex.R.id.buttonCancelSOS;
            AppCompatButton buttonCancelSOS = rootView.findViewById(id);
            if (buttonCancelSOS == null) { break missingId; }

            id = com.welvavo.sosmex.R.id.ivMarkerSos;
            ImageView ivMarkerSos = rootView.findViewById(id);
            if (ivMarkerSos == null) { break missingId; }

            id = com.welvavo.sosmex.R.id.linearLayout3;
            LinearLayout linearLayout3 = rootView.findViewById(id);
            if (linearLayout3 == null) { break missingId; }

            id = com.welvavo.sosmex.R.id.plHomeSos;
            PulsatorLayout plHomeSos = rootView.findViewById(id);
            if (plHomeSos == null) { break missingId; }

            id = com.welvavo.sosmex.R.id.tvLocation;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) { break missingId; }

            id = com.welvavo.sosmex.R.id.tvTimerSosDetail;
            TextView tvTimerSosDetail = rootView.findViewById(id);
            if (tvTimerSosDetail == null) { break missingId; }

            id = com.welvavo.sosmex.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) { break missingId; }

            // Reached only when all eight lookups found a view.
            return new ActivityHomeSosDetailBinding((NestedScrollView) rootView, buttonCallEmergency,
                    buttonCancelSOS, ivMarkerSos, linearLayout3, plHomeSos, tvLocation,
                    tvTimerSosDetail, tvTitle
            );
        }
        // getResourceName gives package:type/entry, for example com.welvavo.sosmex:id/tvTitle, so
        // the message is readable rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is named; views after it in the order are not reported even
        // if they are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
