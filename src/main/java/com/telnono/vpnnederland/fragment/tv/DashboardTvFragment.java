/*
 * TV variant of the dashboard. It switches the binding to TV mode and applies that at once, gives
 * the connect button a bounce animation while focused plus an up/right key listener from
 * FocusUtils, and takes the change-location layout out of focus and click handling.
 */
package com.telnono.vpnnederland.fragment.tv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.fragment.DashboardFragment;
import com.telnono.vpnnederland.utils.FocusUtils;

public class DashboardTvFragment extends DashboardFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        fragmentDashboardBinding.setIsTvView(true);
        // Applies the TV flag synchronously so the view already reflects TV mode before the
        // listeners below are attached, rather than waiting for the next frame.
        fragmentDashboardBinding.executePendingBindings();

        view.findViewById(R.id.dashboard_fragment_connect_btn).setOnFocusChangeListener((view1, hasFocus) -> {
            // When connect button is focused start animation
            if(hasFocus)
                view1.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bounce_animation));
            else
                // When se focus loose  the clear animation
                view1.clearAnimation();
        });

        // Unfocusable and unclickable, so the D-pad skips it and it cannot be activated on TV.
        view.findViewById(R.id.dashboard_fragment_change_location_layout).setFocusable(false);
        view.findViewById(R.id.dashboard_fragment_change_location_layout).setClickable(false);

        view.findViewById(R.id.dashboard_fragment_connect_btn).setOnKeyListener(FocusUtils.onUpAndRightTabLayoutFocusRequest());

        return view;
    }
}
