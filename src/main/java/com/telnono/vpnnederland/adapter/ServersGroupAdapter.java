/*
 * Shows servers grouped by country in an expandable list, with a switch on each country row and on
 * each server row. Group order is rebuilt by arrangeServerGroups whenever the country map or the
 * connected server changes: the connected server's country, or else the recommended server's
 * country, goes first with that server at the top of its list, and with neither server the
 * countries are sorted. Expanded state is stored per country in expandedGroupsMap by the expand
 * and collapse callbacks and replayed onto the list view after each rearrangement. Once
 * connectServer has run, stopArranging stays set and rearranging happens again only while no
 * server is connected.
 */
package com.telnono.vpnnederland.adapter;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.databinding.ServerViewBinding;
import com.telnono.vpnnederland.databinding.ServersGroupViewBinding;
import com.suke.widget.SwitchButton;
import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.model.Country;
import com.brimerex.android.model.Server;
import com.brimerex.android.ui.activity.BaseVpnServiceActions;
import com.brimerex.android.ui.adapter.VpnBaseExpandableAdapter;
import com.brimerex.android.ui.viewmodel.RecommendedServerViewModel;
import com.brimerex.android.util.ServerUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import javax.inject.Inject;

public class ServersGroupAdapter extends VpnBaseExpandableAdapter {

    /**
     * The list whose groups restoreExpandedState expands or collapses by position after a reorder.
     */
    private final ExpandableListView listView;
    /**
     * Recommended server from the shared view model, read with getValue, so it is null until a
     * value has been set.
     */
    private final LiveData<Server> recommendedServerLiveData;
    @Inject
    ConnectionBucket connectionBucket;
    /**
     * Its key order is the group order shown on screen; arrangeServerGroups replaces the whole map
     * rather than reordering it in place.
     */
    private Map<Country, List<Server>> countryListMap = new LinkedHashMap<>();
    /**
     * restoreExpandedState unboxes the value for every country in countryListMap, so each country
     * needs an entry; setCountryListMap adds FALSE for any that are missing.
     */
    private Map<Country, Boolean> expandedGroupsMap = new LinkedHashMap<>();
    private Server connectedServer;
    /**
     * Set by connectServer and never cleared in this class; while it is set and a server is
     * connected, new data and connection updates keep the current order.
     */
    private Boolean stopArranging = false;

    public ServersGroupAdapter(Context context, ExpandableListView listView) {
        super(context);
        Objects.requireNonNull(context, "context is marked non-null but is null");
        Objects.requireNonNull(listView, "listView is marked non-null but is null");
        this.listView = listView;
        recommendedServerLiveData = RecommendedServerViewModel.getInstance((Application) context.getApplicationContext())
                .getServer();
    }

    public Map<Country, Boolean> getExpandedGroupsMap() {
        return expandedGroupsMap;
    }

    /**
     * The given map is stored as is, so later expand and collapse events write into the caller's
     * map.
     */
    public void setExpandedGroupsMap(Map<Country, Boolean> expandedGroupsMap) {
        this.expandedGroupsMap = expandedGroupsMap;
    }

    public void setCountryListMap(Map<Country, List<Server>> countryListMap) {
        this.countryListMap = countryListMap;

        // Entries must exist before arranging, because arranging ends with restoreExpandedState
        // reading a flag for every country.
        for (Country country : countryListMap.keySet()) {
            expandedGroupsMap.put(country, expandedGroupsMap.containsKey(country) ? expandedGroupsMap.get(country) : Boolean.FALSE);
        }

        if (connectedServer == null || !stopArranging) {
            arrangeServerGroups(connectedServer != null);
        }
        notifyDataSetChanged();
    }

    public void setConnectedServer(Server connectedServer) {
        this.connectedServer = connectedServer;
        // Setting null, a disconnect, always rearranges, which puts the recommended server's
        // country first again.
        if (this.connectedServer == null || !stopArranging) {
            arrangeServerGroups(this.connectedServer != null);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return countryListMap.keySet().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return countryListMap.get(countryListMap.keySet().toArray()[groupPosition]).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the country's server list, not the Country; getCountry gives the key for a
        // position.
        return countryListMap.get(countryListMap.keySet().toArray()[groupPosition]);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return countryListMap.get(countryListMap.keySet().toArray()[groupPosition]).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they change whenever arrangeServerGroups moves a country.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Country country = getCountry(groupPosition);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ServersGroupViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.servers_group_view, parent, false);

        // A country row shows as connected when the connected server or the candidate server is in
        // that country.
        binding.setIsConnected(isServerFromGroupConnected(country) || isServerFromGroupCandidate(country));
        binding.setIsRecommended(isServerFromGroupRecommended(country));
        binding.setCountry(country);
        binding.executePendingBindings();

        return setUpServerGroupView(country, binding);
    }

    @NonNull
    private View setUpServerGroupView(Country country, ServersGroupViewBinding binding) {
        View view = binding.getRoot();
        view.setTag(binding);
        SwitchButton button = view.findViewById(R.id.servers_group_switch);
        // The group switch acts on the country as a whole rather than on one server.
        button.setOnCheckedChangeListener((view1, isChecked) -> {
            if (isChecked) {
                connectGroup(country);
            } else {
                disconnectGroup(country);
            }
        });

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Server server = (Server) getChild(groupPosition, childPosition);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ServerViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.server_view, parent, false);

        binding.setServer(server);
        binding.setCountry(getCountry(groupPosition));
        binding.setIsConnected(server.equals(connectedServer) || server.equals(connectionBucket.getCandidateServer()));
        binding.executePendingBindings();

        return setUpServerView(server, binding);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are driven only by their switch and favourite icon, never by row selection.
        return false;
    }

    @NonNull
    private View setUpServerView(Server server, ServerViewBinding binding) {
        View view = binding.getRoot();
        view.setTag(binding);
        SwitchButton button = view.findViewById(R.id.server_view_switch);
        button.setOnCheckedChangeListener((view1, isChecked) -> {
            if (isChecked) {
                connectServer(server);
            } else {
                disconnectServer(server, true);
            }
        });

        ImageView favoriteIcon = view.findViewById(R.id.server_view_favorite);
        favoriteIcon.setOnClickListener(serverViewOnFavoriteClickListener(server));

        return view;
    }

    /**
     * Flips the favourite flag, saves it through the repository and refreshes the list so the icon
     * redraws.
     */
    private View.OnClickListener serverViewOnFavoriteClickListener(Server server) {
        return v -> {
            server.setFavourite(!server.isFavourite());

            serverRepository.update(server);
            notifyDataSetChanged();
        };
    }

    private Country getCountry(int groupPosition) {
        return (Country) countryListMap.keySet().toArray()[groupPosition];
    }

    private void connectServer(@NonNull Server server) {
        // Set before the equality check, so even tapping the already-connected server freezes the
        // order.
        this.stopArranging = true;

        // The same rules as the recommended adapter: switching servers stores the new one as the
        // explicit reconnect server and disconnects the old one as not user-initiated, while with
        // nothing connected a request goes out only if no reconnect server is pending.
        if (!server.equals(this.connectedServer)) {
            if (this.connectedServer != null) {
                connectionBucket.setExplicitReconnectServer(server);
                disconnectServer(this.connectedServer, false);
            } else if (connectionBucket.getExplicitReconnectServer() == null) {
                connectionBucket.setExplicitReconnectServer(server);
                ((BaseVpnServiceActions) context).requestVpnConnection(server);
            }
        }
    }

    /**
     * If a server in this country is already connected, nothing happens. Otherwise the recommended
     * server is used when it lies in this country, or else the first entry returned by
     * ServerUtils.getLeastLoaded for this country's list with a count of one.
     */
    private void connectGroup(Country country) {
        if (!isServerFromGroupConnected(country)) {
            Server server;
            if (isServerFromGroupRecommended(country)) {
                server = recommendedServerLiveData.getValue();
            } else {
                server = ServerUtils.getLeastLoaded(countryListMap.get(country), 1).get(0);
            }

            connectServer(server);
        }
    }

    private void disconnectServer(@NonNull Server server, Boolean isUserInitiated) {
        Objects.requireNonNull(server, "server is marked non-null but is null");
        if (server.equals(this.connectedServer)) {
            ((BaseVpnServiceActions) context).requestVpnDisconnection(isUserInitiated);
        }
    }

    /**
     * Disconnects as user-initiated, but only when the connected server belongs to this country.
     */
    private void disconnectGroup(Country country) {
        if (isServerFromGroupConnected(country)) {
            ((BaseVpnServiceActions) context).requestVpnDisconnection(true);
        }
    }

    private boolean isServerFromGroupConnected(Country country) {
        return this.connectedServer != null && this.connectedServer.getTags().getLocationInfo().getCountry().equals(country);
    }

    private boolean isServerFromGroupRecommended(Country country) {
        Server recommendedServer = recommendedServerLiveData.getValue();

        return recommendedServer != null && recommendedServer.getTags().getLocationInfo().getCountry().equals(country);
    }

    private boolean isServerFromGroupCandidate(Country country) {
        Server candidateServer = connectionBucket.getCandidateServer();

        return candidateServer != null && candidateServer.getTags().getLocationInfo().getCountry().equals(country);
    }

    /**
     * Example: with {DE: [d1, d2], NL: [n1, n2]} and n2 connected, the result is {NL: [n2, n1],
     * DE: [d1, d2]}. If the chosen country has no key, the other countries keep their previous
     * order and no country is moved to the front.
     */
    private void arrangeServerGroups(Boolean isConnected) {
        Server server;
        if (isConnected) {
            server = this.connectedServer;
        } else {
            server = recommendedServerLiveData.getValue();
        }
        Country country = server == null ? null : server.getTags().getLocationInfo().getCountry();

        Map<Country, List<Server>> arrangedServers;

        if (country != null) {
            arrangedServers = new LinkedHashMap<>();
            if (countryListMap.containsKey(country)) {
                List<Server> serverGroup = countryListMap.get(country);
                // Copies the list, so the moved server is reordered in the adapter's copy and not
                // in the list it was given.
                List<Server> arrangedServerGroup = serverGroup == null ? new ArrayList<>() : new ArrayList<>(serverGroup);
                if (arrangedServerGroup.contains(server)) {
                    arrangedServerGroup.remove(server);
                    arrangedServerGroup.add(0, server);
                }
                arrangedServers.put(country, arrangedServerGroup);
            }

            for (Map.Entry<Country, List<Server>> entry : countryListMap.entrySet()) {
                if (!country.equals(entry.getKey())) {
                    arrangedServers.put(entry.getKey(), entry.getValue());
                }
            }
        } else {
            // With no connected or recommended server, countries are sorted by the natural
            // ordering of Country.
            arrangedServers = new TreeMap<>(countryListMap);
        }

        countryListMap = arrangedServers;

        // An empty map skips the restore, leaving the list view untouched.
        if (!arrangedServers.isEmpty()) {
            restoreExpandedState();
        }
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
        Country country = getCountry(groupPosition);
        // Keyed by country rather than position, so the state follows the country when
        // arrangeServerGroups moves it.
        expandedGroupsMap.put(country, false);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        Country country = getCountry(groupPosition);
        expandedGroupsMap.put(country, true);
    }

    /**
     * Positions come from the newly arranged key order, so index i here matches group i of the
     * adapter.
     */
    private void restoreExpandedState() {
        List<Country> countryList = new ArrayList<>(countryListMap.keySet());

        for (int i = 0; i < countryList.size(); i++) {
            if (expandedGroupsMap.get(countryList.get(i))) {
                this.listView.expandGroup(i);
            } else {
                this.listView.collapseGroup(i);
            }
        }
    }
}
