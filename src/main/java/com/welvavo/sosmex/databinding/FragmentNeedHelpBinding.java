/*
 * Wraps the fragment_need_help layout, whose ScrollView root holds five AppCompatButtons, an
 * image, a LinearLayout, a RecyclerView and a description TextView. inflate builds the tree and
 * passes the root to bind. bind resolves all nine children in the order the fields are declared.
 * The nine views are stored in final non-null fields, so after a successful bind they stay fixed
 * for the life of the binding. bind never returns a partly filled binding: it either returns one
 * with every view or throws.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class FragmentNeedHelpBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatButton buttonCallCg;

    @NonNull
    public final AppCompatButton buttonCallPolice;

    @NonNull
    public final AppCompatButton buttonCallRnr;

    @NonNull
    public final AppCompatButton buttonLegalAdvice;

    @NonNull
    public final AppCompatButton buttonPsychologicalHelp;

    @NonNull
    public final ImageView ivWomenHug;

    @NonNull
    public final LinearLayout lyContainer;

    @NonNull
    public final RecyclerView rvInstitutions;

    @NonNull
    public final TextView tvNeedHelpDescription;

    private FragmentNeedHelpBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatButton buttonCallCg, @NonNull AppCompatButton buttonCallPolice,
            @NonNull AppCompatButton buttonCallRnr, @NonNull AppCompatButton buttonLegalAdvice,
            @NonNull AppCompatButton buttonPsychologicalHelp, @NonNull ImageView ivWomenHug,
            @NonNull LinearLayout lyContainer, @NonNull RecyclerView rvInstitutions,
            @NonNull TextView tvNeedHelpDescription) {
        this.rootView = rootView;
        this.buttonCallCg = buttonCallCg;
        this.buttonCallPolice = buttonCallPolice;
        this.buttonCallRnr = buttonCallRnr;
        this.buttonLegalAdvice = buttonLegalAdvice;
        this.buttonPsychologicalHelp = buttonPsychologicalHelp;
        this.ivWomenHug = ivWomenHug;
        this.lyContainer = lyContainer;
        this.rvInstitutions = rvInstitutions;
        this.tvNeedHelpDescription = tvNeedHelpDescription;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root has no container LayoutParams and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so root is this layout's own top view. The optional parent
        // only decides which LayoutParams the root gets.
        View root = inflater.inflate(R.layout.fragment_need_help, parent, false);
        // The manual addView means a true flag with a null parent throws NullPointerException;
        // callers that attach must supply the container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNeedHelpBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // The block is left at the first null lookup, and id then holds that view's id. For
        // example, if lyContainer is absent, the first six lookups succeed and the search stops on
        // the seventh, so the error names lyContainer and rvInstitutions is never searched for.
        missingId: {
            // The five buttons share the AppCompatButton type, so only their ids keep them apart;
            // a layout with two of these ids swapped binds each field to the other button without
            // any error.
            id = R.id.buttonCallCg;
            AppCompatButton buttonCallCg = (AppCompatButton) rootView.findViewById(id);
            if (buttonCallCg == null) {
                break missingId;
            }

            id = R.id.buttonCallPolice;
            AppCompatButton buttonCallPolice = (AppCompatButton) rootView.findViewById(id);
            if (buttonCallPolice == null) {
                break missingId;
            }

            id = R.id.buttonCallRnr;
            AppCompatButton buttonCallRnr = (AppCompatButton) rootView.findViewById(id);
            if (buttonCallRnr == null) {
                break missingId;
            }

            id = R.id.buttonLegalAdvice;
            AppCompatButton buttonLegalAdvice = (AppCompatButton) rootView.findViewById(id);
            if (buttonLegalAdvice == null) {
                break missingId;
            }

            id = R.id.buttonPsychologicalHelp;
            AppCompatButton buttonPsychologicalHelp = (AppCompatButton) rootView.findViewById(id);
            if (buttonPsychologicalHelp == null) {
                break missingId;
            }

            id = R.id.ivWomenHug;
            ImageView ivWomenHug = (ImageView) rootView.findViewById(id);
            if (ivWomenHug == null) {
                break missingId;
            }

            // lyContainer is a LinearLayout; the layout must declare that class or a subclass
            // under this id, or the cast throws ClassCastException.
            id = R.id.lyContainer;
            LinearLayout lyContainer = (LinearLayout) rootView.findViewById(id);
            if (lyContainer == null) {
                break missingId;
            }

            id = R.id.rvInstitutions;
            RecyclerView rvInstitutions = (RecyclerView) rootView.findViewById(id);
            if (rvInstitutions == null) {
                break missingId;
            }

            id = R.id.tvNeedHelpDescription;
            TextView tvNeedHelpDescription = (TextView) rootView.findViewById(id);
            if (tvNeedHelpDescription == null) {
                break missingId;
            }

            // All nine views are non-null here; the root cast additionally requires the layout's
            // top element to be a ScrollView.
            return new FragmentNeedHelpBinding((ScrollView) rootView, buttonCallCg, buttonCallPolice,
                    buttonCallRnr, buttonLegalAdvice, buttonPsychologicalHelp, ivWomenHug,
                    lyContainer, rvInstitutions, tvNeedHelpDescription);
        }
        // Looks up the resource name of whichever id stopped the search and puts it in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
