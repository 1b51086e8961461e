/*
 * Feeds an expandable list with named groups of servers, each group holding the list last passed
 * to setRecommendedData for that name. Group and child lookups turn the key set into an array and
 * index it, so position i is the i-th group name in first-insertion order. Each child row binds a
 * server, marks it connected when it equals the stored connected server or the connection bucket's
 * candidate server, and wires its switch to connectServer or disconnectServer. Those methods send
 * requests to the context cast to BaseVpnServiceActions, and both setters refresh the list.
 */
package com.telnono.vpnnederland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.databinding.RecommendedGroupViewBinding;
import com.telnono.vpnnederland.databinding.ServerViewBinding;
import com.suke.widget.SwitchButton;
import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.model.Server;
import com.brimerex.android.ui.activity.BaseVpnServiceActions;
import com.brimerex.android.ui.adapter.VpnBaseExpandableAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class RecommendedServersAdapter extends VpnBaseExpandableAdapter {

    /**
     * A LinkedHashMap keeps insertion order, which is what fixes group positions; putting an
     * existing name again replaces its list but keeps its position.
     */
    private final Map<String, List<Server>> recommendedData = new LinkedHashMap<>();
    /**
     * Set by the member injector, not by the constructor, so it must be injected before any child
     * view is built or any switch is toggled.
     */
    @Inject
    ConnectionBucket connectionBucket;
    /**
     * Last server reported as connected, with null meaning none; rows compare against it with
     * equals, so Server equality decides which row shows as connected.
     */
    private Server connectedServer;

    public RecommendedServersAdapter(Context context) {
        super(context);
    }

    public void setRecommendedData(String groupName, List<Server> serverList) {
        recommendedData.put(groupName, serverList);
        notifyDataSetChanged();
    }

    public void setConnectedServer(Server connectedServer) {
        this.connectedServer = connectedServer;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return recommendedData.keySet().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For example, after groups "A" then "B" were added, position 1 indexes key "B" and
        // returns the size of B's list.
        return recommendedData.get(recommendedData.keySet().toArray()[groupPosition]).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return recommendedData.keySet().toArray()[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return recommendedData.get(recommendedData.keySet().toArray()[groupPosition]).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RecommendedGroupViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.recommended_group_view, parent, false);

        binding.setGroupName((String) getGroup(groupPosition));
        binding.executePendingBindings();
        binding.getRoot().setTag(binding);

        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Server server = (Server) getChild(groupPosition, childPosition);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ServerViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.server_view, parent, false);

        binding.setServer(server);
        binding.setCountry(server.getTags().getLocationInfo().getCountry());
        // The candidate server counts as connected too, so a server still being connected to
        // already shows its switch on.
        binding.setIsConnected(server.equals(connectedServer) || server.equals(connectionBucket.getCandidateServer()));
        binding.executePendingBindings();
        View view = binding.getRoot();
        view.setTag(binding);

        ImageView favoriteView = view.findViewById(R.id.server_view_favorite);
        // Rows in the group whose name equals the best-for-you string hide the favourite icon and
        // get no click listener; rows in every other group can toggle favourite.
        String category = context.getResources().getString(R.string.recommended_fragment_best_for_you_category);
        if (getGroup(groupPosition).equals(category)) {
            favoriteView.setVisibility(View.INVISIBLE);
        } else {
            favoriteView.setOnClickListener(serverViewOnFavoriteClickListener(server));
        }

        SwitchButton button = view.findViewById(R.id.server_view_switch);
        // Checking the switch asks to connect to this row's server, and unchecking is passed on as
        // a user-initiated disconnect.
        button.setOnCheckedChangeListener((view1, isChecked) -> {
            if (isChecked) {
                connectServer(server);
            } else {
                disconnectServer(server, true);
            }
        });

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Tapping the server that is already connected does nothing. If another server is connected,
     * the new one is stored as the explicit reconnect server and the current one is disconnected
     * with userInitiated false, and no connection is requested here. With nothing connected, a
     * request is sent only when no explicit reconnect server is pending, so a second tap while a
     * switch is in progress is ignored.
     */
    private void connectServer(@NonNull Server server) {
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
     * The request is sent only when the given server is the connected one; a switch on any other
     * row has no effect.
     */
    private void disconnectServer(@NonNull Server server, Boolean userInitiated) {
        Objects.requireNonNull(server, "server is marked non-null but is null");
        if (server.equals(this.connectedServer)) {
            ((BaseVpnServiceActions) context).requestVpnDisconnection(userInitiated);
        }
    }

    /**
     * Flips the favourite flag on the Server object itself and saves it through the repository;
     * this adapter does not refresh the list afterwards.
     */
    private View.OnClickListener serverViewOnFavoriteClickListener(Server server) {
        return v -> {
            server.setFavourite(!server.isFavourite());
            serverRepository.update(server);
        };
    }
}
