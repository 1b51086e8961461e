/*
 * Lists recommended servers in an expandable list with three categories: best for you, last used
 * and favorites. The groups are seeded empty and expanded when the view is built, then filled by
 * LiveData observers registered once the activity exists. The best-for-you server is tracked in
 * bestForYouServer and looked up again in the all-servers map, so the instance shown comes from
 * that map. The connection bucket marks which server is currently connected.
 */
package com.telnono.vpnnederland.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.lifecycle.ViewModelProvider;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.adapter.RecommendedServersAdapter;
import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.model.Country;
import com.brimerex.android.model.Server;
import com.brimerex.android.ui.fragment.BaseFragment;
import com.brimerex.android.ui.viewmodel.AllServersViewModel;
import com.brimerex.android.ui.viewmodel.RecommendedServerViewModel;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Class responsible for displaying recommended servers
 */
public class RecommendedFragment extends BaseFragment {

    @Inject
    ConnectionBucket connectionBucket;

    private RecommendedServersAdapter adapter;

    private ExpandableListView expandableListView;
    /**
     * Last value from the recommended-server stream; it may be null, and then updates to the
     * server map show nothing new.
     */
    private Server bestForYouServer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_expandable_list, container, false);
        adapter = new RecommendedServersAdapter(getContext());
        expandableListView = view.findViewById(R.id.fragment_all_servers_expandable_list_view);
        expandableListView.setAdapter(adapter);
        // Seeding with empty lists gives each category a group before any data arrives.
        adapter.setRecommendedData(getStringResource(R.string.recommended_fragment_best_for_you_category), new LinkedList<>());
        adapter.setRecommendedData(getStringResource(R.string.recommended_fragment_last_used_category), new LinkedList<>());
        adapter.setRecommendedData(getStringResource(R.string.recommended_fragment_favorites_category), new LinkedList<>());

        // getGroupCount is read after the seeding, so every seeded group is expanded.
        for (int i = 0; i < adapter.getGroupCount(); i++)
            expandableListView.expandGroup(i);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity()
                .getApplication());
        // Both view models come from calling the factory's create directly.
        RecommendedServerViewModel viewModel = factory.create(RecommendedServerViewModel.class);
        AllServersViewModel allServersViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())
                .create(AllServersViewModel.class);

        // When the server map changes, the matching entry for the current best server replaces the
        // one shown; a null lookup leaves the display as it was.
        allServersViewModel.getServers().observe(getViewLifecycleOwner(),
                countryServers -> setBestForYouServer(getServerFromCountryMap(bestForYouServer, countryServers)));
        // The display changes only for a non-null server that differs from the stored one, but the
        // stored value always follows the stream. For example, with A stored, A again does
        // nothing; B is shown and stored; a null keeps B on screen while storing null.
        viewModel.getServer().observe(getViewLifecycleOwner(), server -> {
            if(server!= null && !server.equals(bestForYouServer)) {
                setBestForYouServer(server);
            }
            bestForYouServer = server;
        });
        viewModel.getFavoriteServers().observe(
                getViewLifecycleOwner(), (List<Server> favoriteServers) -> adapter
                        .setRecommendedData(getStringResource(R.string.recommended_fragment_favorites_category), favoriteServers));
        viewModel.getRecentlyConnectedServers().observe(
                getViewLifecycleOwner(), (List<Server> servers) -> adapter
                        .setRecommendedData(getStringResource(R.string.recommended_fragment_last_used_category), servers));

        // Seeds the adapter with the current value, which may be null, before the observer
        // delivers later changes.
        adapter.setConnectedServer(connectionBucket.getConnectedServer().getValue());
        connectionBucket.getConnectedServer().observe(getViewLifecycleOwner(), connectedServer -> adapter
                .setConnectedServer(connectedServer));
    }

    private String getStringResource(int resourceId) {
        return getResources().getString(resourceId);
    }

    private Server getServerFromCountryMap (Server serverToFind, Map<Country, List<Server>> countryServers) {
        // Returns null for a null target, an empty map or a country missing from the map;
        // otherwise it scans that country's list by equals and returns the map's own instance, or
        // null if none matches.
        if(serverToFind != null && !countryServers.isEmpty() && countryServers.containsKey(serverToFind.getTags().getLocationInfo().getCountry())) {
            List<Server> serversInList = countryServers.get(serverToFind.getTags().getLocationInfo().getCountry());
            for(Server server : serversInList) {
                if(serverToFind.equals(server)) {
                    return server;
                }
            }
        }
        return null;
    }

    private void setBestForYouServer(Server server) {
        if (server != null) {
            // Replaces the category with a fixed-size list of one element.
            adapter.setRecommendedData(
                    getStringResource(R.string.recommended_fragment_best_for_you_category),
                    Arrays.asList(server));
        }
    }
}
