/*
 * Main TV screen that pairs a tabbed pager with a dashboard fragment added in code, and moves
 * D-pad focus between the tabs and the dashboard's connect button. Focus requests travel over the
 * message bus: a subscriber here focuses the connect button on request, and back publishes a
 * request for the tab layout. Default observers from TvActivityObserverUtils cover authentication,
 * server updates, jumping to the feedback tab and tab focus.
 */
package com.telnono.vpnnederland.activity;

import android.os.Bundle;
import android.view.View;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.adapter.TvMainPagerAdapter;
import com.telnono.vpnnederland.fragment.tv.DashboardTvFragment;
import com.telnono.vpnnederland.view.pager.TvViewPager;
import com.google.android.material.tabs.TabLayout;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.ui.util.TvActivityObserverUtils;

public class TvMainActivity extends BaseVpnNederlandActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tv_main);

        final TvMainPagerAdapter tvMainPagerAdapter =
                new TvMainPagerAdapter(getSupportFragmentManager());
        final TabLayout tabLayout = findViewById(R.id.tv_main_activity_tab_layout);
        final TvViewPager viewPager = findViewById(R.id.tv_main_activity_view_pager);
        viewPager.setAdapter(tvMainPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter has to
        // be set first.
        tabLayout.setupWithViewPager(viewPager);

        MessageBus.subscribe(
                MessageBusChannel.FOCUS_REQUEST_DASHBOARD_CONNECTION_DISCONNECTION_BUTTON,
                this, msg -> {
                    // The button belongs to DashboardTvFragment's view. It is made focusable
                    // before requestFocus because requestFocus fails on a view that can't take
                    // focus.
                    View connectionButton =
                            findViewById(R.id.dashboard_fragment_connect_btn);
                    connectionButton.setFocusable(true);
                    connectionButton.requestFocus();
                });

        // commit runs later on the main thread, so the dashboard and its connect button appear
        // only after this transaction executes.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.tv_main_activity_dashboard, new DashboardTvFragment()).commit();

        TvActivityObserverUtils.addDefaultUserAuthStateObserver(this, TvLandingActivity.class);
        TvActivityObserverUtils.addDefaultServerUpdateObserver(this);
        // The feedback tab index is found by its title resource, not by a fixed position.
        TvActivityObserverUtils.addDefaultGoToFeedbackObserver(this, tabLayout,
                tvMainPagerAdapter.getTitlePosition(
                        R.string.tv_tab_feedback));
        TvActivityObserverUtils.addDefaultFocusRequestTabLayoutObserver(this, tabLayout);
    }

    @Override
    public void onBackPressed() {
        View connectButton =
                findViewById(R.id.dashboard_fragment_connect_btn);
        View currentFocus = getCurrentFocus();
        // Back leaves through the default handling when nothing has focus or the connect button
        // already has it.
        if (currentFocus == null || currentFocus.equals(connectButton)) {
            super.onBackPressed();
        } else {
            // Otherwise back moves focus outward. If the focused view's accessibility parent is
            // anything other than a TabLayout, the tab layout is asked for focus. If that parent
            // is a TabLayout, or there is none, focus goes to the connect button.
            if (currentFocus.getParentForAccessibility() != null &&
                    !currentFocus.getParentForAccessibility().getClass().equals(TabLayout.class)) {
                MessageBus.publish(MessageBusChannel.FOCUS_REQUEST_TAB_LAYOUT, Message.getInstance());
            } else {
                findViewById(R.id.dashboard_fragment_connect_btn).setFocusable(true);
                findViewById(R.id.dashboard_fragment_connect_btn).requestFocus();
            }
        }
    }

}
