package com.brimerex.android.ui.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.common.action.Actions;
import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;
import com.brimerex.android.livedata.UserData;
import com.brimerex.android.model.Server;
import com.brimerex.android.model.User;
import com.brimerex.android.repository.ServerRepository;
import com.brimerex.android.ui.controller.TopNotificationViewController;
import com.brimerex.android.ui.service.NetworkConnectionService;
import com.brimerex.android.validator.VpnSecurityValidator;
import com.brimerex.android.validator.VpnSecurityValidatorStatus;

import javax.inject.Inject;

import toothpick.Toothpick;

/**
 * Base of the dashboard. The server shown is the connected one, else the recommended one; the
 * subclass is told when it, the user or the network changes, and shows the security check: a
 * screen while the check runs and a dialog when it could not confirm the connected tunnel.
 */
public abstract class BaseDashboardFragment extends Fragment {

    private static final String TAG = BaseDashboardFragment.class.getSimpleName();

    @Inject
    protected UserData userData;
    @Inject
    protected NetworkConnectionService networkConnectionService;
    @Inject
    protected ConnectionBucket connectionBucket;
    @Inject
    protected SharedPreferencesRepository sharedPreferencesRepository;
    @Inject
    ServerRepository serverRepository;
    @Inject
    VpnSecurityValidator vpnSecurityValidator;

    protected Server server;

    private Dialog vpnSecurityValidationDialog;

    /**
     * The security check dialog's keep-connected answer: the dialog closes, the connection stays.
     */
    private final BroadcastReceiver keepConnectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (vpnSecurityValidationDialog != null) {
                vpnSecurityValidationDialog.dismiss();
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Toothpick.inject(this, Toothpick.openScope(context.getApplicationContext()));
    }

    /**
     * The subclass' view exists here; the server is set at once, so the view never shows without
     * one decided.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner owner = getViewLifecycleOwner();
        updateServer();
        connectionBucket.getConnectedServer().observe(owner, connectedServer -> updateServer());
        serverRepository.getRecommendedServer().observe(owner, recommendedServer -> updateServer());
        userData.getLiveData().observe(owner, user -> {
            // Null while signing out.
            if (user != null) {
                setUserStatus(user);
            }
        });
        TopNotificationViewController.observeNetworkState(owner, requireContext(), this::setInternetConnectionStatus);
        observeSecurityValidation(owner);
        requireContext().registerReceiver(keepConnectedReceiver, new IntentFilter(Actions.KEEP_CONNECTED));
    }

    @Override
    public void onDestroyView() {
        requireContext().unregisterReceiver(keepConnectedReceiver);
        super.onDestroyView();
    }

    protected boolean isServerConnected() {
        return server != null && server.equals(connectionBucket.getConnectedServer().getValue());
    }

    private void updateServer() {
        Server connectedServer = connectionBucket.getConnectedServer().getValue();
        server = connectedServer != null ? connectedServer : serverRepository.getRecommendedServer().getValue();
        setDashboardServer();
    }

    /**
     * An UNKNOWN result that was there before this view was answered already, so only a new one
     * opens the dialog. A failure to show the check's outcome opens the error dialog instead.
     */
    private void observeSecurityValidation(LifecycleOwner owner) {
        LiveData<VpnSecurityValidatorStatus> validationLiveData = vpnSecurityValidator.getValidationLiveData();
        VpnSecurityValidatorStatus earlierStatus = validationLiveData.getValue();
        validationLiveData.observe(owner, status -> {
            try {
                switch (status.getState()) {
                    case CHECKING:
                        setDashboardSecurityScreen();
                        break;
                    case UNKNOWN:
                        removeDashboardSecurityScreen();
                        if (status != earlierStatus && connectionBucket.isVpnConnected()
                                && (vpnSecurityValidationDialog == null || !vpnSecurityValidationDialog.isShowing())) {
                            vpnSecurityValidationDialog = makeVpnSecurityValidationDialogInstance();
                        }
                        break;
                    default:
                        removeDashboardSecurityScreen();
                        break;
                }
            } catch (RuntimeException e) {
                Logger.e(TAG, "Security check outcome not shown", e);
                makeErrorDialogInstance();
            }
        });
    }

    /**
     * Makes and shows the dialog asking whether to keep a connection the check could not confirm.
     */
    protected abstract Dialog makeVpnSecurityValidationDialogInstance();

    protected abstract void setDashboardServer();

    protected abstract void setUserStatus(User user);

    protected abstract void setInternetConnectionStatus(@Nullable Boolean isInternetConnected);

    /**
     * Makes and shows the error dialog.
     */
    protected abstract Dialog makeErrorDialogInstance();

    protected abstract void setDashboardSecurityScreen();

    protected abstract void removeDashboardSecurityScreen();
}
