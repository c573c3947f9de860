/*
 * Holds typed references to the views of the navigation_view_home layout, whose root is a
 * NavigationView. inflate builds the view tree and passes its root to bind. bind looks up each
 * required child by id and wraps the header view in its own NavHeaderHomeBinding. It returns the
 * finished binding, or throws a NullPointerException that names the first id it could not find.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.google.android.material.navigation.NavigationView;

public final class NavigationViewHomeBinding implements ViewBinding {
    @NonNull
    private final NavigationView rootView;

    /**
     * This is a nested binding built by NavHeaderHomeBinding.bind over the header view, not the
     * header view itself.
     */
    @NonNull
    public final NavHeaderHomeBinding navHeaderHomeView;

    /**
     * This is the same object as rootView, because bind casts the root to NavigationView for both
     * fields.
     */
    @NonNull
    public final NavigationView navigationViewHome;

    @NonNull
    public final RecyclerView rvMenu;

    @NonNull
    public final TextView tvVersionApp;

    private NavigationViewHomeBinding(@NonNull NavigationView rootView,
            @NonNull NavHeaderHomeBinding navHeaderHomeView, @NonNull NavigationView navigationViewHome,
            @NonNull RecyclerView rvMenu, @NonNull TextView tvVersionApp) {
        this.rootView = rootView;
        this.navHeaderHomeView = navHeaderHomeView;
        this.navigationViewHome = navigationViewHome;
        this.rvMenu = rvMenu;
        this.tvVersionApp = tvVersionApp;
    }

    @Override
    @NonNull
    public NavigationView getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false leaves the returned view unattached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationViewHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attach set to false, and then added by hand only when
        // attachToParent is true, so bind always receives the layout root itself.
        View root = inflater.inflate(R.layout.navigation_view_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationViewHomeBinding bind(@NonNull View rootView) {
        // Records the id of the first missing view and reports it after the block.
        int id;
        // Every break from this labeled block skips the return and falls to the exception code,
        // with id holding the missing view's id. Only a root that contains all three ids reaches
        // the constructor.
        missingId: {
            View navHeaderHomeView;
            navHeaderHomeView = rootView.findViewById(R.id.navHeaderHomeView);
            if (navHeaderHomeView == null) {
                id = R.id.navHeaderHomeView;
                break missingId;
            }
            NavHeaderHomeBinding binding_navHeaderHomeView = NavHeaderHomeBinding.bind(navHeaderHomeView);
            // The root is cast without a check, so bind expects a NavigationView root and would
            // throw ClassCastException for any other view.
            NavigationView navigationViewHome = (NavigationView) rootView;
            RecyclerView rvMenu = (RecyclerView) rootView.findViewById(R.id.rvMenu);
            if (rvMenu == null) {
                id = R.id.rvMenu;
                break missingId;
            }
            TextView tvVersionApp = (TextView) rootView.findViewById(R.id.tvVersionApp);
            if (tvVersionApp == null) {
                id = R.id.tvVersionApp;
                break missingId;
            }
            return new NavigationViewHomeBinding((NavigationView) rootView, binding_navHeaderHomeView,
                    navigationViewHome, rvMenu, tvVersionApp);
        }
        // getResourceName turns the integer id into its resource name, so the message can show
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
