/*
 * Binds the dashboard layout to seven variables (server, status flags, connection and verification
 * state) and keeps three included child bindings in step. Each setter records a bit in mDirtyFlags
 * and schedules a rebind; executeBindings then takes and clears those bits under the object lock
 * and updates only the views whose inputs changed. The tap hint's visibility is worked out through
 * a chain of conditions that read each later input only when the earlier ones have passed.
 * invalidateAll sets the 0x400 bit, which every mask tests, so the next pass recomputes
 * everything.
 */
package com.telnono.vpnnederland.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telnono.vpnnederland.R;
import com.brimerex.android.model.Server;

public class FragmentDashboardBindingLargeNotouchImpl extends FragmentDashboardBinding   {

    /**
     * Fourteen binding slots. Slot 0 (the root) includes top_notification at slot 5 and the
     * choose-location layout at slot 7; slot 3 includes data_usage_progress at slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by their resource id rather than by a binding tag, mapped to slots 8 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"top_notification", "dashboard_choose_location_tv"},
            new int[] {5, 7},
            new int[] {R.layout.top_notification,
                R.layout.dashboard_choose_location_tv});
        sIncludes.setIncludes(3, 
            new String[] {"data_usage_progress"},
            new int[] {6},
            new int[] {R.layout.data_usage_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 8);
        sViewsWithIds.put(R.id.guideline_bottom, 9);
        sViewsWithIds.put(R.id.guideline_start, 10);
        sViewsWithIds.put(R.id.guideline_end, 11);
        sViewsWithIds.put(R.id.vpn_is_connected_text_view, 12);
        sViewsWithIds.put(R.id.dashboard_fragment_chronometer, 13);
    }

    /**
     * mapBindings walks the view tree once and fills a 14-element array indexed by the slot
     * numbers set up above.
     */
    public FragmentDashboardBindingLargeNotouchImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each array slot is cast to the type the superclass constructor expects at that position, so
     * the slot numbers above must match this order.
     */
    private FragmentDashboardBindingLargeNotouchImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of observed local fields: the three included bindings, which
        // onFieldChange handles as ids 0 to 2. The two null arguments leave those superclass
        // fields null in this binding.
        super(bindingComponent, root, 3
            , (androidx.databinding.ViewDataBinding) bindings[7]
            , (android.widget.Chronometer) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , null
            , (com.brimerex.android.databinding.DataUsageProgressBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , null
            , (com.brimerex.android.databinding.TopNotificationBinding) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Registers each included binding as contained by this one, so the child's rebinds are
        // scheduled through this parent.
        setContainedBinding(this.dashboardFragmentChangeLocationLayout);
        // Clears the binding tags that mapBindings used to locate these views.
        this.dashboardFragmentChronometerWrapperLayout.setTag(null);
        this.dashboardFragmentConnectBtn.setTag(null);
        setContainedBinding(this.dataUsageProgress);
        this.dataUsageTimerGroup.setTag(null);
        this.fragmentDashboardConstraintLayout.setTag(null);
        this.fragmentDashboardTapTextView.setTag(null);
        setContainedBinding(this.topNotification);
        setRootTag(root);
        // Forces a full first pass, so every view gets its initial value before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags. 0x400 is included in every mask tested in
        // executeBindings, so all expressions are recomputed.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Children are invalidated as well, because executeBindings only runs them through
        // executeBindingsOn and does not reset their state itself.
        topNotification.invalidateAll();
        dataUsageProgress.invalidateAll();
        dashboardFragmentChangeLocationLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of its three included bindings still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topNotification.hasPendingBindings()) {
            return true;
        }
        if (dataUsageProgress.hasPendingBindings()) {
            return true;
        }
        if (dashboardFragmentChangeLocationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Dispatches by variable id to the typed setter. It returns false for any id this layout does
     * not use. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setServer((com.brimerex.android.model.Server) variable);
        }
        else if (25 == variableId) {
            setIsTvView((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setIsStatusExpired((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setIsInternetConnected((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setIsFreeAccount((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setIsConnected((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setIsEmailVerified((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 feeds both the change-location mask 0x408 and the tap-hint mask 0x668. The same id
     * 31 is passed to notifyPropertyChanged so that observers of this binding are told as well.
     */
    public void setServer(@Nullable com.brimerex.android.model.Server Server) {
        this.mServer = Server;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Only stores the value. executeBindings reads no tv-view or free-account value, so no dirty
     * bit is set and no rebind is requested, here or in setIsFreeAccount.
     */
    public void setIsTvView(@Nullable java.lang.Boolean isTvView) {
        this.mIsTvView = isTvView;
    }
    /**
     * Pattern shared by the rebinding setters: store the field, OR in the setter's own bit under
     * the lock, notify with the id that setVariable uses, then request a rebind. The bits are 0x20
     * expired, 0x40 internet, 0x100 connected and 0x200 email verified.
     */
    public void setIsStatusExpired(@Nullable java.lang.Boolean isStatusExpired) {
        this.mIsStatusExpired = isStatusExpired;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setIsInternetConnected(@Nullable java.lang.Boolean isInternetConnected) {
        this.mIsInternetConnected = isInternetConnected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setIsFreeAccount(@Nullable java.lang.Boolean isFreeAccount) {
        this.mIsFreeAccount = isFreeAccount;
    }
    public void setIsConnected(@Nullable java.lang.Boolean isConnected) {
        this.mIsConnected = isConnected;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsEmailVerified(@Nullable java.lang.Boolean isEmailVerified) {
        this.mIsEmailVerified = isEmailVerified;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Passes the owner down so LiveData observed by the included layouts follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topNotification.setLifecycleOwner(lifecycleOwner);
        this.dataUsageProgress.setLifecycleOwner(lifecycleOwner);
        this.dashboardFragmentChangeLocationLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects which included binding changed. Returning true lets the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopNotification((com.brimerex.android.databinding.TopNotificationBinding) object, fieldId);
            case 1 :
                return onChangeDataUsageProgress((com.brimerex.android.databinding.DataUsageProgressBinding) object, fieldId);
            case 2 :
                return onChangeDashboardFragmentChangeLocationLayout((androidx.databinding.ViewDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks a change to the child binding as a whole. It sets bit 0x1, and the pass
     * then ends with executeBindingsOn for the child.
     */
    private boolean onChangeTopNotification(com.brimerex.android.databinding.TopNotificationBinding TopNotification, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataUsageProgress(com.brimerex.android.databinding.DataUsageProgressBinding DataUsageProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDashboardFragmentChangeLocationLayout(androidx.databinding.ViewDataBinding DashboardFragmentChangeLocationLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each local flag bit past 0x400 is set only inside this method. It records which branch was
     * taken, so later steps read an input only when an earlier condition needs it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. A setter that runs during the pass
        // sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Server server = mServer;
        Boolean isStatusExpired = mIsStatusExpired;
        Boolean isInternetConnected = mIsInternetConnected;
        Boolean isConnected = mIsConnected;
        Boolean isEmailVerified = mIsEmailVerified;
        Drawable connectBtnDrawable = null;
        String tapText = null;
        // These defaults apply only to values whose mask bits are clear, and those values are then
        // never written to a view.
        int changeLocationVisibility = View.VISIBLE;
        int chronometerWrapperVisibility = View.VISIBLE;
        int tapTextVisibility = View.VISIBLE;
        boolean statusNotExpired = false;
        boolean internetAvailable = false;
        boolean canConnect = false;
        boolean serverAvailable = false;
        boolean emailVerified = false;

        // A null server makes the choose-location layout INVISIBLE, so it keeps its space in the
        // layout instead of collapsing.
        if ((dirtyFlags & 0x408L) != 0) {
            // server == null ? View.INVISIBLE : View.VISIBLE
            boolean serverMissing = server == null;
            if(serverMissing) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
            changeLocationVisibility = serverMissing ? View.INVISIBLE : View.VISIBLE;
        }
        // Mask 0x668 covers every input of the tap-hint chain: server, expired, internet, email
        // verified and full invalidation. A null isStatusExpired unboxes to false, so it counts as
        // not expired.
        if ((dirtyFlags & 0x668L) != 0) {
            // read !isStatusExpired
            statusNotExpired = !ViewDataBinding.safeUnbox(isStatusExpired);
            if(statusNotExpired) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        // Connection state drives the chronometer visibility, the tap text and the lock icon
        // together. A null value unboxes to false, which gives the disconnected resources.
        if ((dirtyFlags & 0x500L) != 0) {
            // read isConnected
            boolean connected = ViewDataBinding.safeUnbox(isConnected);
            if(connected) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200000L;
            }

            // read isConnected ? View.VISIBLE : View.INVISIBLE
            chronometerWrapperVisibility = connected ? View.VISIBLE : View.INVISIBLE;
            // read isConnected ? @string/dashboard_fragment_tap_to_disconnect : @string/dashboard_fragment_tap_to_connect
            tapText = ((connected) ? (fragmentDashboardTapTextView.getResources().getString(R.string.dashboard_fragment_tap_to_disconnect)) : (fragmentDashboardTapTextView.getResources().getString(R.string.dashboard_fragment_tap_to_connect)));
            // read isConnected ? @drawable/ic_dashboard_lock_connected : @drawable/ic_dashboard_lock_disconnected
            connectBtnDrawable = AppCompatResources.getDrawable(dashboardFragmentConnectBtn.getContext(), connected ? R.drawable.ic_dashboard_lock_connected : R.drawable.ic_dashboard_lock_disconnected);
        }
        // Internet state is read only when the status is not expired (bit 0x1000000). Otherwise
        // internetAvailable stays false.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read isInternetConnected.booleanValue()
            internetAvailable = ViewDataBinding.safeUnbox(isInternetConnected);
        }
        // canConnect needs both a status that has not expired and internet access.
        if ((dirtyFlags & 0x668L) != 0) {
            // read (!isStatusExpired)&&(isInternetConnected.booleanValue())
            canConnect = statusNotExpired && internetAvailable;
            if(canConnect) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        // The server null check runs only when canConnect was true (bit 0x10000).
        if ((dirtyFlags & 0x10000L) != 0) {
            serverAvailable = server != null;
        }
        // When no tap-hint input is dirty, serverAvailable is forced to false. It is then unused,
        // because the visibility is applied only under the same mask.
        if ((dirtyFlags & 0x668L) != 0) {
            // read canConnect ? (server != null) : false
            serverAvailable = canConnect && serverAvailable;
            if(serverAvailable) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        else {
            serverAvailable = false;
        }
        // Email verification is read only after all earlier conditions passed (bit 0x100000).
        if ((dirtyFlags & 0x100000L) != 0) {
            emailVerified = ViewDataBinding.safeUnbox(isEmailVerified);
        }
        // Example: expired null (treated as not expired), internet true, server set, email false
        // gives canConnect true and serverAvailable true, but emailVerified false, so the hint is
        // GONE. All four must hold for VISIBLE.
        if ((dirtyFlags & 0x668L) != 0) {
            // read serverAvailable ? isEmailVerified : false
            emailVerified = serverAvailable && emailVerified;
            if(emailVerified) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            // tap hint is only shown when a connection can actually be made
            tapTextVisibility = emailVerified ? View.VISIBLE : View.GONE;
        }

        // The cast is needed because the superclass types this include as a plain ViewDataBinding.
        if ((dirtyFlags & 0x408L) != 0) {
            ((DashboardChooseLocationTvBinding) this.dashboardFragmentChangeLocationLayout).getRoot().setVisibility(changeLocationVisibility);
            ((DashboardChooseLocationTvBinding) this.dashboardFragmentChangeLocationLayout).setServer(server);
        }
        // isConnected is passed into the choose-location layout along with the local
        // connection-dependent views.
        if ((dirtyFlags & 0x500L) != 0) {
            ((DashboardChooseLocationTvBinding) this.dashboardFragmentChangeLocationLayout).setIsConnected(isConnected);
            this.dashboardFragmentChronometerWrapperLayout.setVisibility(chronometerWrapperVisibility);
            this.dashboardFragmentConnectBtn.setImageDrawable(connectBtnDrawable);
            TextViewBindingAdapter.setText(this.fragmentDashboardTapTextView, tapText);
        }
        if ((dirtyFlags & 0x668L) != 0) {
            this.fragmentDashboardTapTextView.setVisibility(tapTextVisibility);
        }
        // Children run last, after this pass has handed them server and isConnected, so they show
        // the new values in the same frame.
        executeBindingsOn(topNotification);
        executeBindingsOn(dataUsageProgress);
        executeBindingsOn(dashboardFragmentChangeLocationLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
