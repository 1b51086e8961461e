package com.brimerex.android.livedata;

import androidx.lifecycle.MutableLiveData;

import com.brimerex.android.auth.AuthenticationState;

/**
 * Live authentication state shared by the landing and main screens.
 */
public class AuthenticationLiveData extends MutableLiveData<AuthenticationState> {

    public AuthenticationLiveData(AuthenticationState state) {
        super(state);
    }

    public AuthenticationState getState() {
        return getValue();
    }
}
