package com.brimerex.android.validator.impl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.validator.VpnSecurityValidator;
import com.brimerex.android.validator.VpnSecurityValidatorStatus;
import com.brimerex.android.validator.VpnSecurityValidatorStatus.State;
import com.brimerex.android.ws.dto.VpnCheckDto;
import com.brimerex.android.ws.factory.VpnCheckClientFactory;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Response;

/**
 * Asks the backend whether the traffic arrives protected. Checks run on a background thread and
 * their status is posted to the live data.
 */
public class VpnSecurityValidatorImpl implements VpnSecurityValidator {

    private static final String TAG = "VpnSecurityValidatorImpl";

    private final VpnCheckClientFactory vpnCheckClientFactory;
    private final MutableLiveData<VpnSecurityValidatorStatus> validationLiveData = new MutableLiveData<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Counts the started checks; a result is posted only while its number is still the latest, so
     * cancel (which moves it on) drops the result of a running check.
     */
    private int checkNumber;

    public VpnSecurityValidatorImpl(VpnCheckClientFactory vpnCheckClientFactory) {
        this.vpnCheckClientFactory = vpnCheckClientFactory;
    }

    @Override
    public LiveData<VpnSecurityValidatorStatus> getValidationLiveData() {
        return validationLiveData;
    }

    @Override
    public synchronized void validate() {
        final int number = ++checkNumber;
        validationLiveData.postValue(new VpnSecurityValidatorStatus(State.CHECKING));
        executor.execute(() -> {
            State state;
            try {
                Response<VpnCheckDto> response = vpnCheckClientFactory.create().getVpnCheck().execute();
                state = response.isSuccessful() && response.body().isProtected() ? State.PROTECTED : State.UNKNOWN;
            } catch (IOException e) {
                Logger.w(TAG, "VPN check failed", e);
                state = State.UNKNOWN;
            }
            synchronized (this) {
                if (number == checkNumber) {
                    validationLiveData.postValue(new VpnSecurityValidatorStatus(state));
                }
            }
        });
    }

    @Override
    public synchronized void cancel() {
        checkNumber++;
        validationLiveData.postValue(new VpnSecurityValidatorStatus(State.CANCELED));
    }
}
