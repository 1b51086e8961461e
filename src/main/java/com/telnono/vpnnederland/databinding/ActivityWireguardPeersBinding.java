/*
 * Inflates or binds the activity_wireguard_peers layout and exposes six of its views as final
 * public fields: three buttons, two text views and a scroll view. The layout has no bindable
 * variables, so the class has no getters or setters. The two- and three-argument inflate factories
 * and the one-argument bind pass the default component to their deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

public abstract class ActivityWireguardPeersBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteAllPeers;

  @NonNull
  public final Button loadPeers;

  @NonNull
  public final TextView peersText;

  @NonNull
  public final ScrollView scrollViewPeers;

  @NonNull
  public final Button vpnCheck;

  @NonNull
  public final TextView vpnCheckText;

  /**
   * The constructor only stores the views it is given, in parameter order; finding them is the
   * caller's job.
   */
  protected ActivityWireguardPeersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteAllPeers, Button loadPeers, TextView peersText, ScrollView scrollViewPeers,
      Button vpnCheck, TextView vpnCheckText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAllPeers = deleteAllPeers;
    this.loadPeers = loadPeers;
    this.peersText = peersText;
    this.scrollViewPeers = scrollViewPeers;
    this.vpnCheck = vpnCheck;
    this.vpnCheckText = vpnCheckText;
  }

  @NonNull
  public static ActivityWireguardPeersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWireguardPeersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with root null it has no parent.
    return ViewDataBinding.<ActivityWireguardPeersBinding>inflateInternal(inflater, R.layout.activity_wireguard_peers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWireguardPeersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWireguardPeersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached anywhere.
    return ViewDataBinding.<ActivityWireguardPeersBinding>inflateInternal(inflater, R.layout.activity_wireguard_peers, null, false, component);
  }

  @NonNull
  public static ActivityWireguardPeersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWireguardPeersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to come from activity_wireguard_peers, since the layout id is passed
    // with it.
    return (ActivityWireguardPeersBinding)bind(component, view, R.layout.activity_wireguard_peers);
  }
}
