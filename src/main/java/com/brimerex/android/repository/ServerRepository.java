/*
 * Serves the server list and views derived from it as LiveData, and takes single-server updates,
 * recommendation control and a full clear.
 */
package com.brimerex.android.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brimerex.android.model.Country;
import com.brimerex.android.model.Server;

import java.util.List;
import java.util.Map;

public interface ServerRepository {
    LiveData<List<Server>> getServerData();

    LiveData<Map<Country, List<Server>>> getGroupedServers();

    LiveData<Server> getRecommendedServer();

    LiveData<List<Server>> getFavoriteServers();

    /**
     * Mutable, unlike the others, so callers can set the recently connected list themselves.
     */
    MutableLiveData<List<Server>> getRecentlyConnectedServers();

    void updateRecommendedServer();

    void stopRecommendedServerCalculation();

    void update(Server server);

    void deleteAll();
}
