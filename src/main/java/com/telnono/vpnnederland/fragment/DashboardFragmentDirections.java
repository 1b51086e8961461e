/*
 * Navigation directions from the dashboard. toVpnLocationsFragment returns an argument-free
 * NavDirections for the to_vpnLocationsFragment action, which the dashboard's change-location
 * click uses.
 */
package com.telnono.vpnnederland.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnono.vpnnederland.R;

public class DashboardFragmentDirections {
  private DashboardFragmentDirections() {
  }

  @NonNull
  public static NavDirections toVpnLocationsFragment() {
    return new ActionOnlyNavDirections(R.id.to_vpnLocationsFragment);
  }
}
