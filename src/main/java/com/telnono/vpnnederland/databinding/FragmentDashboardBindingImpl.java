/*
 * Implements the dashboard binding: it locates the views and three included layouts in the
 * inflated hierarchy, keeps the bindable values, and turns them into visibility, text and image
 * updates. Each change-tracking setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later snapshots and clears those bits under the object lock, then
 * recomputes only the outputs whose masks intersect them. Changes raised by the included bindings
 * arrive through onFieldChange and set the low bits. Lifecycle owner, invalidation,
 * pending-binding checks and execution are all forwarded to the three included bindings, so they
 * stay in step with this one.
 */
package com.telnono.vpnnederland.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.telnono.vpnnederland.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    /**
     * Index 0, the root, contains three include tags. Their bindings go into slots 4, 5 and 6 of
     * the bindings array, in the same order as the layout names listed.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding tag; they are mapped to slots 7 to 12 of the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the bindings array and must match the count passed to mapBindings in
        // the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"top_notification", "data_usage_progress", "dashboard_choose_location"},
            new int[] {4, 5, 6},
            new int[] {R.layout.top_notification, R.layout.data_usage_progress, R.layout.dashboard_choose_location});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 7);
        sViewsWithIds.put(R.id.guideline_bottom, 8);
        sViewsWithIds.put(R.id.guideline_start, 9);
        sViewsWithIds.put(R.id.guideline_end, 10);
        sViewsWithIds.put(R.id.vpn_is_connected_text_view, 11);
        sViewsWithIds.put(R.id.dashboard_fragment_chronometer, 12);
    }

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 13 objects indexed by the
        // slot numbers from the static tables. Slots 0 to 3 are the tagged views that the
        // constructor below casts and hands to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per included binding. It matches
        // localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.databinding.ViewDataBinding) bindings[6]
            , (android.widget.Chronometer) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) null
            , (com.brimerex.android.databinding.DataUsageProgressBinding) bindings[5]
            , (android.widget.LinearLayout) null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) null
            , (com.brimerex.android.databinding.TopNotificationBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Registers each included binding as contained by this one. The views tagged for binding
        // have their tags cleared because mapping is now done.
        setContainedBinding(this.dashboardFragmentChangeLocationLayout);
        this.dashboardFragmentChronometerWrapperLayout.setTag(null);
        this.dashboardFragmentConnectBtn.setTag(null);
        setContainedBinding(this.dataUsageProgress);
        this.fragmentDashboardConstraintLayout.setTag(null);
        this.fragmentDashboardTapTextView.setTag(null);
        setContainedBinding(this.topNotification);
        // Tags the root view with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Schedules a first pass that computes every output.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Bit 0x400L alone is enough,
                // because each mask tested in executeBindings (0x408, 0x668, 0x500, 0x410)
                // includes it, so every output is recomputed.
                mDirtyFlags = 0x400L;
        }
        topNotification.invalidateAll();
        dataUsageProgress.invalidateAll();
        dashboardFragmentChangeLocationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock the setters use, so a concurrent write is not missed. After
        // that, pending work in any included binding also counts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell whether a
        // variable applies. A value of the wrong type for a known id throws ClassCastException at
        // the cast.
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
     * Stores the value, sets this variable's dirty bit under the lock, notifies observers of the
     * property and schedules a rebind. Bit 0x8L is in masks 0x408L and 0x668L, so a new server
     * refreshes both the location panel and the tap hint.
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
     * Bit 0x10L appears only in mask 0x410L, so this value is only forwarded to the
     * change-location layout.
     */
    public void setIsTvView(@Nullable java.lang.Boolean IsTvView) {
        this.mIsTvView = IsTvView;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x20L belongs to mask 0x668L, so changing it recomputes the tap hint's visibility.
     */
    public void setIsStatusExpired(@Nullable java.lang.Boolean IsStatusExpired) {
        this.mIsStatusExpired = IsStatusExpired;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x40L is in mask 0x668L and feeds the same tap hint chain as the status flag.
     */
    public void setIsInternetConnected(@Nullable java.lang.Boolean IsInternetConnected) {
        this.mIsInternetConnected = IsInternetConnected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setIsFreeAccount(@Nullable java.lang.Boolean IsFreeAccount) {
        this.mIsFreeAccount = IsFreeAccount;
    }
    /**
     * Bit 0x100L is in mask 0x500L. That mask drives the chronometer wrapper, the connect icon,
     * the tap text and the location layout's connected flag.
     */
    public void setIsConnected(@Nullable java.lang.Boolean IsConnected) {
        this.mIsConnected = IsConnected;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x200L is in mask 0x668L, the last input of the tap hint chain.
     */
    public void setIsEmailVerified(@Nullable java.lang.Boolean IsEmailVerified) {
        this.mIsEmailVerified = IsEmailVerified;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topNotification.setLifecycleOwner(lifecycleOwner);
        dataUsageProgress.setLifecycleOwner(lifecycleOwner);
        dashboardFragmentChangeLocationLayout.setLifecycleOwner(lifecycleOwner);
    }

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
    private boolean onChangeTopNotification(com.brimerex.android.databinding.TopNotificationBinding TopNotification, int fieldId) {
        // Only fieldId 0 marks bit 0x1L; any other field change returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUsageProgress(com.brimerex.android.databinding.DataUsageProgressBinding DataUsageProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardFragmentChangeLocationLayout(androidx.databinding.ViewDataBinding DashboardFragmentChangeLocationLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets under the lock, so setters that run during this pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so every computation in this pass sees one consistent set
        // of values.
        com.brimerex.android.model.Server server = mServer;
        java.lang.Boolean isTvView = mIsTvView;
        java.lang.Boolean isStatusExpired = mIsStatusExpired;
        java.lang.Boolean isInternetConnected = mIsInternetConnected;
        java.lang.Boolean isConnected = mIsConnected;
        java.lang.Boolean isEmailVerified = mIsEmailVerified;
        android.graphics.drawable.Drawable connectIcon = null;
        java.lang.String tapTextViewText = null;
        int chooseLocationVisibility = 0;
        int chronometerVisibility = 0;
        int tapTextViewVisibility = 0;
        boolean notStatusExpired = false;
        boolean internetAvailable = false;
        boolean serverSelected = false;
        boolean emailVerified = false;

        // Runs for a server change or a full rebind. The location panel keeps its space while
        // hidden with no server, and shows once a server is chosen.
        if ((dirtyFlags & 0x408L) != 0) {

                // read server == null
                boolean serverIsNull = (server) == (null);
                if(serverIsNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                // read server == null ? View.INVISIBLE : View.VISIBLE
                chooseLocationVisibility = (serverIsNull) ? (4) : (0);
        }
        // Mask 0x668L covers server, status expired, internet, email and full rebind, the inputs
        // of the tap hint. The chain below mimics short-circuit evaluation by setting extra bits
        // in the local copy. Each later input is read only when the bit set by the previous step
        // says the condition still holds.
        if ((dirtyFlags & 0x668L) != 0) {

                // read !safeUnbox(isStatusExpired)
                notStatusExpired = !(((isStatusExpired) != null) ? ((isStatusExpired)) : false);
                if(notStatusExpired) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
        }
        // Example: isConnected null unboxes to false. The chronometer wrapper becomes INVISIBLE
        // (4), the text switches to the tap-to-connect string and the disconnected lock icon is
        // loaded.
        if ((dirtyFlags & 0x500L) != 0) {

                // read safeUnbox(isConnected)
                boolean connected = ((isConnected) != null) ? ((isConnected)) : false;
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

                // read safeUnbox(isConnected) ? View.VISIBLE : View.INVISIBLE
                chronometerVisibility = (connected) ? (0) : (4);
                // read safeUnbox(isConnected) ? @string/dashboard_fragment_tap_to_disconnect : @string/dashboard_fragment_tap_to_connect
                tapTextViewText = fragmentDashboardTapTextView.getResources().getString((connected) ? (R.string.dashboard_fragment_tap_to_disconnect) : (R.string.dashboard_fragment_tap_to_connect));
                // read safeUnbox(isConnected) ? @drawable/ic_dashboard_lock_connected : @drawable/ic_dashboard_lock_disconnected
                connectIcon = AppCompatResources.getDrawable(dashboardFragmentConnectBtn.getContext(), (connected) ? (R.drawable.ic_dashboard_lock_connected) : (R.drawable.ic_dashboard_lock_disconnected));
        }
        // Bit 0x1000000L is set above only when the status is not expired, so internet state is
        // read only then.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read safeUnbox(isInternetConnected)
                internetAvailable = ((isInternetConnected) != null) ? ((isInternetConnected)) : false;
        }
        // When the chain is not dirty, internetAvailable is forced to false. It is consumed only
        // inside other 0x668L blocks, and those do not run in that case.
        if ((dirtyFlags & 0x668L) != 0) {

                // read !isStatusExpired && isInternetConnected
                internetAvailable = (notStatusExpired) ? (internetAvailable) : (false);
                if(internetAvailable) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
        }
        else {
                internetAvailable = false;
        }
        // Set only when the status is not expired and the internet is available.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read server != null
                serverSelected = ((server) != (null));
        }
        if ((dirtyFlags & 0x668L) != 0) {

                // read !isStatusExpired && isInternetConnected && server != null
                serverSelected = (internetAvailable) ? (serverSelected) : (false);
                if(serverSelected) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
        }
        else {
                serverSelected = false;
        }
        // Reached only when the three earlier conditions all hold.
        if ((dirtyFlags & 0x100000L) != 0) {

                // read safeUnbox(isEmailVerified)
                emailVerified = ((isEmailVerified) != null) ? ((isEmailVerified)) : false;
        }
        // Example: isStatusExpired null (not expired), internet true, server set and email
        // verified true gives VISIBLE (0). With isEmailVerified null the result is GONE (8),
        // which, unlike INVISIBLE, also frees the hint's space.
        if ((dirtyFlags & 0x668L) != 0) {

                // read all of the above && isEmailVerified
                emailVerified = (serverSelected) ? (emailVerified) : (false);
                if(emailVerified) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // the tap hint is only shown when every condition holds
                tapTextViewVisibility = (emailVerified) ? (0) : (8);
        }
        // The cast requires slot 6 to hold a DashboardChooseLocationBinding. The include table
        // maps slot 6 to dashboard_choose_location, and any other layout there would make this
        // cast throw ClassCastException.
        if ((dirtyFlags & 0x408L) != 0) {

            ((DashboardChooseLocationBinding) this.dashboardFragmentChangeLocationLayout).getRoot().setVisibility(chooseLocationVisibility);
            ((DashboardChooseLocationBinding) this.dashboardFragmentChangeLocationLayout).setServer(server);
        }
        // Applied together because all four values come from the same isConnected snapshot.
        if ((dirtyFlags & 0x500L) != 0) {

            ((DashboardChooseLocationBinding) this.dashboardFragmentChangeLocationLayout).setIsConnected(isConnected);
            this.dashboardFragmentChronometerWrapperLayout.setVisibility(chronometerVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dashboardFragmentConnectBtn, connectIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentDashboardTapTextView, tapTextViewText);
        }
        // TV mode affects only the included change-location layout.
        if ((dirtyFlags & 0x410L) != 0) {

            ((DashboardChooseLocationBinding) this.dashboardFragmentChangeLocationLayout).setIsTvView(isTvView);
        }
        if ((dirtyFlags & 0x668L) != 0) {

            this.fragmentDashboardTapTextView.setVisibility(tapTextViewVisibility);
        }
        // Runs the included bindings last, after this pass has pushed new variables into them, so
        // those values appear in the same pass.
        executeBindingsOn(topNotification);
        executeBindingsOn(dataUsageProgress);
        executeBindingsOn(dashboardFragmentChangeLocationLayout);
    }
    // dirty flag: bits 0-2 track the included bindings, bits 3-9 the variables, 0x400L a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
