package com.brimerex.android.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.brimerex.android.model.Server;
import com.brimerex.android.repository.ServerRepository;

import java.util.List;

import toothpick.Toothpick;

/**
 * The servers of the Recommended tab: best for you (the recommended server), last used and
 * favourites.
 */
public class RecommendedServerViewModel extends AndroidViewModel {

    private static RecommendedServerViewModel instance;

    private final ServerRepository serverRepository;

    public RecommendedServerViewModel(@NonNull Application application) {
        super(application);
        serverRepository = Toothpick.openScope(application).getInstance(ServerRepository.class);
    }

    /**
     * The one instance shared by the adapters, made on first use (again for another Application,
     * whose scope holds other repositories).
     */
    public static synchronized RecommendedServerViewModel getInstance(Application application) {
        if (instance == null || instance.getApplication() != application) {
            instance = new RecommendedServerViewModel(application);
        }
        return instance;
    }

    public LiveData<Server> getServer() {
        return serverRepository.getRecommendedServer();
    }

    public LiveData<List<Server>> getFavoriteServers() {
        return serverRepository.getFavoriteServers();
    }

    public LiveData<List<Server>> getRecentlyConnectedServers() {
        return serverRepository.getRecentlyConnectedServers();
    }
}
