package com.brimerex.android.repository.impl;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.common.messaging.message.SyncServerListMessage;
import com.brimerex.android.common.preferences.repository.SharedPreferencesKey;
import com.brimerex.android.common.preferences.repository.impl.SharedPreferencesRepositoryImpl;
import com.brimerex.android.dao.ServerDao;
import com.brimerex.android.model.Country;
import com.brimerex.android.model.RoleType;
import com.brimerex.android.model.Server;
import com.brimerex.android.repository.ServerApiRepository;
import com.brimerex.android.repository.ServerRepository;
import com.brimerex.android.util.ServerUtils;
import com.brimerex.android.ws.factory.ApiClientFactory;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stored servers of the chosen protocol and the recommended one. Syncs with the backend on
 * SYNC_SERVER_LIST and records the connection date of each server that gets connected. Database
 * work, requests and handshake measuring run one at a time on a background thread.
 */
public class ServerRepositoryImpl implements ServerRepository {

    private static final String TAG = "ServerRepositoryImpl";

    private static final int RECENTLY_CONNECTED_MAX_SIZE = 3;

    private final ServerDao serverDao;
    private final NetworkStateRepositoryImpl networkStateRepository;
    private final SharedPreferencesRepositoryImpl sharedPreferencesRepository;
    /**
     * The module hands this repository no API repository, so it builds its own.
     */
    private final ServerApiRepository serverApiRepository = new ServerApiRepositoryImpl(new ApiClientFactory());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final LiveData<List<Server>> serverData;
    private final LiveData<Map<Country, List<Server>>> groupedServers;
    private final LiveData<List<Server>> favoriteServers;
    private final MediatorLiveData<List<Server>> recentlyConnectedServers = new MediatorLiveData<>();
    private final MediatorLiveData<Server> recommendedServer = new MediatorLiveData<>();
    /**
     * Set on every change of the chosen protocol, so the lists are filtered again at once.
     */
    private final MutableLiveData<Message> protocolChanges = new MutableLiveData<>();
    private volatile String recommendedServerId;
    /**
     * Counts the started calculations; a result is kept only while its number is still the latest,
     * so stopping (which moves it on) drops the result of a running one.
     */
    private int calculationNumber;

    public ServerRepositoryImpl(ServerDao serverDao, NetworkStateRepositoryImpl networkStateRepository, SharedPreferencesRepositoryImpl sharedPreferencesRepository) {
        this.serverDao = serverDao;
        this.networkStateRepository = networkStateRepository;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.recommendedServerId = sharedPreferencesRepository.getString(SharedPreferencesKey.SETTINGS_RECOMMENDED_SERVER_ID);

        serverData = ofChosenProtocol(serverDao.getAllLive());
        groupedServers = Transformations.map(serverData, ServerUtils::groupByCountry);
        favoriteServers = ofChosenProtocol(serverDao.getFavouritesLive());
        recentlyConnectedServers.addSource(serverData, servers ->
                recentlyConnectedServers.setValue(ServerUtils.getRecentlyConnected(servers, RECENTLY_CONNECTED_MAX_SIZE)));
        // Re-read from the stored list, so a changed favourite or date reaches this value too.
        recommendedServer.addSource(serverData, servers ->
                recommendedServer.setValue(ServerUtils.mapById(servers).get(recommendedServerId)));

        subscribe(MessageBusChannel.SYNC_SERVER_LIST, message -> {
            final boolean recalculate = ((SyncServerListMessage) message).isRecalculate();
            executor.execute(() -> syncServerList(recalculate));
        });
        subscribe(MessageBusChannel.CONNECTED_SERVER_SET, message -> {
            final Server server = (Server) message.get("server");
            if (server != null) {
                executor.execute(() -> storeDateConnected(server.getServerId()));
            }
        });
        subscribe(MessageBusChannel.ON_SHARED_PREFERENCES_REPOSITORY_CHANGE, message -> {
            if (SharedPreferencesKey.SETTINGS_PROTOCOL.equals(message.get("key"))) {
                protocolChanges.setValue(message);
                updateRecommendedServer();
            }
        });
    }

    /**
     * The given stored servers that offer the chosen protocol, filtered again when either changes.
     */
    private LiveData<List<Server>> ofChosenProtocol(LiveData<List<Server>> storedServers) {
        final MediatorLiveData<List<Server>> servers = new MediatorLiveData<>();
        final Observer<Object> filter = changed -> {
            if (storedServers.getValue() != null) {
                servers.setValue(ServerUtils.filterByCurrentRole(storedServers.getValue(), chosenProtocol()));
            }
        };
        servers.addSource(storedServers, filter);
        servers.addSource(protocolChanges, filter);
        return servers;
    }

    private RoleType chosenProtocol() {
        return RoleType.valueOf(sharedPreferencesRepository.getString(SharedPreferencesKey.SETTINGS_PROTOCOL));
    }

    @Override
    public LiveData<List<Server>> getServerData() {
        return serverData;
    }

    @Override
    public LiveData<Map<Country, List<Server>>> getGroupedServers() {
        return groupedServers;
    }

    @Override
    public LiveData<Server> getRecommendedServer() {
        return recommendedServer;
    }

    @Override
    public LiveData<List<Server>> getFavoriteServers() {
        return favoriteServers;
    }

    @Override
    public MutableLiveData<List<Server>> getRecentlyConnectedServers() {
        return recentlyConnectedServers;
    }

    /**
     * Times the handshakes of the chosen protocol's servers of the device's country (of all
     * countries when it has none) and publishes the fastest.
     */
    @Override
    public void updateRecommendedServer() {
        final int number;
        synchronized (this) {
            number = ++calculationNumber;
        }
        MessageBus.publish(MessageBusChannel.RECOMMENDED_SERVER_CALCULATION, Message.getInstance().set("isFinished", false));
        executor.execute(() -> {
            final Server server = calculateRecommendedServer();
            synchronized (this) {
                if (number != calculationNumber) {
                    return;
                }
                if (server != null) {
                    recommendedServerId = server.getServerId();
                    recommendedServer.postValue(server);
                    MessageBus.publish(MessageBusChannel.RECOMMENDED_SERVER_CHANGE, Message.getInstance().set("serverId", server.getServerId()));
                }
                MessageBus.publish(MessageBusChannel.BEST_LOCATION_WITH_AUTO_CONNECT, Message.getInstance().set("server", server));
                MessageBus.publish(MessageBusChannel.RECOMMENDED_SERVER_CALCULATION, Message.getInstance().set("isFinished", true));
            }
        });
    }

    @Override
    public void stopRecommendedServerCalculation() {
        synchronized (this) {
            calculationNumber++;
        }
        MessageBus.publish(MessageBusChannel.RECOMMENDED_SERVER_CALCULATION, Message.getInstance().set("isFinished", true));
    }

    @Override
    public void update(Server server) {
        executor.execute(() -> serverDao.update(server));
    }

    @Override
    public void deleteAll() {
        executor.execute(() -> {
            recommendedServerId = null;
            serverDao.deleteAll();
        });
    }

    /**
     * Replaces the stored list with the backend's, keeping what only this device knows of each
     * server (favourite, last connection). A short sync does the same but never recalculates.
     */
    private void syncServerList(boolean recalculate) {
        try {
            final List<Server> servers = serverApiRepository.fetchServers();
            final Map<String, Server> storedServers = ServerUtils.mapById(serverDao.getAll());
            for (Server server : servers) {
                Server storedServer = storedServers.get(server.getServerId());
                if (storedServer != null) {
                    server.setFavourite(storedServer.isFavourite());
                    server.setDateConnected(storedServer.getDateConnected());
                }
            }
            serverDao.deleteAll();
            serverDao.insertAll(servers);
        } catch (IOException e) {
            Logger.w(TAG, "Server list sync failed", e);
        }
        // The stored list is still there after a failed sync, so the calculation runs anyway.
        if (recalculate) {
            updateRecommendedServer();
        }
    }

    /**
     * Null when nothing can be measured.
     */
    private Server calculateRecommendedServer() {
        final List<Server> servers = ServerUtils.filterByCurrentRole(serverDao.getAll(), chosenProtocol());
        // Handshakes through a running tunnel would time the tunnel, not the servers.
        if (servers.isEmpty() || networkStateRepository.isVpnConnected()) {
            return null;
        }
        try {
            return ServerUtils.getRecommendedServer(ServerUtils.getRecommendedServerCalculationMap(
                    ServerUtils.groupByCountry(servers), networkStateRepository.getOriginCountryCode()));
        } catch (NoSuchElementException e) {
            Logger.w(TAG, "No server answered the handshake");
            return null;
        }
    }

    private void storeDateConnected(String serverId) {
        final Server server = serverDao.getById(serverId);
        // The list may have been replaced meanwhile.
        if (server != null) {
            server.setDateConnected(new Date());
            serverDao.update(server);
        }
    }

    /**
     * Subscribes for the whole life of the app. The channel's last message, given first to a new
     * subscriber, was published before this repository existed and is skipped.
     */
    private static void subscribe(MessageBusChannel channel, Observer<Message> observer) {
        final Message earlierMessage = MessageBus.getMessageFromChannel(channel);
        MessageBus.subscribe(channel, new AlwaysStartedOwner(), message -> {
            if (message != earlierMessage) {
                observer.onChanged(message);
            }
        });
    }

    /**
     * Owner whose lifecycle stays resumed, so its subscriptions never stop.
     */
    private static final class AlwaysStartedOwner implements LifecycleOwner {

        private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

        private AlwaysStartedOwner() {
            lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycleRegistry;
        }
    }
}
