/*
 * Base RecyclerView adapter for the server lists shown in a leanback VerticalGridView. Each row
 * binds one Server and marks it connected when it equals the connected server. Each row also wires
 * clicks and key handling for two areas, the server view and the favourite toggle. A click moves
 * the grid selection to that row and publishes a message-bus request: a connect-or-disconnect
 * request for the server view, and a server update for the favourite toggle. Subclasses choose the
 * small layout, the favourite view's right-focus target and the key listeners. Setting the list or
 * the connected server redraws every row.
 */
package com.telnono.vpnnederland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.databinding.ServerListTvViewBinding;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.model.Server;

import java.util.List;

public abstract class AbstractVerticalGridServerAdapter extends
    RecyclerView.Adapter<AbstractVerticalGridServerAdapter.SimpleViewHolder> {

  private Context context;
  private List<Server> serverList;
  private Server connectedServer;
  private VerticalGridView verticalGridView;

  protected AbstractVerticalGridServerAdapter(Context context, VerticalGridView verticalGridView) {
    this.verticalGridView = verticalGridView;
    this.context = context;
    // Stable ids are enabled, but getItemId returns the position, so an id follows the slot rather
    // than the server in it.
    setHasStableIds(true);
  }

  public void setServerList(List<Server> serverList) {
    this.serverList = serverList;
    notifyDataSetChanged();
  }

  public void setConnectedServer(Server connectedServer) {
    this.connectedServer = connectedServer;
    notifyDataSetChanged();
  }

  @Override
  public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    ServerListTvViewBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.server_list_tv_view, parent, false);

    // The size flag is read once when the holder is created, so isViewSmall is not consulted again
    // when the holder is rebound.
    binding.setIsSmallView(this.isViewSmall());
    View view = binding.getRoot();
    view.setTag(binding);
    return new SimpleViewHolder(view, binding, isNextFocusRightOnServerView());
  }

  @Override
  public void onBindViewHolder(SimpleViewHolder holder, int position) {
    Server server = serverList.get(position);
    holder.binding.setServer(server);
    // The connected highlight relies on Server.equals; with no connected server set, no row is
    // highlighted.
    holder.binding.setIsConnected(server.equals(connectedServer));
    holder.binding.executePendingBindings();
    // Clicks on the switch mask are forwarded to the server view, so both raise the same
    // connection request.
    holder.binding.getRoot().findViewById(R.id.server_list_tv_view_switch_mask)
      .setOnClickListener(view -> holder.serverView.performClick());

    holder.favoritesView.setOnClickListener(view -> {
      // The favourite flag is flipped on the Server object itself before publishing, so the
      // SERVER_UPDATE message carries the new value.
      server.setFavourite(!server.isFavourite());
      verticalGridView.setSelectedPosition(position);
      view.requestFocusFromTouch();
      MessageBus.publish(MessageBusChannel.SERVER_UPDATE, Message.getInstance().set("server", server));
    });

    holder.serverView.setOnClickListener(view -> {
      verticalGridView.setSelectedPosition(position);
      verticalGridView.requestFocusFromTouch();
      MessageBus.publish(
          MessageBusChannel.REQUEST_VPN_CONNECTION_OR_DISCONNECTION,
          Message.getInstance().set("server", server));
    });

    // Both key listeners get the row position; the Boolean tells the subclass which of the two
    // areas the listener is for.
    holder.serverView.setOnKeyListener(makeViewKeyListener(position, Boolean.FALSE));
    holder.favoritesView.setOnKeyListener(makeViewKeyListener(position, Boolean.TRUE));
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so the grid shows no rows until setServerList supplies one.
    return serverList == null ? 0 : serverList.size();
  }

  public boolean requestFocusOnVerticalGridView() {
    return verticalGridView.requestFocus();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  static class SimpleViewHolder extends RecyclerView.ViewHolder {

    private final View serverView, favoritesView;
    private final ServerListTvViewBinding binding;

    SimpleViewHolder(View view, ServerListTvViewBinding binding, Boolean isNextFocusRightOnServer) {
      super(view);
      this.binding = binding;
      this.favoritesView = view.findViewById(R.id.server_list_tv_view_favorite);
      // The favourite view's D-pad right focus jumps to the server view only when the subclass
      // asks for it; otherwise default focus search applies.
      if (isNextFocusRightOnServer) {
        this.favoritesView.setNextFocusRightId(R.id.server_list_tv_view_server);
      }
      this.serverView = view.findViewById(R.id.server_list_tv_view_server);
    }
  }

  abstract Boolean isViewSmall();

  abstract Boolean isNextFocusRightOnServerView();

  abstract View.OnKeyListener makeViewKeyListener(int position, Boolean isFavoriteView);
}
