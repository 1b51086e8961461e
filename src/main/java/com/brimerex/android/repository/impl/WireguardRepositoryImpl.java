/*
 * Gives each server host name one stored set of WireGuard peer data. getOrRegister returns the
 * stored record when there is one. Otherwise it generates a key pair, registers the public key
 * with the backend under the signed-in user's activation code, and stores the private key with the
 * server's public key and the assigned address. getAll and delete go straight to the DAO, while
 * deleteAll is handed to a private single-thread executor so it returns at once.
 */
package com.brimerex.android.repository.impl;

import android.util.Pair;

import com.brimerex.android.dao.WireguardDataDao;
import com.brimerex.android.livedata.UserData;
import com.brimerex.android.model.Server;
import com.brimerex.android.model.WireguardData;
import com.brimerex.android.repository.WireguardRepository;
import com.brimerex.android.wireguard.manager.WireguardManager;
import com.brimerex.android.ws.dto.PeerRegistrationRequestDto;
import com.brimerex.android.ws.dto.PeerRegistrationResponseDto;
import com.brimerex.android.ws.factory.WireguardApiClientFactory;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Response;

/**
 * WireGuard peer data, one per server host name. Apart from deleteAll (called by the log-out on
 * the main thread) the methods are synchronous and run on the caller's background thread.
 */
public class WireguardRepositoryImpl implements WireguardRepository {

    private final WireguardApiClientFactory wireguardApiClientFactory;
    private final WireguardDataDao wireguardDataDao;
    private final UserData userData;
    /**
     * Used only by deleteAll; every other method works on the caller's thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public WireguardRepositoryImpl(WireguardApiClientFactory wireguardApiClientFactory, WireguardDataDao wireguardDataDao, UserData userData) {
        this.wireguardApiClientFactory = wireguardApiClientFactory;
        this.wireguardDataDao = wireguardDataDao;
        this.userData = userData;
    }

    /**
     * A new peer gets a fresh key pair, registered with the backend under the user's code.
     */
    @Override
    public WireguardData getOrRegister(Server server) throws IOException {
        // A stored record wins, so the backend is asked only the first time a host name is seen.
        WireguardData wireguardData = wireguardDataDao.getByHostname(server.getHostname());
        if (wireguardData != null) {
            return wireguardData;
        }

        // First is the private key, second the public key.
        final Pair<String, String> keyPair = WireguardManager.generateKeyPair();
        // Only the public key and host name leave the device. The private key stays in the stored
        // record.
        Response<PeerRegistrationResponseDto> response = wireguardApiClientFactory.create()
                .registerPeer(userData.getValue().getActivationCode(), new PeerRegistrationRequestDto(keyPair.second, server.getHostname()))
                .execute();
        if (!response.isSuccessful()) {
            // The message carries the HTTP code and the raw error body, e.g. a 401 gives "Peer
            // registration refused with 401: " followed by the body. Nothing is stored in that
            // case, so the next call registers again with a new key pair.
            throw new IOException("Peer registration refused with " + response.code() + ": " + response.errorBody().string());
        }

        wireguardData = new WireguardData();
        wireguardData.setServerHostname(server.getHostname());
        wireguardData.setPrivateKey(keyPair.first);
        wireguardData.setPublicKey(keyPair.second);
        wireguardData.setServerPublicKey(response.body().getServerPublicKey());
        wireguardData.setIpAddress(response.body().getIpAddress());
        // Inserted before returning, so the next call for this host name finds the record instead
        // of registering a second peer.
        wireguardDataDao.insert(wireguardData);
        return wireguardData;
    }

    @Override
    public List<WireguardData> getAll() {
        return wireguardDataDao.getAll();
    }

    @Override
    public void delete(String hostname) {
        wireguardDataDao.delete(hostname);
    }

    @Override
    public void deleteAll() {
        // Queued rather than run inline, so the caller does not wait for the database; the rows
        // may still be there when this returns.
        executor.execute(wireguardDataDao::deleteAll);
    }
}
