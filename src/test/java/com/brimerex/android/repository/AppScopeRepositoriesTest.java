/*
 * Runs the repositories injected from the Application's Toothpick scope against a local
 * BackendServer, which is started once for the class. The helpers log in, start a long server sync
 * over the bus, and wait on LiveData values or bus channels through await, which idles the main
 * looper between checks. The message bus is cleared after each test. Without that, last messages
 * would carry over, and nextMessage would start from a message an earlier test left behind.
 */
package com.brimerex.android.repository;

import static com.brimerex.android.AppTestSupport.await;
import static com.brimerex.android.AppTestSupport.startBackendStandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.brimerex.android.AppTestSupport;
import com.brimerex.android.auth.AuthenticationState;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.common.messaging.message.SyncServerListMessage;
import com.brimerex.android.common.preferences.repository.SharedPreferencesKey;
import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;
import com.brimerex.android.db.DatabaseBridge;
import com.brimerex.android.livedata.UserData;
import com.brimerex.android.model.Country;
import com.brimerex.android.model.Server;
import com.brimerex.android.model.User;
import com.brimerex.android.ws.dto.FeedbackDto;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import standin.backend.BackendServer;
import toothpick.Scope;
import toothpick.Toothpick;

/**
 * The repositories of the Application's own scope against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppScopeRepositoriesTest {

    /**
     * Activation codes that the tests expect the backend's seed data to accept (PAYING) and to
     * reject (UNKNOWN).
     */
    private static final String PAYING = "PAYD7K2M9Q4R8T3V6X1Z5B2N";
    private static final String UNKNOWN = "AAAABBBBCCCCDDDDEEEEFFFF";

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        // Started once for all tests, on the port of the app's API address, so the repositories
        // reach it with no changes.
        backend = startBackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        // Stops the server that startBackend created.
        backend.stop();
    }

    @After
    public void clearMessageBus() {
        AppTestSupport.clearMessageBus();
    }

    private static Scope scope() {
        // openScope with the same application object reopens the same scope each time, so the
        // helpers and the tests look up instances in one place.
        return Toothpick.openScope(RuntimeEnvironment.getApplication());
    }

    /**
     * Keeps the live data active (Room queries only while observed) and returns it.
     */
    private static <T> LiveData<T> observed(LiveData<T> liveData) {
        // The empty observer is never removed, so the LiveData stays active for the rest of the
        // test.
        liveData.observeForever(value -> { });
        return liveData;
    }

    private static UserRepository userRepository() {
        return scope().getInstance(UserRepository.class);
    }

    private static void logIn(String activationCode, AuthenticationState expected) throws InterruptedException {
        userRepository().logIn(activationCode);
        // The state is compared through equals on the expected constant, so a null state keeps the
        // wait going instead of throwing.
        await(expected.name(), () -> expected.equals(userRepository().getAuthenticationLiveData().getState()));
    }

    private static LiveData<List<Server>> syncServers(boolean recalculate) throws InterruptedException {
        // Observed before the sync message goes out, so the Room query is already live when the
        // rows are written.
        final LiveData<List<Server>> serverData = observed(scope().getInstance(ServerRepository.class).getServerData());
        // The sync is handled asynchronously, which is why the size is awaited below and not read
        // at once.
        MessageBus.publish(MessageBusChannel.SYNC_SERVER_LIST, SyncServerListMessage.syncLongServerList(recalculate));
        // Those of WireGuard, the protocol chosen at first.
        await("stored servers", () -> serverData.getValue() != null && serverData.getValue().size() == 13);
        // Returned still observed, so callers can keep reading updates after later changes.
        return serverData;
    }

    /**
     * The next message published on the channel after the given action.
     */
    private static Message nextMessage(MessageBusChannel channel, Runnable action) throws InterruptedException {
        // Captured before the action runs, so the wait ends only on a different message object,
        // compared by identity, even if its content is equal.
        final Message earlier = MessageBus.getMessageFromChannel(channel);
        action.run();
        await(channel.name(), () -> MessageBus.getMessageFromChannel(channel) != earlier);
        return MessageBus.getMessageFromChannel(channel);
    }

    @Test
    public void signInStoresTheUser() throws InterruptedException {
        logIn(PAYING, AuthenticationState.LOGGED_IN);

        // UserData from the scope holds the user that the sign-in stored.
        final User user = scope().getInstance(UserData.class).getValue();
        assertEquals(PAYING, user.getActivationCode());
        assertEquals("https://shop.example/extend?account=1001", user.getExtendUrl());
        assertEquals(PAYING, scope().getInstance(SharedPreferencesRepository.class).getString(SharedPreferencesKey.AUTH_CODE));
        final Application application = RuntimeEnvironment.getApplication();
        // The app's database file is opened directly by its name, to check the stored email
        // without going through the repositories.
        final DatabaseBridge database = Room.databaseBuilder(application, DatabaseBridge.class, "vpn-brand.db")
                .allowMainThreadQueries().build();
        assertEquals("paying.user@mail.example", database.userDao().get().getEmail());
        database.close();
    }

    @Test
    public void wrongCodeIsInvalidAuthentication() throws InterruptedException {
        logIn(UNKNOWN, AuthenticationState.INVALID_AUTHENTICATION);
        // After a rejected code, no user is expected to be stored.
        assertNull(scope().getInstance(UserData.class).getValue());
    }

    @Test
    public void accountCreationAnswersOnFreeTrial() throws InterruptedException {
        // The nanoTime suffix makes an address that the backend data is unlikely to hold already,
        // so the first creation is expected to succeed.
        final String email = "trial" + System.nanoTime() + "@mail.example";
        Message answer = nextMessage(MessageBusChannel.FREE_TRIAL, () -> userRepository().createAccount(email));
        assertFalse(answer.getBoolean("error"));
        // The new account is signed in.
        await("sign-in of the trial account", () -> AuthenticationState.LOGGED_IN.equals(userRepository().getAuthenticationLiveData().getState()));
        assertEquals(email, scope().getInstance(UserData.class).getValue().getEmail());

        // The same address a second time is expected to fail, with isExpiredError set.
        answer = nextMessage(MessageBusChannel.FREE_TRIAL, () -> userRepository().createAccount(email));
        assertTrue(answer.getBoolean("error"));
        assertTrue(answer.getBoolean("isExpiredError"));
    }

    @Test
    public void longSyncFillsTheDatabaseAndTheGroups() throws InterruptedException {
        final LiveData<Map<Country, List<Server>>> groups = observed(scope().getInstance(ServerRepository.class).getGroupedServers());
        syncServers(false);
        // Five countries are expected; the per-country sizes below add up to the 13 stored
        // servers: 2 + 2 + 3 + 3 + 3 = 13.
        await("grouped servers", () -> groups.getValue() != null && groups.getValue().size() == 5);
        // Netherlands and France each have one server without WireGuard.
        for (Map.Entry<Country, List<Server>> country : groups.getValue().entrySet()) {
            // The country code is the assertion message, and the substring check picks 2 for NL or
            // FR and 3 for the other countries.
            assertEquals(country.getKey().getCode(), "NL FR".contains(country.getKey().getCode()) ? 2 : 3, country.getValue().size());
        }
    }

    @Test
    public void recommendedServerIsASeededServer() throws InterruptedException {
        final LiveData<Server> recommended = observed(scope().getInstance(ServerRepository.class).getRecommendedServer());
        final LiveData<List<Server>> serverData = syncServers(true);
        await("the recommended server", () -> recommended.getValue() != null);
        // The check uses contains, which relies on Server.equals, since the two LiveData values
        // can hold different Server objects.
        assertTrue(serverData.getValue().contains(recommended.getValue()));
    }

    @Test
    public void favouriteSurvivesAReread() throws InterruptedException {
        final ServerRepository serverRepository = scope().getInstance(ServerRepository.class);
        final LiveData<List<Server>> favourites = observed(serverRepository.getFavoriteServers());
        final LiveData<List<Server>> serverData = syncServers(false);
        final Server server = serverData.getValue().get(0);
        server.setFavourite(true);
        // Marks the first stored server as a favourite and writes it through the repository.
        serverRepository.update(server);
        // Waits until both the favourites query and the main list show the change, so the
        // comparison after the sync has a known starting point.
        await("the favourite", () -> favourites.getValue() != null && favourites.getValue().contains(server)
                && serverData.getValue().get(0).isFavourite());

        // A fresh list from the backend replaces the stored one and keeps the favourite.
        final List<Server> beforeSync = serverData.getValue();
        MessageBus.publish(MessageBusChannel.SYNC_SERVER_LIST, SyncServerListMessage.syncLongServerList(false));
        // Comparing with beforeSync by identity makes the wait end only on a list emitted after
        // the new sync.
        await("the fresh list", () -> serverData.getValue() != beforeSync && serverData.getValue().size() == 13);
        for (Server stored : serverData.getValue()) {
            // Each stored server must be a favourite exactly when it equals the marked one, so no
            // other server gains the flag.
            assertEquals(stored.equals(server), stored.isFavourite());
        }
        // The favourites query is expected to settle on that single server.
        await("the favourite after the sync", () -> favourites.getValue().size() == 1 && favourites.getValue().contains(server));
    }

    @Test
    public void feedbackAnswersSuccess() throws InterruptedException {
        // Feedback is sent only after a successful login.
        logIn(PAYING, AuthenticationState.LOGGED_IN);
        final Message answer = nextMessage(MessageBusChannel.FEEDBACK_SERVER_RESPONSE,
                () -> scope().getInstance(FeedbackRepository.class).sendFeedback("Works well"));
        // The answer carries the backend's reply under "feedbackDto", which has to be cast to be
        // read.
        assertEquals("success", ((FeedbackDto) answer.get("feedbackDto")).getStatus());
    }

    @Test
    public void logOutClearsUserServersAndPreferences() throws InterruptedException {
        logIn(PAYING, AuthenticationState.LOGGED_IN);
        final LiveData<List<Server>> serverData = syncServers(false);
        final SharedPreferencesRepository preferences = scope().getInstance(SharedPreferencesRepository.class);

        // As the main screen's log-out does it.
        userRepository().logOut();
        scope().getInstance(ServerRepository.class).deleteAll();
        preferences.onLogOut();

        // The log-out finishes asynchronously, so its state and the emptied server list are
        // awaited rather than read at once.
        await("LOGGED_OUT", () -> AuthenticationState.LOGGED_OUT.equals(userRepository().getAuthenticationLiveData().getState()));
        await("no servers", () -> serverData.getValue().isEmpty());
        assertNull(scope().getInstance(UserData.class).getValue());
        // After onLogOut the stored activation code reads as the empty string, as in the
        // preference repository's own test.
        assertEquals("", preferences.getString(SharedPreferencesKey.AUTH_CODE));
    }
}
