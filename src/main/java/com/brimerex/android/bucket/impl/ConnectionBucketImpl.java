/*
 * Keeps in memory the servers involved at each stage of a connection: a candidate awaiting
 * connection, an explicit reconnect target, one held while the VPN is prepared, and the connected
 * server as LiveData. setConnectedServer promotes the candidate, so the candidate must be set
 * first. Connection state is derived from the LiveData alone: non-null means connected, and the
 * other fields do not affect it.
 */
package com.brimerex.android.bucket.impl;

import androidx.lifecycle.MutableLiveData;

import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.model.Server;

public class ConnectionBucketImpl implements ConnectionBucket {

    /**
     * Observers of this LiveData see every change; a null value stands for no connection.
     */
    private MutableLiveData<Server> connectedServer = new MutableLiveData<>();

    private Server candidateServer;

    private Server explicitReconnectServer;

    private Server vpnPreparationServer;

    @Override
    public Server getCandidateServer() {
        return candidateServer;
    }

    @Override
    public void setCandidateServer(Server candidateServer) {
        this.candidateServer = candidateServer;
    }

    @Override
    public Server getExplicitReconnectServer() {
        return explicitReconnectServer;
    }

    @Override
    public void setExplicitReconnectServer(Server explicitReconnectServer) {
        this.explicitReconnectServer = explicitReconnectServer;
    }

    @Override
    public Server getVpnPreparationServer() {
        return vpnPreparationServer;
    }

    @Override
    public void setVpnPreparationServer(Server vpnPreparationServer) {
        this.vpnPreparationServer = vpnPreparationServer;
    }

    @Override
    public MutableLiveData<Server> getConnectedServer() {
        return connectedServer;
    }

    @Override
    public void removeCandidateServer() {
        candidateServer = null;
    }

    @Override
    public boolean hasExplicitReconnectServer() {
        return (explicitReconnectServer != null);
    }

    @Override
    public void removeExplicitReconnectServer() {
        explicitReconnectServer = null;
    }

    /**
     * Promotes the candidate server to the connected one, announces it and clears the candidate.
     */
    @Override
    public void setConnectedServer() {
        // LiveData.setValue must run on the main thread; if no candidate is set, the connected
        // server becomes null and isVpnConnected turns false.
        connectedServer.setValue(candidateServer);
        MessageBus.publish(MessageBusChannel.CONNECTED_SERVER_SET, Message.getInstance().set("server", candidateServer));
        // Cleared only after publishing, so the message already holds the server reference.
        candidateServer = null;
    }

    @Override
    public void removeConnectedServer() {
        connectedServer.setValue(null);
    }

    @Override
    public void resendConnected() {
        resendConnected(false);
    }

    @Override
    public void resendConnected(Boolean postSend) {
        Server server = connectedServer.getValue();
        if (postSend) {
            // postValue may be called from any thread and is delivered later on the main thread,
            // while setValue delivers at once on the main thread.
            connectedServer.postValue(server);
        } else {
            connectedServer.setValue(server);
        }
    }

    @Override
    public boolean isVpnConnected() {
        return connectedServer.getValue() != null;
    }

    @Override
    public void removeVpnPreparationServer() {
        vpnPreparationServer = null;
    }
}
