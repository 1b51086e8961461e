/*
 * Main phone and tablet screen. It inherits every VPN dialog hook from BaseVpnNederlandActivity,
 * inflates the drawer layout and hands the nav host's controller to MainActivityNavigation. Back
 * closes an open start drawer before it falls through to the default handling.
 */
package com.telnono.vpnnederland.activity;

import android.os.Bundle;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.Navigation;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.activity.navigation.MainActivityNavigation;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends BaseVpnNederlandActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.activity_main_toolbar));
        // The nav controller is looked up by an id inside activity_main, so setContentView must
        // come first.
        this.setActivityNavigation(MainActivityNavigation.of(this, Navigation.findNavController(this, R.id.nav_host_fragment)));
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return findViewById(R.id.activity_main_drawer_layout);
    }

    @Override
    public NavigationView getNavigationView() {
        return findViewById(R.id.activity_main_navigation_view);
    }

    @Override
    public void onBackPressed() {
        if (getDrawerLayout().isDrawerOpen(Gravity.START)) {
            getDrawerLayout().closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

}
