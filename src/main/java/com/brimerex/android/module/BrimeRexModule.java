/*
 * Wires the app's dependency graph for Toothpick. It opens the Room database, builds each
 * repository, service and helper once, and binds each one with toInstance, so every injection of a
 * type receives the same object. Several objects are created up front and passed to more than one
 * consumer, which makes them shared state: one UserData, one preferences repository, one
 * connection bucket and one network state repository. Those shared objects have to be built before
 * the repositories that take them.
 */
package com.brimerex.android.module;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.bucket.impl.ConnectionBucketImpl;
import com.brimerex.android.common.context.ApplicationContextHolder;
import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;
import com.brimerex.android.common.preferences.repository.impl.SharedPreferencesRepositoryImpl;
import com.brimerex.android.dao.ServerDao;
import com.brimerex.android.dao.UserDao;
import com.brimerex.android.db.DatabaseBridge;
import com.brimerex.android.livedata.UserData;
import com.brimerex.android.model.User;
import com.brimerex.android.repository.AuthenticationRepository;
import com.brimerex.android.repository.FeedbackRepository;
import com.brimerex.android.repository.ServerApiRepository;
import com.brimerex.android.repository.ServerRepository;
import com.brimerex.android.repository.UserRepository;
import com.brimerex.android.repository.WireguardRepository;
import com.brimerex.android.repository.impl.AuthenticationRepositoryImpl;
import com.brimerex.android.repository.impl.FeedbackRepositoryImpl;
import com.brimerex.android.repository.impl.NetworkStateRepositoryImpl;
import com.brimerex.android.repository.impl.ServerApiRepositoryImpl;
import com.brimerex.android.repository.impl.ServerRepositoryImpl;
import com.brimerex.android.repository.impl.UserRepositoryImpl;
import com.brimerex.android.repository.impl.WireguardRepositoryImpl;
import com.brimerex.android.timer.IdleTimer;
import com.brimerex.android.timer.impl.IdleTimerImpl;
import com.brimerex.android.ui.service.NetworkConnectionService;
import com.brimerex.android.ui.service.TrafficStatsService;
import com.brimerex.android.ui.service.impl.NetworkConnectionServiceImpl;
import com.brimerex.android.ui.service.impl.TrafficStatsServiceImpl;
import com.brimerex.android.validator.VpnSecurityValidator;
import com.brimerex.android.validator.impl.VpnSecurityValidatorImpl;
import com.brimerex.android.ws.converter.ServerDataConverter;
import com.brimerex.android.ws.converter.impl.ApiServerDataConverter;
import com.brimerex.android.ws.converter.impl.ApiTrafficUsageConverter;
import com.brimerex.android.ws.converter.impl.ApiUserDataConverter;
import com.brimerex.android.ws.factory.ApiClientFactory;
import com.brimerex.android.ws.factory.ApiPaymentClientFactory;
import com.brimerex.android.ws.factory.ApiUserClientFactory;
import com.brimerex.android.ws.factory.AuthenticationApiFactory;
import com.brimerex.android.ws.factory.FeedbackApiClientFactory;
import com.brimerex.android.ws.factory.VpnCheckClientFactory;
import com.brimerex.android.ws.factory.WireguardApiClientFactory;

import toothpick.config.Module;

public class BrimeRexModule extends Module {
    public BrimeRexModule(final Context context) {
        // Room applies the listed migrations in sequence when it opens an older database file. For
        // example, a version 4 file runs 4→5, 5→6 and 6→7. A new schema version needs a further
        // migration added here, because Room refuses to open a database it has no migration path
        // for.
        final DatabaseBridge databaseBridge = Room.databaseBuilder(context, DatabaseBridge.class, "vpn-brand.db")
                .addMigrations(
                        DatabaseBridge.MIGRATION_1_2,
                        DatabaseBridge.MIGRATION_2_3,
                        DatabaseBridge.MIGRATION_3_4,
                        DatabaseBridge.MIGRATION_4_5,
                        DatabaseBridge.MIGRATION_5_6,
                        DatabaseBridge.MIGRATION_6_7
                )
                .build();

        // User data holder
        final MutableLiveData<User> currentUserLiveData = new MutableLiveData<>();
        // The MutableLiveData goes both into this holder and directly into UserRepositoryImpl
        // below. The holder itself is passed to the feedback, authentication and Wireguard
        // repositories.
        final UserData userDataHolder = new UserData(currentUserLiveData);
        bind(UserData.class)
                .toInstance(userDataHolder);

        // Database dao and repositories
        final ServerDao serverDao = databaseBridge.serverDao();
        final UserDao userDao = databaseBridge.userDao();
        // This instance is built from the application context, not from the module's context
        // argument. The single instance is passed to the server and user repositories and is also
        // bound as SharedPreferencesRepository. Building another SharedPreferencesRepositoryImpl
        // anywhere would replace the static setters this instance relies on.
        final SharedPreferencesRepositoryImpl sharedPreferenceRepository = new SharedPreferencesRepositoryImpl(ApplicationContextHolder.getContext());
        // The service is taken from its own getInstance instead of being constructed, and it is
        // bound further below.
        final TrafficStatsServiceImpl trafficStatsService = TrafficStatsServiceImpl.getInstance();
        final ConnectionBucketImpl connectionBucket = new ConnectionBucketImpl();
        // The network state repository is not bound itself. Other code reaches it only through
        // NetworkConnectionService and ServerRepositoryImpl. It shares connectionBucket with the
        // ConnectionBucket binding and gets its own VpnCheckClientFactory, separate from the
        // validator's.
        final NetworkStateRepositoryImpl networkStateRepository = new NetworkStateRepositoryImpl(new VpnCheckClientFactory(), connectionBucket);
        final NetworkConnectionService networkConnectionService = new NetworkConnectionServiceImpl(networkStateRepository);

        // Feedback repo
        final FeedbackRepository feedbackRepository = new FeedbackRepositoryImpl(
                new FeedbackApiClientFactory(),
                userDataHolder
        );
        bind(FeedbackRepository.class)
                .toInstance(feedbackRepository);

        // Servers
        bind(ServerDao.class)
                .toInstance(serverDao);
        // The server repository receives the same server DAO, network state repository and
        // preferences repository created above.
        bind(ServerRepository.class)
                .toInstance(new ServerRepositoryImpl(
                        serverDao,
                        networkStateRepository,
                        sharedPreferenceRepository
                ));
        bind(ServerApiRepository.class)
                .toInstance(new ServerApiRepositoryImpl(new ApiClientFactory()));
        bind(ServerDataConverter.class)
                .toInstance(new ApiServerDataConverter());
        // The validator uses a separate VpnCheckClientFactory instance from the one given to the
        // network state repository.
        bind(VpnSecurityValidator.class)
                .toInstance(new VpnSecurityValidatorImpl(new VpnCheckClientFactory()));

        // User
        final UserRepository userRepository = new UserRepositoryImpl(
                new ApiUserClientFactory(),
                userDao,
                new ApiUserDataConverter(),
                new ApiTrafficUsageConverter(),
                new ApiPaymentClientFactory(),
                currentUserLiveData,
                sharedPreferenceRepository
        );
        // The user repository holds the same preferences repository as the server repository, and
        // the same LiveData that backs UserData.
        bind(UserRepository.class)
                .toInstance(userRepository);

        //Network repositories
        bind(NetworkConnectionService.class)
                .toInstance(networkConnectionService);

        // Shared preference Repositories
        bind(SharedPreferencesRepository.class)
                .toInstance(sharedPreferenceRepository);

        // App wide variables
        bind(ConnectionBucket.class)
                .toInstance(connectionBucket);

        // Auth repository
        final AuthenticationRepository authenticationRepository = new AuthenticationRepositoryImpl(
                new AuthenticationApiFactory(),
                userDataHolder
        );
        // The authentication repository shares the UserData holder with the feedback and Wireguard
        // repositories.
        bind(AuthenticationRepository.class)
                .toInstance(authenticationRepository);

        // Traffic stats service
        bind(TrafficStatsService.class)
                .toInstance(trafficStatsService);

        // Wireguard repositories
        final WireguardRepository wireguardRepository = new WireguardRepositoryImpl(
                new WireguardApiClientFactory(),
                databaseBridge.wireguardDataDao(),
                userDataHolder
        );
        // The Wireguard repository's DAO comes from the same database instance as the server and
        // user DAOs.
        bind(WireguardRepository.class)
                .toInstance(wireguardRepository);

        // Timers
        bind(IdleTimer.class)
                .toInstance(new IdleTimerImpl());
    }
}
