package com.brimerex.android.repository.impl;

import com.brimerex.android.livedata.UserData;
import com.brimerex.android.repository.AuthenticationRepository;
import com.brimerex.android.ws.factory.AuthenticationApiFactory;

/**
 * Bound in the app scope with the authentication web service and the shared user holder; no screen
 * calls it directly (sign-in and trial accounts go through UserRepository).
 */
public class AuthenticationRepositoryImpl implements AuthenticationRepository {

    private final AuthenticationApiFactory authenticationApiFactory;
    private final UserData userData;

    public AuthenticationRepositoryImpl(AuthenticationApiFactory authenticationApiFactory, UserData userData) {
        this.authenticationApiFactory = authenticationApiFactory;
        this.userData = userData;
    }
}
