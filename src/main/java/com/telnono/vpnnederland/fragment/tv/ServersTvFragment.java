/*
 * Builds a TV screen of two linked grids, a horizontal row of countries and a vertical list of
 * servers, where the country adapter is handed the server adapter when it is built. onCreateView
 * must run first, since it creates both adapters that the observers registered in
 * onActivityCreated write into. Server data from a view model feeds the country adapter, and the
 * connected server from the injected ConnectionBucket feeds the server adapter. Bus messages move
 * focus back to the country row, and every observer and the subscription are bound to the view
 * lifecycle.
 */
package com.telnono.vpnnederland.fragment.tv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.ViewModelProvider;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.adapter.HorizontalGridCountryAdapter;
import com.telnono.vpnnederland.adapter.VerticalGridAllServersAdapter;
import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.ui.fragment.BaseVpnLocationsFragment;
import com.brimerex.android.ui.viewmodel.AllServersViewModel;

import javax.inject.Inject;

public class ServersTvFragment extends BaseVpnLocationsFragment { // NOSONAR

    /**
     * Filled by the member injector from the Toothpick scope before the fragment is used;
     * onActivityCreated reads it with no null check.
     */
    @Inject
    ConnectionBucket connectionBucket;

    private HorizontalGridCountryAdapter horizontalGridCountryAdapter;

    private VerticalGridAllServersAdapter verticalServerGridAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_servers_tv, container, false);

        VerticalGridView listView = view.findViewById(R.id.fragment_servers_tv_list_view);
        verticalServerGridAdapter = new VerticalGridAllServersAdapter(getContext(), listView);
        listView.setAdapter(verticalServerGridAdapter);

        HorizontalGridView countryGridView = view.findViewById(R.id.fragment_servers_tv_grid_view);
        // Created after the server adapter because it takes that adapter as an argument.
        horizontalGridCountryAdapter = new HorizontalGridCountryAdapter(
                getContext(),
                verticalServerGridAdapter,
                countryGridView
        );
        countryGridView.setAdapter(horizontalGridCountryAdapter);

        // The lambda holds this view's grid, so a request only moves focus within the current view
        // instance. The subscription ends when the view is destroyed.
        MessageBus.subscribe(MessageBusChannel.FOCUS_REQUEST_COUNTRY_HORIZONTAL_GRID_VIEW, getViewLifecycleOwner(), message ->
                countryGridView.requestFocus()
        );

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ViewModelProvider.AndroidViewModelFactory androidViewModelFactory =
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication());
        // The factory's create call builds a new view model each time rather than taking one kept
        // in a ViewModelProvider store.
        AllServersViewModel serversViewModel = androidViewModelFactory.create(AllServersViewModel.class);

        serversViewModel.getServers().observe(getViewLifecycleOwner(), data -> {
            Logger.d(getClass().getSimpleName(), "Data updated");
            // Null emissions are ignored, so the country grid keeps the last map it was given.
            if (data != null) {
                horizontalGridCountryAdapter.setCountryListMap(data);
            }
        });

        connectionBucket.getConnectedServer().observe(getViewLifecycleOwner(), server -> verticalServerGridAdapter.setConnectedServer(server));
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
