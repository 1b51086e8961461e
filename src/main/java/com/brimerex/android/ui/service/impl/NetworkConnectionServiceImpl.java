/*
 * Passes both network calls straight through to the repository given at construction, with no
 * caching or logic of its own.
 */
package com.brimerex.android.ui.service.impl;

import com.brimerex.android.repository.impl.NetworkStateRepositoryImpl;
import com.brimerex.android.ui.service.NetworkConnectionService;

public class NetworkConnectionServiceImpl implements NetworkConnectionService {

    /**
     * Typed as the concrete repository class, not an interface, so only that class can be supplied
     * here.
     */
    private final NetworkStateRepositoryImpl networkStateRepository;

    public NetworkConnectionServiceImpl(NetworkStateRepositoryImpl networkStateRepository) {
        this.networkStateRepository = networkStateRepository;
    }

    @Override
    public boolean isNetworkConnected() {
        return networkStateRepository.isNetworkConnected();
    }

    @Override
    public void checkNetworkState() {
        networkStateRepository.checkNetworkState();
    }
}
