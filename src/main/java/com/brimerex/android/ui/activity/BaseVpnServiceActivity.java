/*
 * Base activity that connects the VPN screens to the message bus. onCreate subscribes handlers for
 * connect and disconnect requests, VPN state changes, permission preparation, errors and expired
 * accounts, and registers a local turn-off receiver. Connection requests go through
 * requestVpnConnection, which checks the account first. It then either publishes a preparation
 * message, whose handler opens the system permission screen before onActivityResult retries the
 * connection, or publishes the establish message directly. The flags shouldSyncServerList and
 * startConnectionOnStartup are shared by these handlers and survive recreation through the saved
 * bundle. Subclasses build every dialog through the abstract factory methods.
 */
package com.brimerex.android.ui.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brimerex.android.R;
import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.common.action.Actions;
import com.brimerex.android.common.exception.VpnServiceException;
import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.SingleEventObserver;
import com.brimerex.android.common.messaging.message.ErrorDialogMessage;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.common.messaging.message.SyncServerListMessage;
import com.brimerex.android.common.preferences.repository.SharedPreferencesKey;
import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;
import com.brimerex.android.common.reconnection.ReconnectionFlags;
import com.brimerex.android.common.state.VpnState;
import com.brimerex.android.common.type.OnAppStartBehaviourType;
import com.brimerex.android.controller.ConnectionManager;
import com.brimerex.android.model.Server;
import com.brimerex.android.model.User;
import com.brimerex.android.repository.WireguardRepository;
import com.brimerex.android.ui.dialog.RatingDialogJobActions;
import com.brimerex.android.ui.util.DialogUtils;
import com.brimerex.android.util.UserUtils;
import com.brimerex.android.validator.VpnSecurityValidator;
import com.brimerex.android.validator.VpnSecurityValidatorStatus;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public abstract class BaseVpnServiceActivity extends BaseActivity implements BaseVpnServiceActions {

    private static final String TAG = BaseVpnServiceActivity.class.getSimpleName();

    /**
     * Each field keeps the last dialog created for its case. Some are checked with isShowing
     * before a new one is built, so only one of that kind is open at a time, and onDestroy
     * dismisses all of them.
     */
    protected Dialog disconnectDialog;
    protected Dialog connectingDialog;
    protected Dialog preparationVpnErrorDialog;
    protected Dialog subscriptionDialog;
    protected Dialog offlineDialog;
    protected Dialog errorDialog;
    protected Dialog verificationDialog;
    /**
     * Used only by the ERROR_MESSAGE_CHANNEL handler, which will not open a second error dialog
     * while this one is showing.
     */
    private Dialog errorMessageBusDialog;
    /**
     * May stay null. Each use in this class, in logOut and onStop, checks for null first.
     */
    protected RatingDialogJobActions ratingDialogJob;


    @Inject
    protected ConnectionBucket connectionBucket;
    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;

    @Inject
    WireguardRepository wireguardRepository;

    @Inject
    VpnSecurityValidator vpnSecurityValidator;

    /**
     * Starts true, so the first DISABLED state after creation triggers one server list sync.
     * getAndSet(false) uses it up, and the saved bundle carries false into a recreated activity so
     * that the sync does not repeat.
     */
    private final AtomicBoolean shouldSyncServerList = new AtomicBoolean(true);

    /**
     * Null until it is restored from the bundle or filled from the app-start preference in
     * addVpnStateChangeObserver. It is cleared on CONNECTED and whenever an auto-connect attempt
     * gets its answer.
     */
    private AtomicBoolean startConnectionOnStartup;

    /**
     * Holds the last state received on VPN_STATE_CHANGED. Only that handler writes it.
     */
    private VpnState currentVpnState;



    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any observer is added, so the repository is initialised before
        // addVpnStateChangeObserver reads the app-start behaviour from it.
        initPreferences();
        // The bundle is read before the observers are added. A restored startConnectionOnStartup
        // therefore wins over the preference, because addVpnStateChangeObserver only fills it
        // while it is still null. For example, auto-connect is on, the VPN connects and the flag
        // becomes false; after a rotation the bundle restores false, so no second auto-connect is
        // tried.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("shouldSyncServerList")) {
                shouldSyncServerList.set(savedInstanceState.getBoolean("shouldSyncServerList"));
            }
            if (savedInstanceState.containsKey("startConnectionOnStartup")) {
                startConnectionOnStartup = new AtomicBoolean(savedInstanceState.getBoolean("startConnectionOnStartup"));
            }
        }
        initializeConnectionService();
        addTurnOffAppReceiver();
        addRecommendedServerControlObserver();
        addPrepareVpnServiceObserver();
        addVpnStateChangeObserver();
        addVpnConnectionControlObservers();
        addShowExpiredUserDialogObserver();
        addRequestConnectionOrDisconnectionObserver();
        addErrorObserver();
    }

    /**
     * Opens an error dialog only when the message is present, no dialog from this channel is
     * showing, and no reconnection is pending. A message that is not an ErrorDialogMessage fails
     * the cast and is dropped.
     */
    private void addErrorObserver() {
        MessageBus.subscribe(MessageBusChannel.ERROR_MESSAGE_CHANNEL, this,
                SingleEventObserver.getInstance((message, observer) -> {
                    try {
                        ErrorDialogMessage errorMessage = (ErrorDialogMessage) message;
                        if (errorMessage != null && (errorMessageBusDialog == null || !errorMessageBusDialog.isShowing()) && !ReconnectionFlags.shouldReconnect()) {
                            errorMessageBusDialog = getErrorDialog(errorMessage.getTitle(), errorMessage.getContent());
                        }
                    } catch (ClassCastException ignore) {

                    }
                }));
    }

    /**
     * Compares the requested server with the one currently connected. For example, if A is
     * connected and B is requested, B is stored as the explicit reconnect server and a plain
     * disconnect is published with no dialog. Requesting A again opens the disconnect confirmation
     * dialog. If nothing is connected, the server is passed straight to requestVpnConnection.
     */
    private void addRequestConnectionOrDisconnectionObserver() {
        MessageBus.subscribe(MessageBusChannel.REQUEST_VPN_CONNECTION_OR_DISCONNECTION, this,
                SingleEventObserver.getInstance((message, observer) -> {
                    Server connectedServer = connectionBucket.getConnectedServer().getValue();
                    Server requestedServer = (Server) message.get("server");
                    if (!requestedServer.equals(connectedServer)) {
                        if (connectedServer != null) {
                            // reconnect to new server
                            connectionBucket.setExplicitReconnectServer(requestedServer);
                            requestVpnDisconnection(false);
                        } else {
                            // connect to new server
                            requestVpnConnection(requestedServer);
                        }
                    } else {
                        // disconnect from current server
                        requestVpnDisconnection(true);
                    }
                }));
    }

    /**
     * Takes the renewal URL from the message and hands it to the subclass dialog. While an expired
     * dialog is already showing, repeated messages are ignored.
     */
    private void addShowExpiredUserDialogObserver() {
        MessageBus.subscribe(MessageBusChannel.SHOW_EXPIRED_USER_DIALOG, this,
                SingleEventObserver.getInstance((message, observer) -> {

                    String extendUrl = message.getString("url");
                    if ((subscriptionDialog == null || !subscriptionDialog.isShowing())) {
                        subscriptionDialog = getSubscriptionExpiredDialog(extendUrl);
                    }
                }));
    }

    /**
     * Uses the same keys that onCreate reads back. startConnectionOnStartup is non-null here
     * because onCreate always runs addVpnStateChangeObserver, which fills it when the bundle did
     * not.
     */
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("shouldSyncServerList", this.shouldSyncServerList.get());
        outState.putBoolean("startConnectionOnStartup", this.startConnectionOnStartup.get());
    }

    private void initializeConnectionService() {
        ConnectionManager.startConnectionController(BaseVpnServiceActivity.this);
    }

    /**
     * Registered with LocalBroadcastManager, so only in-process broadcasts reach it. It is
     * unregistered in onDestroy and also by the receiver itself when it fires.
     */
    private void addTurnOffAppReceiver() {
        IntentFilter filter = new IntentFilter(Actions.TURN_OFF);
        LocalBroadcastManager.getInstance(this).registerReceiver(turnOffAppReceiver, filter);
    }

    private void removeTurnOffAppReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(turnOffAppReceiver);
    }

    /**
     * Both handlers forward directly to the inherited serverRepository, which starts or stops the
     * recommended server calculation.
     */
    private void addRecommendedServerControlObserver() {
        MessageBus.subscribe(MessageBusChannel.UPDATE_RECOMMENDED_SERVER, this, message -> serverRepository.updateRecommendedServer());
        MessageBus.subscribe(MessageBusChannel.ABORT_RECOMMENDED_SERVER_CALCULATION, this, message -> serverRepository.stopRecommendedServerCalculation());
    }

    private void addVpnConnectionControlObservers() {
        // A missing or false useReconnection closes the connecting dialog. When it is true the
        // dialog is left open. logOut publishes an empty message on this channel, which counts as
        // missing.
        MessageBus.subscribe(MessageBusChannel.ABORT_VPN_CONNECTION, this, message -> {
            Boolean useReconnection = message.getBoolean("useReconnection");
            if (useReconnection == null || !useReconnection) {
                dismissConnectionDialog();
            }
        });
    }

    /**
     * The app-start behaviour is read once, when the subscription is made, and every later state
     * message uses that captured value.
     */
    private void addVpnStateChangeObserver() {
        // Local to this subscription and captured by the handler. It turns true after any
        // CONNECTED state and decides between the short and long sync on DISABLED.
        AtomicBoolean hasBeenConnected = new AtomicBoolean(false);
        OnAppStartBehaviourType onAppStartBehaviourType = OnAppStartBehaviourType.byValue(sharedPreferencesRepository.getString(SharedPreferencesKey.SETTINGS_APP_BEHAVIOUR_ON_START));
        if (startConnectionOnStartup == null) {
            startConnectionOnStartup = new AtomicBoolean(onAppStartBehaviourType.autoConnect());
        }
        MessageBus.subscribe(MessageBusChannel.VPN_STATE_CHANGED, this, message -> {
            currentVpnState = (VpnState) message.get("state");
            // Only these four states have a branch. Any other state only updates currentVpnState.
            switch (currentVpnState) {
                case CONNECTING:
                    showConnectionDialog();
                    break;
                case CONNECTED:
                    hasBeenConnected.set(true);
                    // Once a connection succeeds, later DISABLED states never start an
                    // auto-connect.
                    this.startConnectionOnStartup.set(false);
                    break;
                case DISCONNECTING:
                    // A disconnect is already under way, so the pending confirmation dialog is
                    // cancelled.
                    DialogUtils.cancelDialog(disconnectDialog);
                    break;
                case DISABLED:
                    Logger.d(TAG, "State DISABLED, shouldSyncServerList: " + this.shouldSyncServerList.get());
                    // sync server list after user disconnected vpn or app was just installed
                    if (shouldSyncServerList.getAndSet(false)) {
                        if (hasBeenConnected.get()) {
                            syncShortServerList();
                        } else {
                            syncLongServerList(true);
                        }
                    }
                    if (startConnectionOnStartup.get()) {
                        MutableLiveData<List<Server>> recentlyConnectedServers = serverRepository.getRecentlyConnectedServers();
                        // Best-server mode waits for the result on
                        // BEST_LOCATION_WITH_AUTO_CONNECT. If an abort message arrives before that
                        // result, the aborted flag is set and the result is not used to connect.
                        if (OnAppStartBehaviourType.isBestServerUsage(onAppStartBehaviourType)) {
                            AtomicBoolean recommendedServerCalculationAborted = new AtomicBoolean(false);
                            Observer<Message> abortRecommendedServerCalculation = new Observer<Message>() {
                                @Override
                                public void onChanged(Message message) {
                                    // The marker is written into the message itself. A message
                                    // that already carries it is ignored, and after the first
                                    // unmarked one this observer unsubscribes itself.
                                    Boolean processed = message.getBoolean("messageProcessed");
                                    if (processed == null || !processed) {
                                        message.set("messageProcessed", true);
                                        recommendedServerCalculationAborted.set(true);
                                        MessageBus.unsubscribe(MessageBusChannel.ABORT_RECOMMENDED_SERVER_CALCULATION, this);
                                    }
                                }
                            };
                            MessageBus.subscribe(MessageBusChannel.BEST_LOCATION_WITH_AUTO_CONNECT, this, SingleEventObserver.getInstance((bestLocationMessage, bestLocationObserver) -> {
                                Server bestServer = (Server) bestLocationMessage.get("server");
                                // Cleared whether or not a connection follows, so this startup
                                // only uses one best-location result.
                                startConnectionOnStartup.set(false);
                                // Connects only when a server was found, nothing is connected yet,
                                // and no abort arrived in the meantime. The server is stored as
                                // the explicit reconnect server before the request is made.
                                if (bestServer != null && !connectionBucket.isVpnConnected() && !recommendedServerCalculationAborted.get()) {
                                    connectionBucket.setExplicitReconnectServer(bestServer);
                                    requestVpnConnection(bestServer, true);
                                }
                                // Both observers are removed after the first result, so a later
                                // recalculation cannot start another auto-connect through them.
                                MessageBus.unsubscribe(MessageBusChannel.BEST_LOCATION_WITH_AUTO_CONNECT, bestLocationObserver);
                                MessageBus.unsubscribe(MessageBusChannel.ABORT_RECOMMENDED_SERVER_CALCULATION, abortRecommendedServerCalculation);
                            }));
                            // The abort observer is subscribed after the result observer, and the
                            // result handler unsubscribes it again.
                            MessageBus.subscribe(MessageBusChannel.ABORT_RECOMMENDED_SERVER_CALCULATION, this, abortRecommendedServerCalculation);
                        } else {
                            // Without best-server mode, the first element of the recently
                            // connected list is used, under the same conditions: a non-empty list
                            // and no active connection.
                            recentlyConnectedServers.observe(this, servers -> {
                                startConnectionOnStartup.set(false);
                                if (servers != null && !servers.isEmpty() && !connectionBucket.isVpnConnected()) {
                                    Server lastServer = servers.get(0);
                                    connectionBucket.setExplicitReconnectServer(lastServer);
                                    requestVpnConnection(lastServer, true);
                                }
                                // Removes every observer this activity owns on that LiveData, so
                                // only the first emission is acted on.
                                recentlyConnectedServers.removeObservers(this);
                            });
                        }
                    }
                    break;
            }
        });

        // Reads the validator's current value once. If a check is already in progress when the
        // activity is created, the connection dialog opens at once, without waiting for a state
        // message.
        VpnSecurityValidatorStatus validatorStatus = vpnSecurityValidator.getValidationLiveData().getValue();
        if (validatorStatus != null && (VpnSecurityValidatorStatus.State.CHECKING.equals(validatorStatus.getState()))) {
            showConnectionDialog();
        }
    }

    protected void showConnectionDialog() {
        throw new IllegalArgumentException("Unimplemented method!");
    }

    /**
     * recalculate is passed unchanged into the sync message. The DISABLED handler passes true on
     * the first sync after a fresh start.
     */
    public void syncLongServerList(final boolean recalculate) {
        MessageBus.publish(MessageBusChannel.SYNC_SERVER_LIST, SyncServerListMessage.syncLongServerList(recalculate));
    }

    public void syncShortServerList() {
        MessageBus.publish(MessageBusChannel.SYNC_SERVER_LIST, SyncServerListMessage.syncShortServerList());
    }

    /**
     * Dismisses every dialog this class tracks so none outlives the activity window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeTurnOffAppReceiver();
        DialogUtils.dismissDialog(disconnectDialog);
        DialogUtils.dismissDialog(connectingDialog);
        DialogUtils.dismissDialog(preparationVpnErrorDialog);
        DialogUtils.dismissDialog(subscriptionDialog);
        DialogUtils.dismissDialog(offlineDialog);
        DialogUtils.dismissDialog(errorDialog);
        DialogUtils.dismissDialog(verificationDialog);
        DialogUtils.dismissDialog(errorMessageBusDialog);
    }

    private void addPrepareVpnServiceObserver() {
        // Runs when requestVpnConnection finds that the system still needs to grant VPN
        // permission.
        MessageBus.subscribe(MessageBusChannel.PREPARE_VPN_SERVICE, this, SingleEventObserver.getInstance((message, observer) -> {
            Server server = (Server) message.get("server");
            // The server is stored before the permission screen starts, because onActivityResult
            // reads it back from the bucket. The request code must match the check in
            // onActivityResult.
            connectionBucket.setVpnPreparationServer(server);
            Intent intent = (Intent) message.get("intent");
            try {
                Logger.i(TAG, "Received preparation intent!");
                startActivityForResult(intent, Actions.PREPARE_VPN_SERVICE);
            } catch (ActivityNotFoundException exception) {
                Logger.e(TAG, "Preparation intent is null!");
                preparingVpnExceptionError();
            }
        }));
    }

    /**
     * Handles only the permission request code and passes every other code to the superclass. If
     * the permission is granted, the stored server is cleared and the connection is requested
     * again. If it is denied, both stored servers are removed, the connection state is sent again,
     * a toast explains the cancellation and the kill switch setting is stored as off.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == Actions.PREPARE_VPN_SERVICE) {
            if (resultCode == RESULT_OK) {
                Logger.i(TAG, "VPN Permission granted!");
                Server pendingServerToConnect = connectionBucket.getVpnPreparationServer();
                if (pendingServerToConnect != null) {
                    // Cleared before the retry, so a later result cannot reuse the same server.
                    connectionBucket.removeVpnPreparationServer();
                    requestVpnConnection(pendingServerToConnect);
                }
            } else {
                Logger.i(TAG, "VPN Permission denied! Result code: " + resultCode);
                connectionBucket.removeVpnPreparationServer();
                connectionBucket.removeExplicitReconnectServer();
                connectionBucket.resendConnected();
                Toast.makeText(this, getString(R.string.granting_permission_cancel_content), Toast.LENGTH_LONG).show();
                sharedPreferencesRepository.put(SharedPreferencesKey.SETTINGS_KILL_SWITCH, Boolean.FALSE);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Besides initialising the repository, keeps the latest recommended server id from
     * RECOMMENDED_SERVER_CHANGE in preferences.
     */
    private void initPreferences() {
        sharedPreferencesRepository.initPreferences();
        // listen to recommended server update and store it to sharedPreferences for future auto-connect
        MessageBus.subscribe(MessageBusChannel.RECOMMENDED_SERVER_CHANGE, this, message -> {
            String recommendedServerId = message.getString("serverId");
            sharedPreferencesRepository.put(SharedPreferencesKey.SETTINGS_RECOMMENDED_SERVER_ID, recommendedServerId);
        });
    }

    /**
     * The abort is published first; its empty message closes any connecting dialog. Then user
     * data, servers and preferences are cleared, the connection service is stopped, the rating job
     * is told, and the WireGuard data is deleted.
     */
    @Override
    public void logOut() {
        MessageBus.publish(MessageBusChannel.ABORT_VPN_CONNECTION, Message.getInstance());
        userRepository.logOut();
        serverRepository.deleteAll();
        sharedPreferencesRepository.onLogOut();
        ConnectionManager.stopConnectionService(this);
        if (ratingDialogJob != null) {
            ratingDialogJob.onLogOut();
        }
        wireguardRepository.deleteAll();
    }

    @Override
    public void requestVpnConnection(final Server server) {
        requestVpnConnection(server, false);
    }

    /**
     * An expired account opens the renewal dialog and re-sends the connection state, and an
     * unverified email opens the verification dialog; neither connects. A null user skips both
     * checks. autoConnected skips the network check, so a startup auto-connect publishes ESTABLISH
     * even when offline. A manual request made offline instead gets the offline dialog and loses
     * its explicit reconnect server.
     */
    private void requestVpnConnection(final Server server, final Boolean autoConnected) {
        User user = userData.getValue();
        if (user != null && UserUtils.isStatusExpired(user)) {
            subscriptionDialog = getSubscriptionExpiredDialog(user.getExtendUrl());
            connectionBucket.resendConnected();
        } else if (user != null && !user.isEmailVerified()) {
            if (verificationDialog == null || !verificationDialog.isShowing()) {
                verificationDialog = getVerificationDialog(user.getEmail());
            }
        } else {
            try {
                Intent preparationIntent = ConnectionManager.prepareVpnService();
                // A non-null intent means permission is still needed. The request then goes
                // through PREPARE_VPN_SERVICE and resumes in onActivityResult.
                if (preparationIntent != null) {
                    MessageBus.publish(MessageBusChannel.PREPARE_VPN_SERVICE, Message.getInstance()
                            .set("intent", preparationIntent)
                            .set("server", server)
                    );
                } else if (autoConnected || networkConnectionService.isNetworkConnected()) {
                    MessageBus.publish(MessageBusChannel.ESTABLISH_VPN_CONNECTION, Message.getInstance()
                            .set("server", server));
                } else {
                    offlineDialog = getOfflineDialog();
                    connectionBucket.removeExplicitReconnectServer();
                    connectionBucket.resendConnected();
                }

            } catch (VpnServiceException exception) {
                // The exception's title and message are shown in the subclass error dialog.
                errorDialog = getErrorDialog(exception.getTitle(), exception.getMessage());
            }
        }
    }

    @Override
    public void requestVpnDisconnection(final Boolean useDisconnectDialogInsteadOfNotification) {
        // True builds the subclass confirmation dialog and leaves the disconnect to it. False
        // publishes the disconnect at once.
        if (useDisconnectDialogInsteadOfNotification) {
            disconnectDialog = getDisconnectDialog();
        } else {
            MessageBus.publish(MessageBusChannel.DISCONNECT_VPN_CONNECTION, Message.getInstance());
        }
    }

    protected abstract Dialog getOfflineDialog();

    protected abstract Dialog getSubscriptionExpiredDialog(String extendUrl);


    protected abstract Dialog getErrorDialog(String title, String message);

    protected abstract Dialog getDisconnectDialog();


    protected abstract Dialog getVerificationDialog(String email);


    /**
     * Shown when the permission screen cannot be started.
     */
    public void preparingVpnExceptionError() {
        Toast.makeText(this, "Error during preparation of VPN service", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Asks the repository to refresh the user each time the activity becomes visible.
        userRepository.updateUserInfo();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (ratingDialogJob != null) {
            ratingDialogJob.onStop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels any open disconnect confirmation when the activity leaves the foreground.
        DialogUtils.cancelDialog(disconnectDialog);
    }

    protected abstract void dismissConnectionDialog();

    /**
     * A local TURN_OFF broadcast is sent on as a system-wide broadcast with the same action. The
     * receiver unregisters itself first, then the activity finishes and removes its task.
     */
    private final BroadcastReceiver turnOffAppReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (Actions.TURN_OFF.equals(intent.getAction())) {
                Logger.i(TAG, "Turning off app from exit!");
                removeTurnOffAppReceiver();
                sendBroadcast(new Intent(Actions.TURN_OFF));
                finishAndRemoveTask();
            }
        }
    };
}
