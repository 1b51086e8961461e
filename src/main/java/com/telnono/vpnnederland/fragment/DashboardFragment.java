/*
 * Dashboard screen that shows the selected server, the connection state, data usage and a
 * connection timer. It also fills in the view hooks that BaseDashboardFragment calls: server, user
 * status and internet status, plus the error, security-validation and loading dialogs.
 * onCreateView inflates the binding and seeds its flags from the current user and network state.
 * onViewCreated wires the change-location and connect buttons and subscribes to VPN state changes,
 * which start the chronometer on CONNECTED and stop it on DISABLED. The fields userData,
 * connectionBucket, networkConnectionService, sharedPreferencesRepository and server come from the
 * base class.
 */
package com.telnono.vpnnederland.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.databinding.FragmentDashboardBinding;
import com.telnono.vpnnederland.dialog.DashboardLoadingDialog;
import com.telnono.vpnnederland.dialog.ErrorDialog;
import com.telnono.vpnnederland.dialog.VpnSecurityValidationDialog;
import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.preferences.repository.SharedPreferencesKey;
import com.brimerex.android.common.state.VpnState;
import com.brimerex.android.model.User;
import com.brimerex.android.ui.activity.BaseVpnServiceActions;
import com.brimerex.android.ui.controller.DataUsageProgressViewController;
import com.brimerex.android.ui.controller.TopNotificationViewController;
import com.brimerex.android.ui.fragment.BaseDashboardFragment;
import com.brimerex.android.ui.util.DialogUtils;
import com.brimerex.android.util.UserUtils;

import java.util.Date;

public class DashboardFragment extends BaseDashboardFragment {

    protected FragmentDashboardBinding fragmentDashboardBinding;
    private View fragmentView;
    /**
     * Holds the loading dialog shown by setDashboardSecurityScreen, so that
     * removeDashboardSecurityScreen and onDestroy can dismiss it.
     */
    private Dialog loadingDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogUtils.dismissDialog(loadingDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentDashboardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        DataUsageProgressViewController.initializePrimaryStyle(
                getViewLifecycleOwner(),
                fragmentDashboardBinding.dataUsageProgress,
                true
        );
        TopNotificationViewController.initializePrimaryStyle(
                getViewLifecycleOwner(),
                fragmentDashboardBinding.topNotification
        );

        // The current user must be non-null here, because its methods are called directly.
        User user = userData.getValue();
        fragmentDashboardBinding.setIsStatusExpired(UserUtils.isStatusExpired(user));
        fragmentDashboardBinding.setIsEmailVerified(user.isEmailVerified());
        fragmentDashboardBinding.setIsInternetConnected(networkConnectionService.isNetworkConnected());
        fragmentDashboardBinding.setIsFreeAccount(user.getTrafficUsage().getIsFreeAccount());
        // The TV-view flag is always false on this screen.
        fragmentDashboardBinding.setIsTvView(Boolean.FALSE);
        // Applies the seeded flags at once so the first layout already shows them.
        fragmentDashboardBinding.executePendingBindings();

        fragmentView = fragmentDashboardBinding.getRoot();
        fragmentView.setTag(fragmentDashboardBinding);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final View.OnClickListener changeLocationListener = new View.OnClickListener() {
            @Override
            public void onClick(final View clickedView) {
                // findNavController throws IllegalStateException when no controller is found, and
                // navigate throws IllegalArgumentException for an action it cannot resolve; either
                // is logged instead of crashing.
                try {
                    Navigation.findNavController(fragmentView).navigate(DashboardFragmentDirections.toVpnLocationsFragment());
                } catch (IllegalArgumentException | IllegalStateException e) {
                    Logger.e(this.getClass().getSimpleName(), "Unable to change location to dashboard! ", e);
                }
            }
        };
        fragmentView.findViewById(R.id.dashboard_fragment_change_location_layout).setOnClickListener(changeLocationListener);

        fragmentDashboardBinding.dashboardFragmentConnectBtn.setOnClickListener(v -> {
            // Toggles on the bound connection flag. When not connected, the server is first
            // recorded as the explicit reconnect target and then a connection is requested;
            // otherwise a disconnection is requested. The host activity must implement
            // BaseVpnServiceActions or the cast fails.
            if (!fragmentDashboardBinding.getIsConnected()) {
                connectionBucket.setExplicitReconnectServer(server);
                ((BaseVpnServiceActions) getActivity()).requestVpnConnection(server);
            } else {
                ((BaseVpnServiceActions) getActivity()).requestVpnDisconnection(true);
            }
        });

        MessageBus.subscribe(MessageBusChannel.VPN_STATE_CHANGED, getViewLifecycleOwner(), message -> {
            if (message != null) {
                VpnState state = message.getVpnState("state");
                switch (state) {
                    case CONNECTED:
                        attachChronometer(true);
                        break;
                    case DISABLED:
                        attachChronometer(false);
                        break;
                    // Any other state leaves the chronometer as it is.
                    default:
                        break;
                }
            }
        });

        userData.getLiveData().observe(getViewLifecycleOwner(), user -> {
            if (user != null) {
                // Only re-applies pending bindings; no new values are set on the binding here.
                fragmentDashboardBinding.executePendingBindings();
            }
        });
    }

    @Override
    protected Dialog makeVpnSecurityValidationDialogInstance() {
        return VpnSecurityValidationDialog.getInstance(this.getContext());
    }

    @Override
    protected void setDashboardServer() {
        fragmentDashboardBinding.setServer(server);
        // After pushing the server and connection flag, invalidateAll makes every binding
        // expression re-evaluate, and executePendingBindings applies them immediately.
        fragmentDashboardBinding.setIsConnected(this.isServerConnected());
        fragmentDashboardBinding.invalidateAll();
        fragmentDashboardBinding.executePendingBindings();
    }

    @Override
    protected void setUserStatus(final User user) {
        // Only the expired flag is refreshed; the email-verified and free-account flags keep the
        // values set in onCreateView.
        fragmentDashboardBinding.setIsStatusExpired(UserUtils.isStatusExpired(user));
    }

    @Override
    protected void setInternetConnectionStatus(@Nullable Boolean isInternetConnected) {
        // A null status is passed to the binding as it is.
        fragmentDashboardBinding.setIsInternetConnected(isInternetConnected);
        fragmentDashboardBinding.executePendingBindings();
    }

    @Override
    protected Dialog makeErrorDialogInstance() {
        return ErrorDialog.getInstanceForAppClosing(this.getActivity());
    }

    @Override
    protected void setDashboardSecurityScreen() {
        // Avoids stacking a second loading dialog while one is showing; a dismissed dialog is
        // replaced by a new one.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = DashboardLoadingDialog.getInstance(getActivity());
            loadingDialog.show();
        }
    }

    @Override
    protected void removeDashboardSecurityScreen() {
        DialogUtils.dismissDialog(loadingDialog);
    }

    private void attachChronometer(boolean isConnected) {
        Chronometer chronometer = fragmentView.findViewById(R.id.dashboard_fragment_chronometer);
        chronometer.setTypeface(ResourcesCompat.getFont(this.getActivity(), R.font.montserrat_chrono));

        if (isConnected) {
            // A stored 0 is treated as "starting now", which gives an elapsed time of 0. A
            // negative value is an offset added to the current time, so -90000 becomes a start 90
            // s ago with 90000 ms elapsed. A positive value is used as a wall-clock time in
            // milliseconds.
            long startTime = sharedPreferencesRepository.getLong(SharedPreferencesKey.CHRONOMETER_START_TIME);
            if (startTime == 0) {
                startTime = new Date().getTime();
            }

            if (startTime < 0) {
                startTime = startTime + new Date().getTime();
            }

            long elapsedTime = (new Date().getTime() - startTime);
            // The base is set back on the elapsedRealtime clock by the wall-clock elapsed time, so
            // the display continues from the stored start. For example, 90000 ms elapsed gives
            // base = now − 90000 and shows 1:30 as "00:01:30".
            if (startTime > 0) {
                chronometer.setBase(SystemClock.elapsedRealtime() - elapsedTime);

                setChronometerFormat(chronometer);

                // The format is re-checked on every tick so the prefix changes as the hour
                // thresholds are crossed.
                chronometer.setOnChronometerTickListener(this::setChronometerFormat);

                chronometer.start();
            }
        } else {
            // Stopping freezes the displayed time; the base is left unchanged.
            chronometer.stop();
        }
    }

    private void setChronometerFormat(Chronometer chrono) {
        // Elapsed time is measured on the same clock that setBase used.
        long millis = SystemClock.elapsedRealtime() - chrono.getBase();

        // Under 3600 s, "12:34" becomes "00:12:34"; under 36000 s, "1:02:03" becomes "01:02:03";
        // from then on no prefix is added.
        if ((millis / 1000) < 3600) {
            chrono.setFormat("00:%s");
        } else if ((millis / 1000) < 36000) {
            chrono.setFormat("0%s");
        } else {
            chrono.setFormat("%s");
        }
    }
}
