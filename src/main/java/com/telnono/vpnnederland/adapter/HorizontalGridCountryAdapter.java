/*
 * Adapter for a horizontal TV grid of countries that feeds a VerticalGridAllServersAdapter. When a
 * country's flag gains or loses focus, that country's servers are pushed into the vertical server
 * grid. Row order comes from iterating the map's key set, so positions match countries only while
 * the map keeps a fixed order. D-pad down from a flag moves focus into the server grid, and D-pad
 * up publishes a request to focus the tab layout. focusCountry remembers the last country touched
 * by focus so that a new map can refresh the servers shown.
 */
package com.telnono.vpnnederland.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.databinding.ServerGridViewBinding;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.model.Country;
import com.brimerex.android.model.Server;

import java.util.List;
import java.util.Map;

public class HorizontalGridCountryAdapter extends RecyclerView.Adapter<HorizontalGridCountryAdapter.SimpleViewHolder> {

  private Map<Country, List<Server>> countryListMap;
  /**
   * Last country whose flag gained or lost focus; it stays null until the first focus event.
   */
  private Country focusCountry = null;

  private Context context;
  private VerticalGridAllServersAdapter verticalServerGridAdapter;
  private HorizontalGridView horizontalGridView;

  public HorizontalGridCountryAdapter(
      Context context, VerticalGridAllServersAdapter verticalServerGridAdapter,
      HorizontalGridView horizontalGridView) {
    this.context = context;
    this.verticalServerGridAdapter = verticalServerGridAdapter;
    this.horizontalGridView = horizontalGridView;
  }

  public void setCountryListMap(Map<Country, List<Server>> countryListMap) {
    this.countryListMap = countryListMap;
    if (focusCountry != null) {
      // When a country has been focused, the server grid is reloaded from the new map. If that
      // country is missing, get yields null and the server adapter then reports zero rows.
      this.verticalServerGridAdapter.setServerList(this.countryListMap.get(focusCountry));
    }
    notifyDataSetChanged();
  }

  @Override
  public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    ServerGridViewBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.server_grid_view, parent, false);
    View view = binding.getRoot();
    view.setTag(binding);
    return new SimpleViewHolder(view, binding);
  }

  @Override
  public void onBindViewHolder(SimpleViewHolder holder, int position) {
    // The key set is copied into an array on each bind, and position n takes the nth key in
    // iteration order. For example, with keys A, B, C, position 1 binds B.
    Country country = (Country) this.countryListMap.keySet().toArray()[position];
    holder.binding.setCountry(country);
    holder.binding.executePendingBindings();

    holder.binding.getRoot().findViewById(R.id.server_grid_view_flag_background)
      .setOnFocusChangeListener((view, hasFocus) -> {
        // This runs on focus loss as well as gain. Loss also sets focusCountry and reloads that
        // country's servers, while setHasFocus(false) clears the highlight.
        focusCountry = country;
        holder.binding.setHasFocus(hasFocus);
        holder.binding.executePendingBindings();
        verticalServerGridAdapter.setServerList(countryListMap.get(country));
      });

    holder.binding.getRoot().setOnClickListener(view -> {
      // A click selects this column and focuses the grid, which lets touch input reach the same
      // focus path as the D-pad.
      horizontalGridView.setSelectedPosition(position);
      horizontalGridView.requestFocusFromTouch();
    });

    holder.binding.getRoot().findViewById(R.id.server_grid_view_flag_background)
      .setOnKeyListener((view, keyCode, event) -> {
        // Only ACTION_DOWN presses of DPAD_DOWN and DPAD_UP are consumed. Their ACTION_UP events
        // and all other keys return false, so default handling continues.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
          verticalServerGridAdapter.requestFocusOnVerticalGridView();
          return Boolean.TRUE;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
          MessageBus.publish(MessageBusChannel.FOCUS_REQUEST_TAB_LAYOUT, Message.getInstance());
          return Boolean.TRUE;
        } else {
          return Boolean.FALSE;
        }
      });
  }

  @Override
  public int getItemCount() {
    return this.countryListMap == null ? 0 : this.countryListMap.keySet().size();
  }

  @Override
  public long getItemId(int position) {
    // Ids equal positions, matching the index-based lookup in onBindViewHolder.
    return position;
  }

  static class SimpleViewHolder extends RecyclerView.ViewHolder {

    private final ServerGridViewBinding binding;

    SimpleViewHolder(View view, ServerGridViewBinding binding) {
      super(view);
      this.binding = binding;
    }
  }
}
