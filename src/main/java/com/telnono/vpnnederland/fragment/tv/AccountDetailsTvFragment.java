/*
 * Adapts the shared account details screen for TV remote navigation. onCreateView switches the
 * binding to TV mode and wires three things: scaling or bounce animations on focus, scrolling the
 * ScrollView to the focused end, and a renew click that publishes a START_WEB_VIEW_INTENT with the
 * user's extend URL. Each binding pass then rebuilds the up/left/right focus chain, which depends
 * on whether the renew section is visible. setUserVisibleHint makes the activity's dashboard
 * connect button unfocusable while this page is shown.
 */
package com.telnono.vpnnederland.fragment.tv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ScrollView;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.fragment.AccountDetailsFragment;
import com.telnono.vpnnederland.utils.FocusUtils;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;

public class AccountDetailsTvFragment extends AccountDetailsFragment {

    private View fragmentView;
    private boolean isVisibleToUser;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The return value is ignored because the root is read from accountDetailsBinding, which
        // the parent call has to populate first.
        super.onCreateView(inflater, container, savedInstanceState);
        accountDetailsBinding.setIsTvView(true);
        fragmentView = accountDetailsBinding.getRoot();
        ScrollView scrollView = fragmentView.findViewById(R.id.fragment_account_details_scroll_view);
        scrollView.setSmoothScrollingEnabled(true);

        // The renew button sits at the top of the scroll content, so focusing it scrolls back to
        // the origin to keep it on screen.
        fragmentView.findViewById(R.id.account_details_fragment_renew_btn).setOnFocusChangeListener(((view, hasFocus) -> {
            FocusUtils.scaleMainActivityButton(view, hasFocus);
            if(hasFocus)
                scrollView.smoothScrollTo(0, 0);
        }));

        fragmentView.findViewById(R.id.account_details_fragment_sign_out_btn).setOnFocusChangeListener((view, hasFocus) -> {
            FocusUtils.scaleView(view,hasFocus, 1.1f);
            // When fragment sign out is focused start animation
            if(hasFocus)
                view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bounce_animation));
            else
                // When se focus loose  the clear animation
                view.clearAnimation();
        });

        // This is a click listener, separate from the focus listener above, so both stay attached;
        // user is inherited from AccountDetailsFragment.
        fragmentView.findViewById(R.id.account_details_fragment_renew_btn).setOnClickListener(view -> {
            MessageBus.publish(MessageBusChannel.START_WEB_VIEW_INTENT, Message.getInstance().set("url",user.getExtendUrl()));
        });

        fragmentView.findViewById(R.id.account_details_rate_us_link).setOnFocusChangeListener((view, hasFocus) -> {
            FocusUtils.scaleMainActivityTextLinkLeftMiddle(view, hasFocus);
            // getBottom is the scroll view's bottom edge in its parent, at least as far as any
            // content offset it can reach, so ScrollView clamps it to the maximum and lands at the
            // end where the link sits.
            if(hasFocus)
                scrollView.smoothScrollTo(0, scrollView.getBottom());
        });

        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // Method always called after new data are rendered on
    // user interface view to provide all logic here
    @Override
    protected void executePendingBindings() {
        super.executePendingBindings();

        //Setup correct left right next focus
        FocusUtils.setSimpleLeftAndRightNextFocusNoDashboard(fragmentView, R.id.account_details_fragment_renew_btn);
        FocusUtils.setSimpleLeftAndRightNextFocusNoDashboard(fragmentView, R.id.account_details_rate_us_link);
        FocusUtils.setSimpleLeftAndRightNextFocusNoDashboard(fragmentView, R.id.account_details_fragment_sign_out_btn);

        // This runs after every binding pass, so each branch must overwrite the listener the other
        // branch may have set; the no-op listener returning false replaces the tab-layout listener
        // on the link and lets normal D-pad handling move up to the renew button.
        if(fragmentView.findViewById(R.id.account_details_fragment_renew_sync_section).getVisibility() == View.VISIBLE) {
            fragmentView.findViewById(R.id.account_details_rate_us_link).setOnKeyListener((view, keyCode, keyEvent) -> false);
            fragmentView.findViewById(R.id.account_details_rate_us_link).setNextFocusUpId(R.id.account_details_fragment_renew_btn);

            fragmentView.findViewById(R.id.account_details_fragment_renew_btn)
                    .setOnKeyListener(FocusUtils.onUpTabLayoutFocusRequest());

        } else {
            // With the renew section hidden, the rate-us link is the topmost control, so it takes
            // the up-to-tab-layout listener instead.
            fragmentView.findViewById(R.id.account_details_rate_us_link)
                    .setOnKeyListener(FocusUtils.onUpTabLayoutFocusRequest());
        }
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // The connect button only exists while the dashboard is in the activity's layout, hence
        // the null checks. Making it unfocusable while this page is visible keeps D-pad focus from
        // jumping to it, and it becomes focusable again once the hint turns false.
        if (getActivity()!=null && getActivity().findViewById(R.id.dashboard_fragment_connect_btn)!=null)
            getActivity().findViewById(R.id.dashboard_fragment_connect_btn).setFocusable(!isVisibleToUser);
    }

}
