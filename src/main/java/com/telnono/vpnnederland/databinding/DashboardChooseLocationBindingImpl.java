/*
 * Fills the choose-location row from a server, a connection flag and a TV flag. Each setter stores
 * its value and sets one dirty bit (0x1 server, 0x2 connected, 0x4 TV), and 0x8 means full
 * refresh. executeBindings clears the bits under the lock, then updates only the outputs whose
 * inputs changed. ServersViewHelper produces the city/country text from the server and TV flag and
 * is handed the flag image view. The status text is chosen from two string resources by connection
 * state, and the chevron is hidden in TV view.
 */
package com.telnono.vpnnederland.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

public class DashboardChooseLocationBindingImpl extends DashboardChooseLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because every view used here is a tagged bound view, so mapBindings
        // needs no id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DashboardChooseLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array length for slots 0 to 4, all filled with tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DashboardChooseLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass constructor's order: chevron 4, flag 2, city/country 3,
        // connection title 1; slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (info.androidhive.fontawesome.FontTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.chevronDown.setTag(null);
        this.countryFlag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serverLocationCityCountry.setTag(null);
        this.serverLocationConnectionWithTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask used below (0xd, 0xc, 0xa, 0x9), so this one bit
                // refreshes all outputs.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones the setters pass to notifyPropertyChanged; unknown ids return
        // false and change nothing.
        if (31 == variableId) {
            setServer((com.brimerex.android.model.Server) variable);
        }
        else if (13 == variableId) {
            setIsConnected((Boolean) variable);
        }
        else if (25 == variableId) {
            setIsTvView((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 feeds both the flag image and the city/country text.
     */
    public void setServer(@Nullable com.brimerex.android.model.Server Server) {
        this.mServer = Server;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setIsConnected(@Nullable Boolean IsConnected) {
        this.mIsConnected = IsConnected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsTvView(@Nullable Boolean IsTvView) {
        this.mIsTvView = IsTvView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together lets a setter that runs during this pass set its
        // bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.android.model.Server server = mServer;
        java.lang.Boolean isConnected = mIsConnected;
        java.lang.Boolean isTvView = mIsTvView;

        int chevronDownAndroidVisibleVISIBLEViewGONE = 0;
        boolean boxIsTvView = false;
        java.lang.String serverLocationConnectionWithTitleAndroidStringDashboardFragmentServerLocationContentConnectedServerLocationConnectionWithTitleAndroidStringDashboardFragmentServerLocationContentNotConnected = null;
        java.lang.String stringUtilsGetServerCityCountryServerIsTvView = null;
        boolean boxIsConnected = false;

        // Mask 0xd is server 0x1, TV 0x4 or full 0x8: the text depends on both inputs, so either
        // change recomputes it. isTvView is passed still boxed and may be null.
        if ((dirtyFlags & 0xdL) != 0) {


                stringUtilsGetServerCityCountryServerIsTvView = com.telnono.vpnnederland.view.helper.ServersViewHelper.getServerCityCountry(server, isTvView);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // safeUnbox maps null to false, so the chevron shows unless TV view is explicitly
            // true.
            boxIsTvView = androidx.databinding.ViewDataBinding.safeUnbox(isTvView);
            if((dirtyFlags & 0xcL) != 0) {
                if(boxIsTvView) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // The chevron gets GONE in TV view and VISIBLE otherwise.
                chevronDownAndroidVisibleVISIBLEViewGONE = boxIsTvView ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null connection flag unboxes to false and selects the not-connected text.
            boxIsConnected = androidx.databinding.ViewDataBinding.safeUnbox(isConnected);
            if((dirtyFlags & 0xaL) != 0) {
                if(boxIsConnected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // Strings are resolved through the text view's own resources, so they follow that
                // view's configuration.
                serverLocationConnectionWithTitleAndroidStringDashboardFragmentServerLocationContentConnectedServerLocationConnectionWithTitleAndroidStringDashboardFragmentServerLocationContentNotConnected = boxIsConnected ? 
                serverLocationConnectionWithTitle.getResources().getString(R.string.dashboard_fragment_server_location_content_connected) : 
                serverLocationConnectionWithTitle.getResources().getString(R.string.dashboard_fragment_server_location_content_not_connected);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.chevronDown.setVisibility(chevronDownAndroidVisibleVISIBLEViewGONE);
        }
        // Mask 0x9: only a server change or a full refresh calls the flag helper, which is given
        // the ImageView itself rather than returning a value.
        if ((dirtyFlags & 0x9L) != 0) {

            com.telnono.vpnnederland.view.helper.ServersViewHelper.getServerFlag(this.countryFlag, server);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverLocationCityCountry, stringUtilsGetServerCityCountryServerIsTvView);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa: status text is rewritten only when the connection flag changes or on a
            // full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverLocationConnectionWithTitle, serverLocationConnectionWithTitleAndroidStringDashboardFragmentServerLocationContentConnectedServerLocationConnectionWithTitleAndroidStringDashboardFragmentServerLocationContentNotConnected);
        }
    }
}
