/*
 * Gives typed access to the views of the recommended-server TV layout and two bindable values, a
 * Server and a boxed connection flag. A subclass passes the views to the constructor, which keeps
 * them in final fields, and supplies the abstract setters that push the values into views. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_recommended_tv,
 * and every bind overload ends in the base bind with the same layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.telnono.vpnnederland.R;
import com.brimerex.android.model.Server;

/**
 * Binding for R.layout.fragment_recommended_tv, the TV screen with the recommended server (an
 * included server_list_tv_view) above the last-used and favourite grids.
 */
public abstract class FragmentRecommendedTvBinding extends ViewDataBinding {
  @NonNull
  public final TextView bestForYouLabel;

  @NonNull
  public final TextView favoriteLabel;

  @NonNull
  public final VerticalGridView fragmentRecommendedTvFavoriteVerticalGrid;

  @NonNull
  public final VerticalGridView fragmentRecommendedTvLastUsedVerticalGrid;

  /**
   * A nested binding rather than a view; the included layout's own views and variables are reached
   * through it.
   */
  @NonNull
  public final ServerListTvViewBinding fragmentRecommendedTvRecommendedServer;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final TextView lastUsedLabel;

  /**
   * Written only by the subclass setter; the getter below just returns it, so it stays null until
   * a setter runs.
   */
  @Bindable
  protected Server mRecommendedServer;

  /**
   * Same rule as the server field: null until the subclass setter stores a value.
   */
  @Bindable
  protected Boolean mIsConnected;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; each
   * view argument is stored as given.
   */
  protected FragmentRecommendedTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bestForYouLabel, TextView favoriteLabel,
      VerticalGridView fragmentRecommendedTvFavoriteVerticalGrid,
      VerticalGridView fragmentRecommendedTvLastUsedVerticalGrid,
      ServerListTvViewBinding fragmentRecommendedTvRecommendedServer, Guideline guidelineMiddle,
      TextView lastUsedLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestForYouLabel = bestForYouLabel;
    this.favoriteLabel = favoriteLabel;
    this.fragmentRecommendedTvFavoriteVerticalGrid = fragmentRecommendedTvFavoriteVerticalGrid;
    this.fragmentRecommendedTvLastUsedVerticalGrid = fragmentRecommendedTvLastUsedVerticalGrid;
    this.fragmentRecommendedTvRecommendedServer = fragmentRecommendedTvRecommendedServer;
    this.guidelineMiddle = guidelineMiddle;
    this.lastUsedLabel = lastUsedLabel;
  }

  /**
   * How the server reaches the views, and which views change, is left to the subclass.
   */
  public abstract void setRecommendedServer(@Nullable Server recommendedServer);

  @Nullable
  public Server getRecommendedServer() {
    return mRecommendedServer;
  }

  /**
   * The subclass decides how a null or false connection flag is shown.
   */
  public abstract void setIsConnected(@Nullable Boolean isConnected);

  @Nullable
  public Boolean getIsConnected() {
    return mIsConnected;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil.
   */
  @NonNull
  public static FragmentRecommendedTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendedTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<FragmentRecommendedTvBinding>inflateInternal(inflater, R.layout.fragment_recommended_tv, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the root view.
   */
  @NonNull
  public static FragmentRecommendedTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendedTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view is returned detached and the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentRecommendedTvBinding>inflateInternal(inflater, R.layout.fragment_recommended_tv, null, false, component);
  }

  /**
   * The view must be the root of a fragment_recommended_tv layout; the result is cast to
   * this type.
   */
  public static FragmentRecommendedTvBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendedTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view belongs to a layout whose binding is of
    // another type.
    return (FragmentRecommendedTvBinding)bind(component, view, R.layout.fragment_recommended_tv);
  }
}
