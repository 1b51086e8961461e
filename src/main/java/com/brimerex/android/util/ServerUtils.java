/*
 * Picks and ranks VPN servers by load, latency, country, role and last-connection date, using TCP
 * connects to port 443 as a latency probe. getRecommendedServer measures the least-loaded servers
 * of each country and keeps the full sorted latency list in a static field. It then re-measures
 * the fastest few and returns the quickest. getRecommendedServers reads that stored list later, so
 * it needs a prior getRecommendedServer call. The other methods are independent filters and
 * groupings that build new lists or maps.
 */
package com.brimerex.android.util;

import android.util.Log;

import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.model.Country;
import com.brimerex.android.model.RoleType;
import com.brimerex.android.model.Server;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.channels.SocketChannel;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

public final class ServerUtils {

    private static final String TAG = "ServerUtils";

    /**
     * How many of the fastest first-round servers are measured a second time before the final
     * pick.
     */
    private static final Integer RECHECK_SERVER_NUMBER = 3;

    /**
     * A server that drops the connection attempt counts as not answering after this long, as the
     * web-service clients' connect timeout.
     */
    private static final int HANDSHAKE_TIMEOUT_MILLIS = 5000;

    /**
     * Latency list from the last getRecommendedServer call, ascending. It is null until that call
     * and is replaced on each call.
     */
    private static List<Entry<Long, Server>> serverLatencies;

    private ServerUtils() { }

    public static Server getRecommendedServer(Map<Country, List<Server>> countriesToServers) {
        // Keys are measured milliseconds, so two servers with the same time share one entry and
        // the later one wins.
        Map<Long, Server> pingedServers = new LinkedHashMap<>();

        for (Entry<Country, List<Server>> entry : countriesToServers.entrySet()) {
            List<Server> servers = getLeastLoaded(entry.getValue(), 3);
            for (Server server : servers) {
                storeHandshakeTime(server, pingedServers);
            }
        }

        List<Entry<Long, Server>> latencies = new LinkedList<>(pingedServers.entrySet());
        // Sorted by measured time, so 40, 25, 90 and 60 ms become 25, 40, 60, 90.
        Collections.sort(latencies, (o1, o2) -> (int) (o1.getKey() - o2.getKey()));
        serverLatencies = latencies;

        // Clamps to the list size, so with two measured servers only those two are rechecked.
        int upperLimit = latencies.size() < RECHECK_SERVER_NUMBER ? latencies.size() : RECHECK_SERVER_NUMBER;
        latencies = latencies.subList(0, upperLimit);
        // The map is reused for the second round, so only rechecked servers can be returned. A
        // recheck giving 30, 35 and 50 ms returns the 30 ms server.
        pingedServers.clear();

        for (Entry<Long, Server> entry : latencies) {
            storeHandshakeTime(entry.getValue(), pingedServers);
        }

        // If no second-round handshake succeeded, the map is empty and Collections.min throws
        // NoSuchElementException.
        return pingedServers.get(Collections.min(pingedServers.keySet()));
    }

    // used to fetch x recommended servers
    public static List<Server> getRecommendedServers(int numberOfServers) {
        List<Server> result = new LinkedList<>();
        // Throws NullPointerException if getRecommendedServer has not run yet. Otherwise it
        // returns at most numberOfServers servers, fastest first, as a view of a new list.
        int listSize = Math.min(serverLatencies.size(), numberOfServers);
        for (Entry<Long, Server> entry : serverLatencies) {
            result.add(entry.getValue());
        }
        return result.subList(0, listSize);
    }

    public static Map<Country, List<Server>> getRecommendedServerCalculationMap(Map<Country, List<Server>> countriesToServers, String originCountryCode) {
        Map<Country, List<Server>> map = new TreeMap<>();

        //search if there is a server for the origin country
        for (Entry<Country, List<Server>> entry : countriesToServers.entrySet()) {
            // Only the first country whose code equals originCountryCode is taken.
            if (originCountryCode.equals(entry.getKey().getCode())) {
                map.put(entry.getKey(), entry.getValue());
                break;
            }
        }

        //if no servers found on origin country return original list
        if (map.isEmpty()) {
            // The input map itself is returned, not a copy, so changes to the result reach the
            // caller's map.
            map = countriesToServers;
        }

        return map;
    }

    public static List<Server> filterByCountryAndSortByLoad(List<Server> servers, Country country) {
        List<Server> filteredServers = new LinkedList<>();
        for (Server server : servers) {
            if (country.equals(server.getTags().getLocationInfo().getCountry())) {
                filteredServers.add(server);
            }
        }

        // Passing the full size keeps every match and only reorders it by rounded load.
        return getLeastLoaded(filteredServers, filteredServers.size());
    }

    /**
     * Loads are compared rounded, so loads that round alike compare equal (10.6 vs 11.4 gives 0)
     * and keep input order, as Collections.sort is stable. The input list is not reordered.
     */
    public static List<Server> getLeastLoaded(List<Server> servers, int quantity) {
        List<Server> sorted = new LinkedList<>(servers);
        // A quantity above the size is clamped, and a negative one makes subList throw. Loads 30,
        // 10.4 and 20 with quantity 2 give the 10.4 and 20 servers.
        int listSize = Math.min(servers.size(), quantity);

        Collections.sort(sorted, (o1, o2) ->
                Long.compare(Math.round(o1.getLoad().doubleValue()), Math.round(o2.getLoad().doubleValue())));

        return sorted.subList(0, listSize);
    }

    private static Long measureHandshakeTime(Server server) {
        long timeElapsed = -1L;

        try {
            InetAddress address = InetAddress.getByName(server.getIpAddress());
            // The measured time is the TCP connect to port 443, from just before connect until it
            // returns.
            InetSocketAddress socketAddress = new InetSocketAddress(address, 443);
            SocketChannel socketChannel = SocketChannel.open();
            socketChannel.configureBlocking(true);

            Date startDate = new Date();
            // In blocking mode connect either completes or throws, at the latest after the timeout.
            socketChannel.socket().connect(socketAddress, HANDSHAKE_TIMEOUT_MILLIS);
            if (socketChannel.isConnected()) {
                Date finishDate = new Date();
                timeElapsed = finishDate.getTime() - startDate.getTime();
            }
            socketChannel.close();
        } catch (IOException e) {
            // Any IOException, including an unknown host or a timeout, becomes
            // IllegalStateException. storeHandshakeTime catches it, so the server is left out.
            throw new IllegalStateException(e);
        }

        return timeElapsed;
    }

    /**
     * Measure the handshake time (milliseconds) of given server with timeout.
     *
     * Returns time of connect or -1 if connection attempt times out.
     * Returns -1 also if there was exception on the socket.
     */
    public static Long measureHandshakeTimeWithTimeout(String ip, int timeout) {
        long timeElapsed = -1L;

        try {
            InetAddress address = InetAddress.getByName(ip);
            InetSocketAddress socketAddress = new InetSocketAddress(address, 443);

            // Here the start time is taken before the Socket is created, and any failure is logged
            // and yields -1 instead of being thrown.
            Date startDate = new Date();
            Socket socket = new Socket();
            socket.connect(socketAddress, timeout);
            if (socket.isConnected()) {
                Date finishDate = new Date();
                timeElapsed = finishDate.getTime() - startDate.getTime();
            }
            socket.close();
        } catch (Exception e) {
            Log.w(TAG, "Error in socket: ", e);
        }
        return timeElapsed;
    }

    public static void storeHandshakeTime(Server server, Map<Long, Server> storage) {
        try {
            Long measuredTime = measureHandshakeTime(server);
            // A server whose probe fails adds no entry. One whose time equals a stored key
            // replaces that entry.
            storage.put(measuredTime, server);
        } catch (IllegalStateException e) {
            Logger.w(TAG, "Unable to perform handshake with " + server.getHostname());
        }
    }

    public static Map<Country, List<Server>> groupByCountry(List<Server> serverList) {
        // Keys follow Country's natural order, as the TreeMap needs. Servers with no country are
        // skipped, and each list keeps input order.
        Map<Country, List<Server>> result = new TreeMap<>();

        for (Server server : serverList) {
            Country country = server.getTags().getLocationInfo().getCountry();
            if (country == null) {
                continue;
            }
            List<Server> serverListCountry = result.get(country);

            if (serverListCountry == null) {
                serverListCountry = new LinkedList<>();
                result.put(country, serverListCountry);
            }

            serverListCountry.add(server);
        }

        return result;
    }

    public static List<Server> getRecentlyConnected(List<Server> servers, int maxSize) {
        List<Server> result = new LinkedList<>();

        // Servers with a null date or the epoch date count as never connected and are dropped.
        final Date zeroDate = new Date(0L);
        for (Server server : servers) {
            if (server.getDateConnected() != null && !server.getDateConnected().equals(zeroDate)) {
                result.add(server);
            }
        }

        // Newest connection first.
        Collections.sort(result, (lhs, rhs) -> rhs.getDateConnected().compareTo(lhs.getDateConnected()));

        // When cut, the result is a view of the first maxSize entries.
        return result.size() > maxSize ? result.subList(0, maxSize) : result;
    }

    public static List<Server> filterByCurrentRole(List<Server> persistedServers, RoleType selectedProtocol) {
        List<Server> result = new LinkedList<>();

        for (Server server : persistedServers) {
            if (server.getTags().getRoles().contains(selectedProtocol)) {
                result.add(server);
            }
        }

        return result;
    }

    /**
     * Returns a LinkedHashMap keeping the order of the given servers
     * @param servers collection of servers
     * @return Map with serverId as key, Server as value
     */
    public static Map<String, Server> mapById(List<Server> servers) {
        Map<String, Server> serversMap = new LinkedHashMap<>();

        for (Server server : servers) {
            // A repeated serverId replaces the earlier server but keeps that key's first position.
            serversMap.put(server.getServerId(), server);
        }

        return serversMap;
    }
}
