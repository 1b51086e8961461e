/*
 * Keeps a TV server row in step with three bindable values, using one dirty bit each plus a shared
 * full-rebind bit. Setters store, mark, notify and request a rebind. executeBindings takes and
 * clears the bits under the lock, computes only the values whose mask is hit, and then writes the
 * views. The server drives the flag, the city and country text, the load text and the star
 * drawable together. The row size drives only the load's visibility, and the connection drives
 * only the switch.
 */
package com.telnono.vpnnederland.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;
import com.brimerex.android.model.Server;

/**
 * Writes a Server, its connection state and the row size into a server_list_tv_view row. Texts
 * and the flag come from ServersViewHelper, as in the phone rows.
 */
public class ServerListTvViewBindingImpl extends ServerListTvViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The server area and the switch mask have ids but no expression, so they take the slots
        // after the five bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.server_list_tv_view_server, 6);
        sViewsWithIds.put(R.id.server_list_tv_view_switch_mask, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.suke.widget.SwitchButton mboundView5;

    public ServerListTvViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 root, 1 favourite star, 2 flag, 3 city and country, 4 load, 5
        // switch, and 6 and 7 from sViewsWithIds. The count must cover the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ServerListTvViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 6 and 7 become the base class's public views; the rest stay private here. A
        // local field count of 0 means onFieldChange is never handed a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.suke.widget.SwitchButton) bindings[5];
        this.mboundView5.setTag(null);
        // Slots 6 and 7 are left alone here, since they were found by id rather than by a binding
        // tag.
        this.serverListTvViewFavorite.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings (0x9, 0xa, 0xc), so this single
                // bit refreshes every view.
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
        // An unknown id returns false and changes nothing. A value of the wrong type fails its
        // cast.
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged.
        if (23 == variableId) {
            setIsSmallView((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setServer((Server) variable);
        }
        else if (13 == variableId) {
            setIsConnected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSmallView(@Nullable java.lang.Boolean IsSmallView) {
        this.mIsSmallView = IsSmallView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // This only requests the pass; setters called before it runs add their bits to the same
        // mask.
        super.requestRebind();
    }
    @Override
    public void setServer(@Nullable Server Server) {
        this.mServer = Server;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setIsConnected(@Nullable java.lang.Boolean IsConnected) {
        this.mIsConnected = IsConnected;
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
        // Flags are copied and cleared in one locked step, so a setter called during this pass
        // marks bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read once, so every view in this pass is written from the same three
        // values.
        java.lang.Boolean isSmallView = mIsSmallView;
        com.brimerex.android.model.Server server = mServer;
        java.lang.Boolean isConnected = mIsConnected;
        // A default is kept only when its mask bit is unset, and in that case the matching views
        // are not written.
        int isSmallViewViewGONEViewVISIBLE = 0;
        boolean serverFavourite = false;
        java.lang.String serverServerCityCountry = null;
        java.lang.String serverServerLoad = null;
        android.graphics.drawable.Drawable serverFavouriteDrawable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsConnected = false;

        // 0x9 is the isSmallView bit 0x1 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isSmallView)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsSmallView = androidx.databinding.ViewDataBinding.safeUnbox(isSmallView);
                // The small rows of the recommended grids leave the load out; a null isSmallView
                // gives the full row.
                isSmallViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsSmallView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa adds the server bit 0x2. With a null server, the favourite stays false, so the
        // ic_not_favourite drawable is chosen, while both ServersViewHelper calls still receive
        // the null server.
        if ((dirtyFlags & 0xaL) != 0) {
                if (server != null) {
                    // read server.favourite
                    serverFavourite = server.isFavourite();
                }
                // read com.telnono.vpnnederland.view.helper.ServersViewHelper.getServerCityCountry(server, false)
                serverServerCityCountry = com.telnono.vpnnederland.view.helper.ServersViewHelper.getServerCityCountry(server, false);
                // read com.telnono.vpnnederland.view.helper.ServersViewHelper.getLoadForServer(server)
                serverServerLoad = com.telnono.vpnnederland.view.helper.ServersViewHelper.getLoadForServer(server);
                // read server.favourite ? @drawable/ic_favourite : @drawable/ic_not_favourite
                serverFavouriteDrawable = ((serverFavourite) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(serverListTvViewFavorite.getContext(), R.drawable.ic_favourite)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(serverListTvViewFavorite.getContext(), R.drawable.ic_not_favourite)));
        }
        // 0xc adds the isConnected bit 0x4. A null isConnected unboxes to false, so the switch is
        // unchecked.
        if ((dirtyFlags & 0xcL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isConnected)
                androidxDatabindingViewDataBindingSafeUnboxIsConnected = androidx.databinding.ViewDataBinding.safeUnbox(isConnected);
        }
        // Example: setServer alone leaves bits 0x2. Since 0x2 & 0xa is 2 while 0x2 & 0x9 and 0x2 &
        // 0xc are 0, only the flag, both texts and the star change.
        if ((dirtyFlags & 0xaL) != 0) {
            com.telnono.vpnnederland.view.helper.ServersViewHelper.getServerFlag(this.mboundView2, server);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serverServerCityCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, serverServerLoad);
            // The star drawable is loaded through AppCompatResources with the star view's own
            // context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.serverListTvViewFavorite, serverFavouriteDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The load text is still set under the server mask, and this line only hides or shows
            // it. Switching back to a full row therefore needs no new server.
            this.mboundView4.setVisibility(isSmallViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // setChecked runs on every pass that hits 0xc, including the full rebind.
            this.mboundView5.setChecked(androidxDatabindingViewDataBindingSafeUnboxIsConnected);
        }
    }
    // dirty flags: 0x1 isSmallView, 0x2 server, 0x4 isConnected, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
