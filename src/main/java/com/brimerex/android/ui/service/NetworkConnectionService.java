/*
 * Network connection queries: a connected flag and a request to check the state.
 */
package com.brimerex.android.ui.service;

public interface NetworkConnectionService {
    boolean isNetworkConnected();

    void checkNetworkState();
}
