/*
 * Shows VPN servers grouped by country in an expandable list. onCreateView builds the
 * ServersGroupAdapter and restores which groups were expanded from the saved state.
 * onSaveInstanceState writes that map back under the same "expandedGroupsMap" key. onViewCreated
 * feeds server maps from AllServersViewModel into the adapter and keeps the adapter's
 * connected-server marker in step with the injected connection bucket.
 */
package com.telnono.vpnnederland.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.lifecycle.ViewModelProvider;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.adapter.ServersGroupAdapter;
import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.ui.fragment.BaseFragment;
import com.brimerex.android.ui.viewmodel.AllServersViewModel;

import java.io.Serializable;
import java.util.Map;

import javax.inject.Inject;

/**
 * A fragment containing a list of vpn servers grouped by countries
 */
public class AllServersFragment extends BaseFragment {

    private ServersGroupAdapter adapter;
    private View fragmentView;
    @Inject
    ConnectionBucket connectionBucket;

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the adapter's expansion map under the key that onCreateView reads back after
        // recreation.
        outState.putSerializable("expandedGroupsMap", (Serializable) adapter.getExpandedGroupsMap());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        fragmentView = inflater
                .inflate(R.layout.fragment_expandable_list, container, false);
        ExpandableListView listView = fragmentView.findViewById(
                R.id.fragment_all_servers_expandable_list_view);

        adapter = new ServersGroupAdapter(getContext(), listView);
        // On first creation savedInstanceState is null, so the groups start with the adapter's
        // default expansion.
        if (savedInstanceState != null && savedInstanceState.containsKey("expandedGroupsMap")) {
            Map savedHashMap = (Map) savedInstanceState.getSerializable("expandedGroupsMap");
            adapter.setExpandedGroupsMap(savedHashMap);
        }
        listView.setAdapter(adapter);

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The factory's create call builds a new AllServersViewModel each time the view is made
        // rather than fetching a retained one.
        AllServersViewModel viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(AllServersViewModel.class);

        viewModel.getServers().observe(getViewLifecycleOwner(), serversMap -> {
            Logger.d(this.getClass().getSimpleName(), "Data updated");
            // Null maps are skipped, so the adapter keeps its previous list.
            if (serversMap != null) {
                adapter.setCountryListMap(serversMap);
            }
        });

        // Applies the currently connected server right away; the observer below applies later
        // changes.
        adapter.setConnectedServer(connectionBucket.getConnectedServer().getValue());

        connectionBucket.getConnectedServer().observe(getViewLifecycleOwner(), server -> adapter.setConnectedServer(server));
    }
}
