/*
 * Binds a server and a connection flag to a location row with a flag image, a city/country label
 * and a connection-status label. The setters store a value, set a dirty bit and ask for a rebind.
 * executeBindings then reads and clears the dirty bits under the object lock and rewrites only the
 * views whose inputs changed. The server drives the flag image and the city/country text. The
 * connection flag picks one of two string resources for the status label.
 */
package com.telnono.vpnnederland.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.view.helper.ServersViewHelper;

public class DashboardChooseLocationTvBindingImpl extends DashboardChooseLocationTvBinding  {

    /**
     * With both tables null, mapBindings has no included layouts or id lookups to resolve, and it
     * fills its 4 slots from the layout's binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DashboardChooseLocationTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DashboardChooseLocationTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, so onFieldChange has nothing to report. Slot 2 holds
        // the flag image, slot 3 the city/country text, slot 1 the connection title, and slot 0
        // the root layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings has already used the binding tags to find these views, so the tags are
        // cleared and the views carry no leftover tag.
        this.countryFlag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serverLocationCityCountry.setTag(null);
        this.serverLocationConnectionWithTitle.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings pass fill all three views
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both masks, 0x5 and 0x6, so a full invalidation rewrites the
                // server views and the status text in one pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setServer((com.brimerex.android.model.Server) variable);
        }
        else if (13 == variableId) {
            setIsConnected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass refreshes the flag and the city/country text but leaves
     * the status label alone.
     */
    public void setServer(@Nullable com.brimerex.android.model.Server Server) {
        this.mServer = Server;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x2, so the next pass recomputes just the status label.
     */
    public void setIsConnected(@Nullable java.lang.Boolean IsConnected) {
        this.mIsConnected = IsConnected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared while the lock is held. A setter that runs during this
        // pass adds its bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.android.model.Server server = mServer;
        java.lang.Boolean isConnected = mIsConnected;
        java.lang.String serverServerCityCountryWithServerServerTrueJavaLangStringServerServerLangJavaLangString = null;
        boolean isConnectedBoolean0 = false;
        java.lang.String viewRootResourcesGetStringRIdDashboardFragmentServerLocationContentConnectedServerLocationConnectionWithTitleResourcesGetStringRIdDashboardFragmentServerLocationContentNotConnected = null;

        // For example, after setServer alone the flags are 0x1. Since 0x1 & 0x5 is non-zero, the
        // city/country string is computed, and since 0x1 & 0x6 is 0, the status text is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read ServersViewHelper.getServerCityCountry(server, true)
                    serverServerCityCountryWithServerServerTrueJavaLangStringServerServerLangJavaLangString = ServersViewHelper.getServerCityCountry(server, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read isConnected
                isConnectedBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isConnected);
            if((dirtyFlags & 0x6L) != 0) {
                if(isConnectedBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isConnected ? serverLocationConnectionWithTitle.getResources().getString(R.string.dashboard_fragment_server_location_content_connected) : serverLocationConnectionWithTitle.getResources().getString(R.string.dashboard_fragment_server_location_content_not_connected)
                viewRootResourcesGetStringRIdDashboardFragmentServerLocationContentConnectedServerLocationConnectionWithTitleResourcesGetStringRIdDashboardFragmentServerLocationContentNotConnected = ((isConnectedBoolean0) ? (serverLocationConnectionWithTitle.getResources().getString(R.string.dashboard_fragment_server_location_content_connected)) : (serverLocationConnectionWithTitle.getResources().getString(R.string.dashboard_fragment_server_location_content_not_connected)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.telnono.vpnnederland.view.helper.ServersViewHelper.getServerFlag(this.countryFlag, server);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverLocationCityCountry, serverServerCityCountryWithServerServerTrueJavaLangStringServerServerLangJavaLangString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverLocationConnectionWithTitle, viewRootResourcesGetStringRIdDashboardFragmentServerLocationContentConnectedServerLocationConnectionWithTitleResourcesGetStringRIdDashboardFragmentServerLocationContentNotConnected);
        }
    }
    // dirty flag bits: 0x1 server, 0x2 isConnected, 0x4 invalidate all;
    // 0x8 / 0x10 record the isConnected branch taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
