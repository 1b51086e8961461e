/*
 * Checks server selection against a local backend started once for the class. The servers it lists
 * are fetched and converted once, then grouped by country, ranked by load and probed on port 443,
 * so only servers answering a handshake can be recommended. A listener that stops accepting shows
 * that a silent server is dropped within a time bound. The recently-connected list is checked for
 * order and limit, and the connection bucket for moving its candidate to the connected server and
 * publishing it on the message bus.
 */
package com.brimerex.android.util;

import static com.brimerex.android.AppTestSupport.startBackendStandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.brimerex.android.bucket.impl.ConnectionBucketImpl;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.model.Country;
import com.brimerex.android.model.Server;
import com.brimerex.android.ws.converter.impl.ApiServerDataConverter;
import com.brimerex.android.ws.factory.ApiClientFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * ServerUtils over the servers seeded in the backend stand-in, whose port 443 listeners make the
 * handshake timing real, and the connection bucket's promotion of the candidate server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerUtilsTest {

    /**
     * Shared by every test in the class; started before the first test and stopped after the last.
     */
    private static BackendServer backend;
    /**
     * Converted server list, shared and mutated by the tests: the recently-connected test sets
     * connection dates on its first three entries.
     */
    private static List<Server> servers;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = startBackendStandIn();
        servers = new ApiServerDataConverter().convert(new ApiClientFactory().create().getServers().execute().body());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Linear search of the shared list by exact hostname; an unknown hostname throws
     * IllegalArgumentException carrying it, so a missing seed fails the test at once.
     */
    private static Server byHost(String hostname) {
        for (Server server : servers) {
            if (server.getHostname().equals(hostname)) {
                return server;
            }
        }
        throw new IllegalArgumentException(hostname);
    }

    @Test
    public void recommendedServerAnswersOnPort443AndRefusingOneIsSkipped() {
        Map<Country, List<Server>> grouped = ServerUtils.groupByCountry(servers);
        // The seeded servers span five countries, one map key each.
        assertEquals(5, grouped.size());

        Server recommended = ServerUtils.getRecommendedServer(grouped);
        assertTrue(servers.contains(recommended));
        // A non-negative handshake time means the recommended server's port 443 answered within
        // the 1000 ms timeout.
        assertTrue(ServerUtils.measureHandshakeTimeWithTimeout(recommended.getIpAddress(), 1000) >= 0);

        // vpn0005 (de-02) is the least loaded German server but its port 443 refuses: it is never
        // stored, so within Germany alone another German server wins.
        Server refusing = byHost("vpn0005.provider.example");
        Country germany = refusing.getTags().getLocationInfo().getCountry();
        Server german = ServerUtils.getRecommendedServer(
                ServerUtils.getRecommendedServerCalculationMap(grouped, germany.getCode()));
        assertEquals(germany, german.getTags().getLocationInfo().getCountry());
        assertNotEquals(refusing, german);
        // Sorting Germany by load alone still puts the refusing server first, so its absence from
        // the recommendation comes from the handshake probe, not from load.
        assertSame(refusing, ServerUtils.filterByCountryAndSortByLoad(servers, germany).get(0));

        // Each load is within 0.5 of the next, but the most loaded still sorts last.
        Server busy = new Server();
        busy.setLoad(0.8);
        Server middle = new Server();
        middle.setLoad(0.4);
        Server idle = new Server();
        idle.setLoad(0.0);
        // With a limit of 3 all three servers come back ordered by load, so the 0.8 server lands
        // at index 2, after the 0.0 and 0.4 ones.
        assertSame(busy, ServerUtils.getLeastLoaded(Arrays.asList(busy, middle, idle), 3).get(2));
    }

    /**
     * A server that drops the connection attempt is left out after a timeout instead of holding up
     * the calculation.
     */
    @Test
    public void silentServerIsLeftOutAfterTimeout() throws IOException {
        // A listener that never accepts drops connection attempts once its queue is full.
        InetSocketAddress silentAddress = new InetSocketAddress("127.0.0.99", 443);
        // Every socket opened while filling the queue, kept so the finally block can close them
        // all.
        List<Socket> queued = new ArrayList<>();
        try (ServerSocket silent = new ServerSocket(443, 1, silentAddress.getAddress())) {
            boolean full = false;
            // Connects until one attempt times out after 1000 ms; that timeout marks the queue as
            // full, so later attempts are dropped rather than refused.
            while (!full) {
                Socket socket = new Socket();
                queued.add(socket);
                try {
                    socket.connect(silentAddress, 1000);
                } catch (SocketTimeoutException dropped) {
                    full = true;
                }
            }
            Server silentServer = new Server();
            silentServer.setIpAddress("127.0.0.99");
            Map<Long, Server> storage = new HashMap<>();
            long start = System.currentTimeMillis();
            // With the queue full the handshake cannot complete, so no time is stored; the 30000
            // ms bound checks that the probe gave up on its own timeout.
            ServerUtils.storeHandshakeTime(silentServer, storage);
            assertTrue(storage.isEmpty());
            assertTrue(System.currentTimeMillis() - start < 30000);
        } finally {
            // Also closes the socket that timed out, since each socket is added before its
            // connect.
            for (Socket socket : queued) {
                socket.close();
            }
        }
    }

    @Test
    public void groupsByCountryInNameOrderAndOrdersRecentlyConnectedNewestFirst() {
        Map<Country, List<Server>> grouped = ServerUtils.groupByCountry(servers);
        String previous = "";
        for (Map.Entry<Country, List<Server>> entry : grouped.entrySet()) {
            // Strictly ascending names: each country name must sort after the previous one,
            // starting from the empty string.
            assertTrue(previous.compareTo(entry.getKey().getName()) < 0);
            previous = entry.getKey().getName();
            for (Server server : entry.getValue()) {
                // Each server sits under the country of its own location info.
                assertEquals(entry.getKey(), server.getTags().getLocationInfo().getCountry());
            }
        }

        Server older = servers.get(0);
        Server newer = servers.get(1);
        Server never = servers.get(2);
        older.setDateConnected(new Date(1000L));
        newer.setDateConnected(new Date(2000L));
        // A date of 0 ms counts as never connected and is left out; the other two come newest
        // first, 2000 before 1000.
        never.setDateConnected(new Date(0L));
        assertEquals(Arrays.asList(newer, older), ServerUtils.getRecentlyConnected(Arrays.asList(older, never, newer), 5));
        // A limit of 1 keeps only the newest.
        assertEquals(Collections.singletonList(newer), ServerUtils.getRecentlyConnected(Arrays.asList(older, newer), 1));
    }

    @Test
    public void connectionBucketPromotesCandidateAndPublishesIt() {
        ConnectionBucketImpl bucket = new ConnectionBucketImpl();
        Server candidate = servers.get(3);
        bucket.setCandidateServer(candidate);

        bucket.setConnectedServer();
        shadowOf(Looper.getMainLooper()).idle();

        // Promotion moves the candidate: it becomes the connected value, the VPN counts as
        // connected, the candidate slot is emptied and the same instance is published on
        // CONNECTED_SERVER_SET under "server".
        assertSame(candidate, bucket.getConnectedServer().getValue());
        assertTrue(bucket.isVpnConnected());
        assertNull(bucket.getCandidateServer());
        assertSame(candidate, MessageBus.getMessageFromChannel(MessageBusChannel.CONNECTED_SERVER_SET).get("server"));
    }
}
