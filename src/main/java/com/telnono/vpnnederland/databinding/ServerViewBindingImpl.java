/*
 * Connects the server row's views to a Country, a Server and a connection flag. Each setter stores
 * its value, sets one bit in mDirtyFlags and schedules a rebind. executeBindings then takes a
 * snapshot of those bits, clears them, and updates only the views whose inputs changed. Bit 0x8,
 * set by invalidateAll, is part of every mask, so a full invalidation refreshes every view.
 * mDirtyFlags is shared between the setters and the binding pass, and it is read or written only
 * inside synchronized(this).
 */
package com.telnono.vpnnederland.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;
import com.brimerex.android.model.Country;
import com.brimerex.android.model.Server;

public class ServerViewBindingImpl extends ServerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the country id layout is found by its resource id, into slot 7 of the bindings
        // array; the other bound views are found through the tags the layout gives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.server_view_country_id_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ServerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, whose slots 0 to 7 the private constructor below
        // casts to views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ServerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.suke.widget.SwitchButton) bindings[5]
            );
        // Once the views are found, their per-view binding tags are cleared; setRootTag then marks
        // the root with this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.serverViewCountryName.setTag(null);
        this.serverViewFavorite.setTag(null);
        this.serverViewFlag.setTag(null);
        this.serverViewServerId.setTag(null);
        this.serverViewSwitch.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, because 0x8 alone matches every mask
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has left a bit that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the number the matching setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setCountry((Country) variable);
        }
        else if (31 == variableId) {
            setServer((Server) variable);
        }
        else if (13 == variableId) {
            setIsConnected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1, notifies property 1 and requests a rebind. Bits from several
     * setters called in a row add up until the next pass clears them.
     */
    public void setCountry(@Nullable Country Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setServer(@Nullable Server Server) {
        this.mServer = Server;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setIsConnected(@Nullable Boolean isConnected) {
        this.mIsConnected = isConnected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        long dirtyFlags = 0;
        // The snapshot and the reset both happen under the lock, so a setter that runs during this
        // pass sets a new bit for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryName = null;
        com.brimerex.android.model.Country country = mCountry;
        java.lang.String serverServerNumber = null;
        java.lang.String serverServerLoad = null;
        boolean serverFavourite = false;
        com.brimerex.android.model.Server server = mServer;
        boolean isConnected = false;
        java.lang.Boolean isConnected1 = mIsConnected;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxServerFavouriteServerFavoriteServerFavouriteDrawableServerFavoriteMboundView06786743867867511106packageName = null;

        // Mask 0x9 means country changed or a full invalidation. Example: if only setCountry was
        // called, the flags are 0x1, so this block and the name and flag update run while the
        // server and switch blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null country leaves countryName null, and that null is what the name view
                // receives.
                if (country != null) {
                    // read country.name
                    countryName = country.getName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null server, serverFavourite stays false, so the not-favourite drawable
                // is chosen.
                if (server != null) {
                    // read server.favourite
                    serverFavourite = server.isFavourite();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(serverFavourite) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read com.telnono.vpnnederland.view.helper.ServersViewHelper.getServerNumber(server)
                serverServerNumber = com.telnono.vpnnederland.view.helper.ServersViewHelper.getServerNumber(server);
                // read com.telnono.vpnnederland.view.helper.ServersViewHelper.getLoadForServer(server)
                serverServerLoad = com.telnono.vpnnederland.view.helper.ServersViewHelper.getLoadForServer(server);

                // read server.favourite ? @drawable/ic_favourite : @drawable/ic_not_favourite
                androidxDatabindingViewDataBindingSafeUnboxServerFavouriteServerFavoriteServerFavouriteDrawableServerFavoriteMboundView06786743867867511106packageName = ((serverFavourite) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(serverViewFavorite.getContext(), R.drawable.ic_favourite)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(serverViewFavorite.getContext(), R.drawable.ic_not_favourite)));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isConnected)
                isConnected = androidx.databinding.ViewDataBinding.safeUnbox(isConnected1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // mboundView4 is held privately, so the load text can only be updated through this
            // binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, serverServerLoad);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.serverViewFavorite, androidxDatabindingViewDataBindingSafeUnboxServerFavouriteServerFavoriteServerFavouriteDrawableServerFavoriteMboundView06786743867867511106packageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverViewServerId, serverServerNumber);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverViewCountryName, countryName);
            // The flag view and the country, which may be null, are handed to the helper instead
            // of going through a standard adapter.
            com.telnono.vpnnederland.view.helper.ServersViewHelper.getServerFlag(this.serverViewFlag, country);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Sets the switch directly on the view; this runs on any pass where bit 0x4 or 0x8 is
            // set.
            this.serverViewSwitch.setChecked(isConnected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): server
        flag 2 (0x4L): isConnected
        flag 3 (0x8L): null
    flag mapping end*/
}
