package com.brimerex.android.ui.activity;

import com.brimerex.android.model.Server;

/**
 * What screens, adapters and dialogs ask of the hosting VPN activity; they reach it by casting
 * their context or activity to this type.
 */
public interface BaseVpnServiceActions {

    void logOut();

    void requestVpnConnection(Server server);

    /**
     * True asks the user first with the disconnect dialog; false disconnects at once.
     */
    void requestVpnDisconnection(Boolean useDisconnectDialogInsteadOfNotification);
}
