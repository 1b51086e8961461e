package com.brimerex.android.bucket;

import androidx.lifecycle.MutableLiveData;

import com.brimerex.android.model.Server;

/**
 * App-wide holder of the servers taking part in a connection: the candidate being connected, the
 * connected one, an explicit reconnect target and the server waiting for the VPN permission.
 */
public interface ConnectionBucket {
    Server getCandidateServer();

    void setCandidateServer(Server candidateServer);

    Server getExplicitReconnectServer();

    void setExplicitReconnectServer(Server explicitReconnectServer);

    Server getVpnPreparationServer();

    void setVpnPreparationServer(Server vpnPreparationServer);

    MutableLiveData<Server> getConnectedServer();

    void removeCandidateServer();

    boolean hasExplicitReconnectServer();

    void removeExplicitReconnectServer();

    void setConnectedServer();

    void removeConnectedServer();

    void resendConnected();

    void resendConnected(Boolean postSend);

    boolean isVpnConnected();

    void removeVpnPreparationServer();
}
