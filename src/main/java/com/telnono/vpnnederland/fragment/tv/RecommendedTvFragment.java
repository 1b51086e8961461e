/*
 * Shows the recommended server card and two vertical grids, last used and favourites, on TV.
 * onCreateView must run first: it builds the binding, both adapters and the key and click
 * handlers. onActivityCreated then observes the server map, the recommended server, the
 * favourites, the recent servers and the connected server. The recommended server is swapped for
 * the matching instance from the server map before binding, and isConnected is recomputed whenever
 * either it or the connection changes. Clicks publish connection requests or favourite toggles on
 * the MessageBus, and D-pad keys route focus between the card, the grids and the tab layout.
 */
package com.telnono.vpnnederland.fragment.tv;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.ViewModelProvider;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.adapter.VerticalGridFavoriteAdapter;
import com.telnono.vpnnederland.adapter.VerticalGridLastUsedAdapter;
import com.telnono.vpnnederland.databinding.FragmentRecommendedTvBinding;
import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.model.Country;
import com.brimerex.android.model.Server;
import com.brimerex.android.ui.fragment.BaseFragment;
import com.brimerex.android.ui.viewmodel.AllServersViewModel;
import com.brimerex.android.ui.viewmodel.RecommendedServerViewModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RecommendedTvFragment extends BaseFragment {

    /**
     * Filled in by RecommendedTvFragment__MemberInjector when the fragment is created through its
     * factory; it is read in onActivityCreated.
     */
    @Inject
    ConnectionBucket connectionBucket;

    private FragmentRecommendedTvBinding binding;
    private VerticalGridView lastUsedVerticalGrid;
    private VerticalGridLastUsedAdapter lastUsedAdapter;
    private VerticalGridView favoritesVerticalGrid;
    private VerticalGridFavoriteAdapter favoritesAdapter;

    /**
     * Latest map from AllServersViewModel; it stays null until the first emission.
     */
    private Map<Country, List<Server>> countryListMap;
    /**
     * Last value seen from connectionBucket, kept so a later recommended server can be compared
     * with it.
     */
    private Server connectedServer;
    /**
     * The raw value from RecommendedServerViewModel, not the map-resolved copy; it is what clicks
     * publish and what the favourite toggle mutates.
     */
    private Server bestForYouServer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommended_tv,
                container, false);


        // The recommended server container, which is handed to both adapters.
        View serverView = binding.getRoot().findViewById(R.id.fragment_recommended_tv_recommended_server);

        lastUsedVerticalGrid = binding.getRoot().findViewById(R.id.fragment_recommended_tv_last_used_vertical_grid);
        favoritesVerticalGrid = binding.getRoot().findViewById(R.id.fragment_recommended_tv_favorite_vertical_grid);

        //Setup last used adapter
        lastUsedAdapter = new VerticalGridLastUsedAdapter(getContext(), lastUsedVerticalGrid, favoritesVerticalGrid, serverView);
        lastUsedVerticalGrid.setAdapter(lastUsedAdapter);
        // Setup favorite grid
        favoritesAdapter = new VerticalGridFavoriteAdapter(getContext(), favoritesVerticalGrid, lastUsedVerticalGrid, serverView);
        favoritesVerticalGrid.setAdapter(favoritesAdapter);

        //Focus the recommended server on request
        MessageBus.subscribe(MessageBusChannel.FOCUS_REQUEST_BEST_FOR_YOU, getViewLifecycleOwner(), message -> {
            serverView.requestFocus();
        });


        // The server view and the favourite view share the same key behaviour. Left from the
        // server view goes to the favourite view, and right from the favourite view returns to the
        // server view.
        binding.getRoot().findViewById(R.id.server_list_tv_view_server).setOnKeyListener(makeBestForYouKeyListener());
        binding.getRoot().findViewById(R.id.server_list_tv_view_server).setNextFocusLeftId(R.id.server_list_tv_view_favorite);
        binding.getRoot().findViewById(R.id.server_list_tv_view_favorite).setOnKeyListener(makeBestForYouKeyListener());
        binding.getRoot().findViewById(R.id.server_list_tv_view_favorite).setNextFocusRightId(R.id.server_list_tv_view_server);

        binding.getRoot().findViewById(R.id.server_list_tv_view_server).setOnClickListener(view -> {
            view.requestFocusFromTouch();
            // Publishes the raw bestForYouServer, whatever it holds at click time.
            MessageBus.publish(MessageBusChannel.REQUEST_VPN_CONNECTION_OR_DISCONNECTION, Message.getInstance().set("server", bestForYouServer));
        });

        //Mask is handling server connect
        binding.getRoot().findViewById(R.id.server_list_tv_view_switch_mask).setOnClickListener(view -> {
            //Focus request have to be on server
            binding.getRoot().findViewById(R.id.server_list_tv_view_server).performClick();
        });

        // Requests focus first, so a click also moves focus onto the favourite view.
        binding.getRoot().findViewById(R.id.server_list_tv_view_favorite).setOnClickListener(view -> {
            view.requestFocusFromTouch();
            // Nothing to mark before the recommended server has arrived.
            if (bestForYouServer == null) {
                return;
            }
            // Flips the flag on the view model's own instance, then publishes it so other
            // listeners can persist or redraw it.
            bestForYouServer.setFavourite(!bestForYouServer.isFavourite());
            MessageBus.publish(MessageBusChannel.SERVER_UPDATE, Message.getInstance()
                    .set("server", bestForYouServer));
        });

        return binding.getRoot();
    }

    /**
     * Returns a new listener on each call. Down goes to the first item of the last-used grid if it
     * has attached children, otherwise to the favourites grid, and is consumed even when both are
     * empty so focus stays on the card. Up publishes a tab-layout focus request. Other keys fall
     * through.
     */
    private View.OnKeyListener makeBestForYouKeyListener() {
        return (view, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                //Move focus to last used grid
                if (lastUsedVerticalGrid.getChildCount() > 0) {
                    //Set focus on first item
                    lastUsedVerticalGrid.setSelectedPosition(0);
                    lastUsedVerticalGrid.requestFocus();
                } else if (favoritesVerticalGrid.getChildCount() > 0) {
                    //Set focus on first item
                    favoritesVerticalGrid.setSelectedPosition(0);
                    favoritesVerticalGrid.requestFocus();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                MessageBus.publish(MessageBusChannel.FOCUS_REQUEST_TAB_LAYOUT, Message.getInstance());
                return true;
            }
            return false;
        };
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // create is called on the factory directly, so these instances are built here rather than
        // taken from a ViewModelStore.
        RecommendedServerViewModel bestForYouViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(RecommendedServerViewModel.class);
        AllServersViewModel serverViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(AllServersViewModel.class);

        // The map is resolved against the previous bestForYouServer before being stored. If the
        // map arrives first, bestForYouServer is null, nothing is bound, and the later
        // recommended-server emission binds instead.
        serverViewModel.getServers().observe(getViewLifecycleOwner(), countryListMap -> {
            Server server = getServerFromCountryMap(bestForYouServer, countryListMap);
            this.countryListMap = countryListMap;
            if (server != null) {
                binding.setRecommendedServer(server);
                binding.executePendingBindings();
            }
        });
        // The raw value is stored and then resolved. With no map yet, getServerFromCountryMap
        // returns the server unchanged, so the raw object is bound; srv.equals(null) on the first
        // run gives isConnected false.
        bestForYouViewModel.getServer().observe(getViewLifecycleOwner(), server -> {
            this.bestForYouServer = server;
            Server srv = getServerFromCountryMap(server, countryListMap);
            if (srv != null) {
                binding.setRecommendedServer(srv);
                binding.setIsConnected(srv.equals(connectedServer));
                binding.executePendingBindings();
            }
        });
        bestForYouViewModel.getFavoriteServers().observe(getViewLifecycleOwner(), servers -> {
            favoritesAdapter.setServerList(servers);
        });
        bestForYouViewModel.getRecentlyConnectedServers().observe(getViewLifecycleOwner(), servers -> {
            lastUsedAdapter.setServerList(servers);
        });

        // Seeds both adapters with the current value; the observer below also delivers the current
        // value once the view lifecycle is started.
        lastUsedAdapter.setConnectedServer(connectionBucket.getConnectedServer().getValue());
        favoritesAdapter.setConnectedServer(connectionBucket.getConnectedServer().getValue());

        connectionBucket.getConnectedServer().observe(getViewLifecycleOwner(), server -> {
            lastUsedAdapter.setConnectedServer(server);
            favoritesAdapter.setConnectedServer(server);
            this.connectedServer = server;
            // isConnected is recomputed here, on connection changes, and when a best-for-you value
            // arrives.
            if (bestForYouServer != null) {
                binding.setIsConnected(bestForYouServer.equals(server));
                binding.executePendingBindings();
            }
        });
    }


    /**
     * Returns the map's instance that equals srv from its country's list, so the card gets that
     * entry's data, for example the copy carrying tags. If srv is null, the map is null or empty,
     * the country is missing or no entry matches, srv is returned unchanged. When the map is
     * non-empty, srv's tags and location info are dereferenced.
     */
    private Server getServerFromCountryMap(Server srv, Map<Country, List<Server>> countryListMap) {
        //Setup server with tags from country map
        if (srv != null && countryListMap != null && !countryListMap.isEmpty() && countryListMap.containsKey(srv.getTags().getLocationInfo().getCountry()))
            for (Server server : countryListMap.get(srv.getTags().getLocationInfo().getCountry())) {
                if (srv.equals(server)) {
                    srv = server;
                    break;
                }
            }
        return srv;
    }
}
