/*
 * Binds the views of the activity_new_home layout, whose root is a DrawerLayout, to typed fields.
 * inflate builds the tree and passes it to bind, which checks nine child ids in field order and
 * stops at the first missing one. Two of the found views are included layouts and are wrapped by
 * their own binding classes, NavigationViewHomeBinding and ToolbarSosmexBinding. The drawer needs
 * no lookup because it is the root.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** @noinspection ALL*/
public final class ActivityNewHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot. If the root is not a DrawerLayout, bind throws ClassCastException at
     * its first cast.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Found under the id bottom_app_bar, whose name differs from this field's name.
     */
    @NonNull
    public final BottomAppBar bottomAppBar;

    @NonNull
    public final CoordinatorLayout clBottomBar;

    /**
     * Holds the same object as rootView, so getRoot() and this field point to one drawer.
     */
    @NonNull
    public final DrawerLayout dlHomeNavigation;

    @NonNull
    public final FloatingActionButton fabEmergencyButton;

    @NonNull
    public final FrameLayout ftContainer;

    /**
     * The binding of an included layout, built from the view with id navigationHomeView rather
     * than being a single view itself.
     */
    @NonNull
    public final NavigationViewHomeBinding navigationHomeView;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Likewise wraps the included view with id toolbarLayout in its own binding.
     */
    @NonNull
    public final ToolbarSosmexBinding toolbarLayout;

    @NonNull
    public final TextView tvLeftDashboardOption;

    @NonNull
    public final TextView tvRightDashboardOption;

    /**
     * Only inflate and bind reach this private constructor, and only after all lookups succeed.
     */
    private ActivityNewHomeBinding(
            @NonNull DrawerLayout rootView,
            @NonNull BottomAppBar bottomAppBar,
            @NonNull CoordinatorLayout clBottomBar,
            @NonNull DrawerLayout dlHomeNavigation,
            @NonNull FloatingActionButton fabEmergencyButton,
            @NonNull FrameLayout ftContainer,
            @NonNull NavigationViewHomeBinding navigationHomeView,
            @NonNull RelativeLayout rootLayout,
            @NonNull ToolbarSosmexBinding toolbarLayout,
            @NonNull TextView tvLeftDashboardOption,
            @NonNull TextView tvRightDashboardOption
    ) {
        this.rootView = rootView;
        this.bottomAppBar = bottomAppBar;
        this.clBottomBar = clBottomBar;
        this.dlHomeNavigation = dlHomeNavigation;
        this.fabEmergencyButton = fabEmergencyButton;
        this.ftContainer = ftContainer;
        this.navigationHomeView = navigationHomeView;
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.tvLeftDashboardOption = tvLeftDashboardOption;
        this.tvRightDashboardOption = tvRightDashboardOption;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the layout params written on the root in the XML are not
     * applied.
     */
    @NonNull
    public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewHomeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches here. Attaching is done separately, so bind always receives the
        // new root rather than the parent that inflate would return on attach.
        View root = inflater.inflate(R.layout.activity_new_home, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewHomeBinding bind(@NonNull View rootView) {
        // id holds the id of the current lookup, so after a break it names the first view not
        // found. For example, if clBottomBar is missing, id is R.id.clBottomBar, and
        // bottom_app_bar is the only view checked before it.
        int id;
        missingId: {
            id = com.welvavo.sosmex.R.id.bottom_app_bar;
            BottomAppBar bottomAppBar = rootView.findViewById(id);
            if (bottomAppBar == null) { break missingId; }

            id = com.welvavo.sosmex.R.id.clBottomBar;
            CoordinatorLayout clBottomBar = rootView.findViewById(id);
            if (clBottomBar == null) { break missingId; }

            // The root serves as the drawer with no null check. This cast throws
            // ClassCastException if the layout root has another type.
            DrawerLayout dlHomeNavigation = (DrawerLayout) rootView;

            // R here and com.welvavo.sosmex.R above name the same class through the import.
            id = R.id.fabEmergencyButton;
            FloatingActionButton fabEmergencyButton = rootView.findViewById(id);
            if (fabEmergencyButton == null) { break missingId; }

            id = com.welvavo.sosmex.R.id.ftContainer;
            FrameLayout ftContainer = rootView.findViewById(id);
            if (ftContainer == null) { break missingId; }

            id = R.id.navigationHomeView;
            View navigationHomeView = rootView.findViewById(id);
            // The null check comes before the child bind, so a missing include is reported by this
            // method with its own id.
            if (navigationHomeView == null) { break missingId; }
            // The included layout's inner views are resolved by NavigationViewHomeBinding.bind,
            // not by the lookups in this block.
            NavigationViewHomeBinding _navigationHomeView = NavigationViewHomeBinding
                    .bind(navigationHomeView);

            id = com.welvavo.sosmex.R.id.rootLayout;
            RelativeLayout rootLayout = rootView.findViewById(id);
            if (rootLayout == null) { break missingId; }

            id = com.welvavo.sosmex.R.id.toolbarLayout;
            View toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) { break missingId; }
            // Follows the same pattern as the navigation include: find the included root, then
            // hand it to its binding class.
            ToolbarSosmexBinding _toolbarLayout = ToolbarSosmexBinding.bind(toolbarLayout);

            id = R.id.tvLeftDashboardOption;
            TextView tvLeftDashboardOption = rootView.findViewById(id);
            if (tvLeftDashboardOption == null) { break missingId; }

            id = R.id.tvRightDashboardOption;
            TextView tvRightDashboardOption = rootView.findViewById(id);
            if (tvRightDashboardOption == null) { break missingId; }

            // Reached only after all nine lookups succeed and both includes are bound.
            return new ActivityNewHomeBinding((DrawerLayout) rootView, bottomAppBar, clBottomBar,
                    dlHomeNavigation, fabEmergencyButton, ftContainer, _navigationHomeView,
                    rootLayout, _toolbarLayout, tvLeftDashboardOption, tvRightDashboardOption
            );
        }
        // The resource name, such as com.welvavo.sosmex:id/clBottomBar, makes the failure point
        // to the exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported; the views after it in the order are never
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
