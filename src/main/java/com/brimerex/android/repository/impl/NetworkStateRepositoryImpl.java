package com.brimerex.android.repository.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.telephony.TelephonyManager;

import com.brimerex.android.bucket.impl.ConnectionBucketImpl;
import com.brimerex.android.common.context.ApplicationContextHolder;
import com.brimerex.android.ws.factory.VpnCheckClientFactory;

import java.util.Locale;

/**
 * What the app knows of the device's network: whether it is online, the country it is in and
 * whether the VPN tunnel is up. Reached through NetworkConnectionService and ServerRepository.
 */
public class NetworkStateRepositoryImpl {

    private final ConnectionBucketImpl connectionBucket;
    private final ConnectivityManager connectivityManager;
    private volatile boolean networkConnected;

    /**
     * The VPN check itself is asked by VpnSecurityValidatorImpl; the online state here comes from
     * the ConnectivityManager alone, so the factory is not kept.
     */
    public NetworkStateRepositoryImpl(VpnCheckClientFactory vpnCheckClientFactory, ConnectionBucketImpl connectionBucket) {
        this.connectionBucket = connectionBucket;
        this.connectivityManager = (ConnectivityManager) ApplicationContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        checkNetworkState();
        // Networks coming and going update the state without waiting for a screen to ask.
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                checkNetworkState();
            }

            @Override
            public void onLost(Network network) {
                checkNetworkState();
            }
        });
    }

    public boolean isNetworkConnected() {
        return networkConnected;
    }

    /**
     * Re-reads whether the active network is connected.
     */
    public void checkNetworkState() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        networkConnected = networkInfo != null && networkInfo.isConnected();
    }

    public boolean isVpnConnected() {
        return connectionBucket.isVpnConnected();
    }

    /**
     * ISO code (upper case) of the country of the mobile network, or of the device's locale when
     * there is no mobile network.
     */
    public String getOriginCountryCode() {
        TelephonyManager telephonyManager = (TelephonyManager) ApplicationContextHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = telephonyManager.getNetworkCountryIso();
        if (countryCode == null || countryCode.isEmpty()) {
            countryCode = Locale.getDefault().getCountry();
        }
        return countryCode.toUpperCase(Locale.ROOT);
    }
}
