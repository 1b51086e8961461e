/*
 * Keeps the signed-in user and the authentication state in step with the backend. Sign-in,
 * refresh, trial creation and sign-out each run as a task on one single-thread executor, so they
 * never overlap. Each task replaces or clears the one stored user row and posts the result to the
 * live data. Every answered user passes through toUser, which makes a second request to the
 * payment endpoint. Trial results and refresh failures go out on the message bus instead.
 */
package com.brimerex.android.repository.impl;

import androidx.lifecycle.MutableLiveData;

import com.brimerex.android.auth.AuthenticationState;
import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.common.preferences.repository.SharedPreferencesKey;
import com.brimerex.android.common.preferences.repository.impl.SharedPreferencesRepositoryImpl;
import com.brimerex.android.dao.UserDao;
import com.brimerex.android.livedata.AuthenticationLiveData;
import com.brimerex.android.model.User;
import com.brimerex.android.repository.UserRepository;
import com.brimerex.android.util.UserUtils;
import com.brimerex.android.ws.converter.impl.ApiTrafficUsageConverter;
import com.brimerex.android.ws.converter.impl.ApiUserDataConverter;
import com.brimerex.android.ws.dto.CreateAccountRequestDto;
import com.brimerex.android.ws.dto.ErrorDto;
import com.brimerex.android.ws.dto.LoginRequestDto;
import com.brimerex.android.ws.dto.PaymentDto;
import com.brimerex.android.ws.dto.UserDto;
import com.brimerex.android.ws.factory.ApiPaymentClientFactory;
import com.brimerex.android.ws.factory.ApiUserClientFactory;
import com.brimerex.android.ws.factory.AuthenticationApiFactory;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Response;

/**
 * Signs the user in and out and keeps the stored user up to date. Requests and database access
 * run one at a time on a background thread; results reach the live data through postValue.
 */
public class UserRepositoryImpl implements UserRepository {

    private static final String TAG = "UserRepositoryImpl";

    /**
     * One mapper, shared by every task, reads the JSON error bodies in errorOf.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final ApiUserClientFactory apiUserClientFactory;
    private final UserDao userDao;
    private final ApiUserDataConverter userDataConverter;
    private final ApiTrafficUsageConverter trafficUsageConverter;
    private final ApiPaymentClientFactory apiPaymentClientFactory;
    private final MutableLiveData<User> currentUserLiveData;
    private final SharedPreferencesRepositoryImpl sharedPreferencesRepository;
    /**
     * Sign-in and trial accounts are served under "auth/"; the module hands over no factory for
     * them.
     */
    private final AuthenticationApiFactory authenticationApiFactory = new AuthenticationApiFactory();
    /**
     * Tasks run in the order they were queued. A logOut called after logIn runs only once the
     * sign-in has finished, so it clears the user that sign-in stored.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final AuthenticationLiveData authenticationLiveData;

    public UserRepositoryImpl(ApiUserClientFactory apiUserClientFactory, UserDao userDao, ApiUserDataConverter userDataConverter,
                              ApiTrafficUsageConverter trafficUsageConverter, ApiPaymentClientFactory apiPaymentClientFactory,
                              MutableLiveData<User> currentUserLiveData, SharedPreferencesRepositoryImpl sharedPreferencesRepository) {
        this.apiUserClientFactory = apiUserClientFactory;
        this.userDao = userDao;
        this.userDataConverter = userDataConverter;
        this.trafficUsageConverter = trafficUsageConverter;
        this.apiPaymentClientFactory = apiPaymentClientFactory;
        this.currentUserLiveData = currentUserLiveData;
        this.sharedPreferencesRepository = sharedPreferencesRepository;

        // Room refuses the main thread, so the stored user is read on the executor and waited
        // for: the screens check the state and the user as soon as the app has started.
        final User storedUser;
        try {
            storedUser = executor.submit(userDao::get).get();
        } catch (InterruptedException | ExecutionException e) {
            // A failed or interrupted read stops construction, so the repository never exists
            // without knowing whether a user is stored.
            throw new IllegalStateException("Unable to read the stored user", e);
        }
        if (storedUser != null) {
            currentUserLiveData.setValue(storedUser);
        }
        // A stored user means the app starts AUTHENTICATED without asking the backend. No row
        // means UNAUTHENTICATED.
        authenticationLiveData = new AuthenticationLiveData(
                storedUser != null ? AuthenticationState.AUTHENTICATED : AuthenticationState.UNAUTHENTICATED);
    }

    @Override
    public void logIn(String activationCode) {
        // Posted from the caller's thread before the request is queued, so the screen shows
        // progress even while another task still holds the executor.
        authenticationLiveData.postValue(AuthenticationState.LOGIN_STARTED);
        executor.execute(() -> signIn(activationCode));
    }

    private void signIn(String activationCode) {
        try {
            Response<UserDto> response = authenticationApiFactory.create().logIn(new LoginRequestDto(activationCode)).execute();
            if (response.isSuccessful()) {
                // The user is stored before AUTH_CODE is saved and LOGGED_IN is posted. If
                // toUser's payment request is refused, its IOException skips all three, and the
                // state becomes REQUEST_FAILED with nothing stored.
                storeUser(toUser(response.body()));
                sharedPreferencesRepository.put(SharedPreferencesKey.AUTH_CODE, activationCode);
                authenticationLiveData.postValue(AuthenticationState.LOGGED_IN);
            } else if (ErrorDto.INVALID_CODE.equals(errorOf(response))) {
                authenticationLiveData.postValue(AuthenticationState.INVALID_AUTHENTICATION);
            } else {
                Logger.w(TAG, "Sign-in refused with " + response.code());
                authenticationLiveData.postValue(AuthenticationState.REQUEST_FAILED);
            }
        } catch (IOException e) {
            Logger.w(TAG, "Sign-in request failed", e);
            authenticationLiveData.postValue(AuthenticationState.REQUEST_FAILED);
        }
    }

    @Override
    public void logOut() {
        // The row is deleted before null and LOGGED_OUT are posted, so an observer reacting to
        // LOGGED_OUT finds no stored user.
        executor.execute(() -> {
            userDao.deleteAll();
            currentUserLiveData.postValue(null);
            authenticationLiveData.postValue(AuthenticationState.LOGGED_OUT);
        });
    }

    /**
     * Refreshes the stored user; an expired subscription asks for the expired dialog.
     */
    @Override
    public void updateUserInfo() {
        executor.execute(() -> {
            // Read from the database on the executor, not from the live data, so a logOut queued
            // earlier has already taken effect.
            final User storedUser = userDao.get();
            // Signed out in the meantime: nothing to refresh.
            if (storedUser == null) {
                return;
            }
            try {
                Response<UserDto> response = apiUserClientFactory.create().getUser(storedUser.getActivationCode()).execute();
                if (!response.isSuccessful()) {
                    throw new IOException("User info refused with " + response.code());
                }
                final User user = toUser(response.body());
                storeUser(user);
                // The user is stored before this check, so an expired account is still refreshed.
                // The dialog gets the extend address that toUser took from the payment endpoint.
                if (UserUtils.isStatusExpired(user)) {
                    MessageBus.publish(MessageBusChannel.SHOW_EXPIRED_USER_DIALOG, Message.getInstance().set("url", user.getExtendUrl()));
                }
            } catch (IOException e) {
                Logger.w(TAG, "User info request failed", e);
                // A network failure, a refused user request and a refused payment request all end
                // here. The stored user is left as it was.
                MessageBus.publish(MessageBusChannel.USER_INFO_RETRIEVING_FAILURE, Message.getInstance());
            }
        });
    }

    /**
     * A created account is signed in right away with the code the backend gave it.
     */
    @Override
    public void createAccount(String email) {
        executor.execute(() -> {
            try {
                Response<UserDto> response = authenticationApiFactory.create().createAccount(new CreateAccountRequestDto(email)).execute();
                if (response.isSuccessful()) {
                    publishFreeTrial(false, false);
                    // logIn posts LOGIN_STARTED and queues signIn behind this task on the same
                    // executor. The sign-in therefore starts only after this task returns.
                    logIn(response.body().getActivationCode());
                } else {
                    // Any refusal counts as an error. It counts as expired only when the body
                    // names TRIAL_EXPIRED, e.g. another error word gives error true and
                    // isExpiredError false.
                    publishFreeTrial(true, ErrorDto.TRIAL_EXPIRED.equals(errorOf(response)));
                }
            } catch (IOException e) {
                Logger.w(TAG, "Free-trial request failed", e);
                publishFreeTrial(true, false);
            }
        });
    }

    @Override
    public AuthenticationLiveData getAuthenticationLiveData() {
        return authenticationLiveData;
    }

    private void publishFreeTrial(boolean error, boolean isExpiredError) {
        MessageBus.publish(MessageBusChannel.FREE_TRIAL, Message.getInstance()
                .set("error", error)
                .set("isExpiredError", isExpiredError));
    }

    /**
     * The answered account with the extend address that the payment endpoint gives for its code.
     */
    private User toUser(UserDto userDto) throws IOException {
        // The traffic usage is converted first and handed to the user converter together with the
        // DTO.
        final User user = userDataConverter.convert(userDto, trafficUsageConverter.convert(userDto.getTrafficUsage()));
        // A second blocking request on the same thread, keyed by the same activation code. Its
        // refusal fails the caller's whole step.
        Response<PaymentDto> response = apiPaymentClientFactory.create().getPayment(userDto.getActivationCode()).execute();
        if (!response.isSuccessful()) {
            throw new IOException("Payment info refused with " + response.code());
        }
        user.setExtendUrl(response.body().getExtendUrl());
        return user;
    }

    /**
     * Only one user is stored at a time.
     */
    private void storeUser(User user) {
        // Deleting before inserting keeps at most one row. The post comes last, so observers only
        // see a user that is already stored.
        userDao.deleteAll();
        userDao.insert(user);
        currentUserLiveData.postValue(user);
    }

    /**
     * The error word of a refused request's body, e.g. ErrorDto.INVALID_CODE.
     */
    private static String errorOf(Response<?> response) throws IOException {
        // Throws IOException when the body is not JSON that maps to ErrorDto, which sends callers
        // into their failure branch.
        return MAPPER.readValue(response.errorBody().string(), ErrorDto.class).getError();
    }
}
