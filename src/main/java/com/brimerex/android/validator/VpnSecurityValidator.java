package com.brimerex.android.validator;

import androidx.lifecycle.LiveData;

public interface VpnSecurityValidator {
    LiveData<VpnSecurityValidatorStatus> getValidationLiveData();

    /**
     * Starts a check of the tunnel against the backend's VPN check.
     */
    void validate();

    void cancel();
}
