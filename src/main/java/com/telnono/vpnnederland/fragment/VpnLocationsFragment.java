/*
 * Screen that lists VPN locations in tabs and leads back to the dashboard. onCreateView inflates
 * the data-bound layout, sets the title and top notification, and connects a ViewPager of child
 * pages to a TabLayout. The back button navigates to the dashboard and logs a navigation failure
 * instead of crashing. onActivityCreated also listens on the GO_TO_DASHBOARD channel and navigates
 * when the message's flag is true, clearing the flag first so the same message does not trigger
 * navigation again.
 */
package com.telnono.vpnnederland.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.adapter.VpnLocationsFragmentPagerAdapter;
import com.telnono.vpnnederland.databinding.FragmentVpnLocationsBinding;
import com.google.android.material.tabs.TabLayout;
import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.repository.UserRepository;
import com.brimerex.android.ui.controller.TopNotificationViewController;
import com.brimerex.android.ui.fragment.BaseVpnLocationsFragment;
import com.brimerex.android.ui.service.NetworkConnectionService;

import javax.inject.Inject;

public class VpnLocationsFragment extends BaseVpnLocationsFragment {

    /**
     * Both view references are nullable because they exist only between onCreateView and the
     * destruction of the view.
     */
    @Nullable
    private FragmentVpnLocationsBinding fragmentVpnLocationsBinding;
    @Nullable
    private View fragmentView;

    /**
     * Set by VpnLocationsFragment__MemberInjector.
     */
    @Inject UserRepository userRepository;
    @Inject NetworkConnectionService networkConnectionService;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentVpnLocationsBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_vpn_locations, container, false);

        fragmentVpnLocationsBinding.setFragmentTitle(getString(R.string.vpn_locations_title));

        TopNotificationViewController.initializePrimaryStyle(getViewLifecycleOwner(),
                fragmentVpnLocationsBinding.topNotification);
        // Applies the title and notification bindings right away instead of waiting for the next
        // frame.
        fragmentVpnLocationsBinding.executePendingBindings();

        fragmentView = fragmentVpnLocationsBinding.getRoot();
        // Storing the binding on the root view lets code that only has the view get the binding
        // back.
        fragmentView.setTag(fragmentVpnLocationsBinding);

        TabLayout tabLayout = fragmentView.findViewById(R.id.fragment_vpn_locations_tab_layout);
        VpnLocationsFragmentPagerAdapter pagerAdapter =
                new VpnLocationsFragmentPagerAdapter(getChildFragmentManager());
        ViewPager viewPager = fragmentView.findViewById(R.id.fragment_vpn_locations_view_pager);
        viewPager.setAdapter(pagerAdapter);
        // Tabs are created from the adapter's pages, and tab selection and page swipes stay in
        // step.
        tabLayout.setupWithViewPager(viewPager);

        View.OnClickListener navigateToDashboard = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // findNavController throws IllegalStateException when no NavController is
                // attached, and navigate throws IllegalArgumentException when the action is
                // unknown from the current destination; both are logged.
                try {
                    Navigation.findNavController(fragmentView).navigate(
                            VpnLocationsFragmentDirections.dashboardFragment());
                } catch (IllegalArgumentException | IllegalStateException exception) {
                    Logger.e(getClass().getSimpleName(),
                            "Unable to change location to dashboard! ", exception);
                }
            }
        };

        fragmentView.findViewById(R.id.title_top_back_btn).setOnClickListener(navigateToDashboard);

        return fragmentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener is tied to the view lifecycle, so it stops once the view is destroyed.
        MessageBus.subscribe(MessageBusChannel.GO_TO_DASHBOARD, getViewLifecycleOwner(), message -> {
            if ((Boolean) message.get("goToDashboard")) {
                // The flag is cleared before navigating, so a later delivery of the same message
                // does not navigate a second time.
                message.set("goToDashboard", false);
                Navigation.findNavController(fragmentView)
                        .navigate(VpnLocationsFragmentDirections.dashboardFragment());
            }
        });
    }

}
