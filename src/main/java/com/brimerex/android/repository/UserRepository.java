package com.brimerex.android.repository;

import com.brimerex.android.livedata.AuthenticationLiveData;

public interface UserRepository {
    void logIn(String activationCode);

    void logOut();

    void updateUserInfo();

    /**
     * Requests a free-trial account; the answer comes on MessageBusChannel.FREE_TRIAL.
     */
    void createAccount(String email);

    AuthenticationLiveData getAuthenticationLiveData();
}
