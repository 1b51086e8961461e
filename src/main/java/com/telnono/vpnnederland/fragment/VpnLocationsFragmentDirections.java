/*
 * Navigation directions for VpnLocationsFragment, offering one argument-free action to the
 * dashboard destination.
 */
package com.telnono.vpnnederland.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnono.vpnnederland.R;

public class VpnLocationsFragmentDirections {
    /**
     * Private constructor: the class only holds a static factory method.
     */
    private VpnLocationsFragmentDirections() {}

    @NonNull
    public static NavDirections dashboardFragment() {
        return new ActionOnlyNavDirections(R.id.dashboardFragment);
    }
}
