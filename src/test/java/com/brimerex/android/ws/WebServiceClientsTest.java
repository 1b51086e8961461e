/*
 * Calls each API client against a local backend started before and stopped after every test, so an
 * account created in one test is gone in the next. Successful bodies are run through the
 * converters and checked field by field. Refused calls are checked by status code and by the error
 * string parsed from the JSON error body.
 */
package com.brimerex.android.ws;

import static com.brimerex.android.AppTestSupport.startBackendStandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.brimerex.android.model.RoleType;
import com.brimerex.android.model.Server;
import com.brimerex.android.model.User;
import com.brimerex.android.util.ServerUtils;
import com.brimerex.android.ws.client.ApiUserClient;
import com.brimerex.android.ws.client.AuthenticationApiClient;
import com.brimerex.android.ws.converter.impl.ApiServerDataConverter;
import com.brimerex.android.ws.converter.impl.ApiTrafficUsageConverter;
import com.brimerex.android.ws.converter.impl.ApiUserDataConverter;
import com.brimerex.android.ws.dto.CreateAccountRequestDto;
import com.brimerex.android.ws.dto.ErrorDto;
import com.brimerex.android.ws.dto.LoginRequestDto;
import com.brimerex.android.ws.dto.UserDto;
import com.brimerex.android.ws.factory.ApiClientFactory;
import com.brimerex.android.ws.factory.ApiPaymentClientFactory;
import com.brimerex.android.ws.factory.ApiUserClientFactory;
import com.brimerex.android.ws.factory.AuthenticationApiFactory;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;
import standin.backend.BackendServer;

/**
 * Each client against the backend stand-in on the port of BuildConfig.API_BASE_URL, started fresh
 * for every test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebServiceClientsTest {

    /**
     * Activation codes of seeded accounts; UNKNOWN has the same 24-character length but is
     * answered with 401.
     */
    private static final String PAYING = "PAYD7K2M9Q4R8T3V6X1Z5B2N";
    private static final String FREE = "FREE3L8W2P6J9D4H7S1G5C8Y";
    private static final String EXPIRED = "EXPD9R4C7V2B6N3M8L5K1J4H";
    private static final String UNKNOWN = "AAAABBBBCCCCDDDDEEEEFFFF";

    private BackendServer backend;

    @Before
    public void startBackend() throws IOException {
        backend = startBackendStandIn();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Reads the error body of a refused response as ErrorDto JSON and returns its error field;
     * called only on non-2xx responses, where Retrofit fills errorBody instead of body.
     */
    private static String error(Response<?> response) throws IOException {
        return new ObjectMapper().readValue(response.errorBody().string(), ErrorDto.class).getError();
    }

    @Test
    public void serverListConvertsToServersWithListeningAddresses() throws IOException {
        List<Server> servers = new ApiServerDataConverter().convert(new ApiClientFactory().create().getServers().execute().body());

        assertEquals(15, servers.size());
        Server server = servers.get(0);
        assertEquals("vpn0001.provider.example", server.getHostname());
        assertEquals("NL", server.getTags().getLocationInfo().getCountry().getCode());
        assertEquals("Amsterdam", server.getTags().getLocationInfo().getCity());
        assertEquals(Arrays.asList(RoleType.WIREGUARD, RoleType.OPENVPN), server.getTags().getRoles());
        assertEquals("01", server.getFormattedServerNumber());
        // The listed address accepts connections on port 443, so the first server answers the
        // probe with a non-negative time; -1 below marks a server that refused.
        assertTrue(ServerUtils.measureHandshakeTimeWithTimeout(server.getIpAddress(), 1000) >= 0);
        // de-02 is seeded with "listen443": false.
        assertEquals(-1L, (long) ServerUtils.measureHandshakeTimeWithTimeout(servers.get(4).getIpAddress(), 1000));
    }

    @Test
    public void userInfoConvertsToUserAndUnknownCodeIsRefused() throws IOException {
        ApiUserClient client = new ApiUserClientFactory().create();
        UserDto dto = client.getUser(FREE).execute().body();
        // The traffic usage is converted on its own and passed in with the DTO to build the User.
        User user = new ApiUserDataConverter().convert(dto, new ApiTrafficUsageConverter().convert(dto.getTrafficUsage()));

        assertEquals(1002L, user.getId());
        assertEquals("free.user@mail.example", user.getEmail());
        assertEquals("active", user.getStatus());
        assertTrue(user.getSubscriptionEnd().getTime() > System.currentTimeMillis());
        assertTrue(user.getTrafficUsage().getIsFreeAccount());
        // The free account is seeded past 90 % of its limit; with integer bytes the bound is limit
        // * 9 / 10, for example 900 for a 1000-byte limit.
        assertTrue(user.getTrafficUsage().getUsedBytes() > user.getTrafficUsage().getLimitBytes() * 9 / 10);
        assertEquals("expired", client.getUser(EXPIRED).execute().body().getStatus());

        // An unseeded code yields an HTTP error with no body, so its reason is read from the error
        // body.
        Response<UserDto> refused = client.getUser(UNKNOWN).execute();
        assertEquals(401, refused.code());
        assertEquals(ErrorDto.INVALID_CODE, error(refused));
    }

    @Test
    public void paymentAnswersExtendAddress() throws IOException {
        assertEquals("https://shop.example/extend?account=1001",
                new ApiPaymentClientFactory().create().getPayment(PAYING).execute().body().getExtendUrl());
        // Payment for an unknown code is refused with 401 too.
        assertEquals(401, new ApiPaymentClientFactory().create().getPayment(UNKNOWN).execute().code());
    }

    @Test
    public void signInAndTrialAccounts() throws IOException {
        AuthenticationApiClient client = new AuthenticationApiFactory().create();
        // Logging in echoes the activation code back in the user data.
        assertEquals(PAYING, client.logIn(new LoginRequestDto(PAYING)).execute().body().getActivationCode());
        assertEquals(ErrorDto.INVALID_CODE, error(client.logIn(new LoginRequestDto(UNKNOWN)).execute()));

        // A new email gets a trial account: a fresh 24-character code, free traffic usage and an
        // unverified email. That code then logs in at once as the same email.
        UserDto created = client.createAccount(new CreateAccountRequestDto("new.user@mail.example")).execute().body();
        assertEquals(24, created.getActivationCode().length());
        assertTrue(created.getTrafficUsage().getFreeAccount());
        assertFalse(created.getEmailVerified());
        assertEquals("new.user@mail.example", client.logIn(new LoginRequestDto(created.getActivationCode())).execute().body().getEmail());

        // An email already held by the paying account is refused with 409 and TRIAL_EXPIRED
        // instead of getting a trial.
        Response<UserDto> refused = client.createAccount(new CreateAccountRequestDto("paying.user@mail.example")).execute();
        assertEquals(409, refused.code());
        assertEquals(ErrorDto.TRIAL_EXPIRED, error(refused));
    }

}
