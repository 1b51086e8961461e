/*
 * Exposes the server repository's grouped-servers live data to screens, looking the repository up
 * in the Application's Toothpick scope once, when the view model is built.
 */
package com.brimerex.android.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.brimerex.android.model.Country;
import com.brimerex.android.model.Server;
import com.brimerex.android.repository.ServerRepository;

import java.util.List;
import java.util.Map;

import toothpick.Toothpick;

/**
 * The stored servers grouped by country, countries in their natural order.
 */
public class AllServersViewModel extends AndroidViewModel {

    private final LiveData<Map<Country, List<Server>>> servers;

    public AllServersViewModel(@NonNull Application application) {
        super(application);
        // Fetched once and kept, so every getServers call returns the same LiveData object.
        servers = Toothpick.openScope(application).getInstance(ServerRepository.class).getGroupedServers();
    }

    public LiveData<Map<Country, List<Server>>> getServers() {
        return servers;
    }
}
