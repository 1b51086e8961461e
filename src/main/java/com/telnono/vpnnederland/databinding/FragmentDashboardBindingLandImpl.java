/*
 * Binds a dashboard layout to seven variables (a Server and six Boolean flags) and to three
 * included child bindings. Each setter stores its value, sets one bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the object lock. It then
 * recomputes only the visibilities, drawable and text whose inputs changed, pushes them to the
 * views and the included bindings, and finally runs the included bindings. Changes reported by the
 * included bindings come in through onFieldChange and set bits 0-2, while invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach all three included bindings.
 */
package com.telnono.vpnnederland.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.view.helper.DashboardViewHelper;
import com.brimerex.android.model.Server;

/**
 * Binding slots are indexed 0-14. Slot 0 is the root, 1-5 are views located by tag, 6-8 are the
 * included layouts, and 9-14 are views located by id. The constructor casts each slot to the type
 * the base class expects.
 */
public class FragmentDashboardBindingLandImpl extends FragmentDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the total number of binding slots, and it must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The three included layouts live inside the root (slot 0) and fill slots 6, 7 and 8 in
        // the same order as the layout names and resource ids listed here.
        sIncludes.setIncludes(0, 
            new String[] {"top_notification", "data_usage_progress", "dashboard_choose_location"},
            new int[] {6, 7, 8},
            new int[] {R.layout.top_notification, R.layout.data_usage_progress,
                R.layout.dashboard_choose_location});
        // Views that carry an android:id but no binding tag are mapped from their id to the slot
        // numbers 9-14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 9);
        sViewsWithIds.put(R.id.guideline_bottom, 10);
        sViewsWithIds.put(R.id.guideline_start, 11);
        sViewsWithIds.put(R.id.guideline_end, 12);
        sViewsWithIds.put(R.id.vpn_is_connected_text_view, 13);
        sViewsWithIds.put(R.id.dashboard_fragment_chronometer, 14);
    }

    public FragmentDashboardBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 15-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, which matches ids 0-2 handled in
        // onFieldChange. The parameter after the data-usage binding receives null, so that
        // base-class field stays null for this binding.
        super(bindingComponent, root, 3
            , (androidx.databinding.ViewDataBinding) bindings[8]
            , (android.widget.Chronometer) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.brimerex.android.databinding.DataUsageProgressBinding) bindings[7]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.brimerex.android.databinding.TopNotificationBinding) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // Registering each included binding as contained lets its own changes reach this binding
        // through onFieldChange.
        setContainedBinding(this.dashboardFragmentChangeLocationLayout);
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views, so the views keep no stray tag.
        this.dashboardFragmentChronometerWrapperLayout.setTag(null);
        this.dashboardFragmentConnectBtn.setTag(null);
        this.dataUsageGuidelineEnd.setTag(null);
        setContainedBinding(this.dataUsageProgress);
        this.fragmentDashboardConstraintLayout.setTag(null);
        this.fragmentDashboardTapTextView.setTag(null);
        this.timerGuidelineStart.setTag(null);
        setContainedBinding(this.topNotification);
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 (0x400) is included in every mask tested in executeBindings, so a full
                // invalidation recomputes every derived value. Assigning rather than OR-ing
                // discards per-variable bits, because they are covered anyway.
                mDirtyFlags = 0x400L;
        }
        topNotification.invalidateAll();
        dataUsageProgress.invalidateAll();
        dashboardFragmentChangeLocationLayout.invalidateAll();
        // requestRebind is called after the child invalidations so that one pass of
        // executeBindings also executes the children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock because setters and executeBindings change them from
        // other paths. The included bindings are then asked in turn, and the first pending one
        // ends the search.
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
        boolean variableSet = true;
        if (31 == variableId) {
            setServer((com.brimerex.android.model.Server) variable);
        }
        else if (25 == variableId) {
            setIsTvView((Boolean) variable);
        }
        else if (24 == variableId) {
            setIsStatusExpired((Boolean) variable);
        }
        else if (17 == variableId) {
            setIsInternetConnected((Boolean) variable);
        }
        else if (16 == variableId) {
            setIsFreeAccount((Boolean) variable);
        }
        else if (13 == variableId) {
            setIsConnected((Boolean) variable);
        }
        else if (14 == variableId) {
            setIsEmailVerified((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServer(@Nullable Server Server) {
        // The field is written outside the lock and only the dirty bit is set inside it.
        // executeBindings reads the field after taking the bits, so it sees this value or a newer
        // one.
        this.mServer = Server;
        synchronized(this) {
            // Bit 3 feeds masks 0x408 (location visibility and server) and 0x668 (tap text
            // visibility).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setIsTvView(@Nullable Boolean IsTvView) {
        this.mIsTvView = IsTvView;
        synchronized(this) {
            // Bit 4 appears only in mask 0x410, so it updates just the included location binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsStatusExpired(@Nullable Boolean IsStatusExpired) {
        this.mIsStatusExpired = IsStatusExpired;
        synchronized(this) {
            // Bit 5 appears only in mask 0x668, the tap text visibility chain.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsInternetConnected(@Nullable Boolean IsInternetConnected) {
        this.mIsInternetConnected = IsInternetConnected;
        synchronized(this) {
            // Bit 6 appears only in mask 0x668. The value is unboxed only when the status is not
            // expired.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsFreeAccount(@Nullable Boolean IsFreeAccount) {
        this.mIsFreeAccount = IsFreeAccount;
        synchronized(this) {
            // Bit 7 appears only in mask 0x480, the timer guideline.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsConnected(@Nullable Boolean IsConnected) {
        this.mIsConnected = IsConnected;
        synchronized(this) {
            // Bit 8 appears only in mask 0x500, which covers the chronometer wrapper, button
            // drawable, tap text, data-usage guideline and the location binding's connected flag.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsEmailVerified(@Nullable Boolean IsEmailVerified) {
        this.mIsEmailVerified = IsEmailVerified;
        synchronized(this) {
            // Bit 9 appears only in mask 0x668. The value is unboxed only when every earlier
            // condition in the tap text chain holds.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each included binding lets their lifecycle-aware observers follow
        // the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        topNotification.setLifecycleOwner(lifecycleOwner);
        dataUsageProgress.setLifecycleOwner(lifecycleOwner);
        dashboardFragmentChangeLocationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot order used when the children were registered: 0 is
        // topNotification, 1 is dataUsageProgress and 2 is the location layout. Returning true
        // marks the change as needing a rebind.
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
        // Only fieldId 0 sets the bit. Any other field id of the child is ignored and reported as
        // no change.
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
        // Taking and zeroing the bits in one locked step means a setter that runs during this pass
        // sets fresh bits and requests a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.android.model.Server server = mServer;
        java.lang.Boolean isTvView = mIsTvView;
        java.lang.Boolean isStatusExpired = mIsStatusExpired;
        java.lang.Boolean isInternetConnected = mIsInternetConnected;
        java.lang.Boolean isFreeAccount = mIsFreeAccount;
        java.lang.Boolean isConnected = mIsConnected;
        java.lang.Boolean isEmailVerified = mIsEmailVerified;
        // Derived values default to false, 0 or null, so they are only meaningful when their mask
        // matched. The setters below use the same masks, so defaults are never pushed to views.
        boolean isStatusExpiredBoolean = false;
        android.graphics.drawable.Drawable connectBtn = null;
        java.lang.String connectFragmentTapText = null;
        boolean isFreeAccountBoolean = false;
        int dashboardChooseLocationVisibility = 0;
        boolean isConnectedBoolean = false;
        int chronometerWrapperVisibility = 0;
        boolean isInternetConnectedBoolean = false;
        boolean isEmailVerifiedBoolean1 = false;
        boolean isInternetConnectedBoolean1 = false;
        boolean serverNull = false;
        boolean isEmailVerifiedBoolean = false;
        int fragmentDashboardTapTextViewVisibility = 0;

        // 0x408 is server or full rebind. Bits from 0x800 upward are set only in the local copy to
        // record which branch was taken, and that copy decides the later lazy reads.
        if ((dirtyFlags & 0x408L) != 0) {

                // read server == null
                serverNull = (server) == (null);
            if((dirtyFlags & 0x408L) != 0) {
                if(serverNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read server == null ? View.INVISIBLE : View.VISIBLE
                dashboardChooseLocationVisibility = ((serverNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x668L) != 0) {

                // read !isStatusExpired
                isStatusExpiredBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(isStatusExpired);
            if((dirtyFlags & 0x668L) != 0) {
                if(isStatusExpiredBoolean) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // With isFreeAccount null the guideline helper receives false.
        if ((dirtyFlags & 0x480L) != 0) {

                // read isFreeAccount != null ? isFreeAccount : false
                isFreeAccountBoolean = isFreeAccount != null ? androidx.databinding.ViewDataBinding.safeUnbox(isFreeAccount) : false;
        }
        // 0x500 is isConnected or full rebind. A null isConnected unboxes to false, giving
        // INVISIBLE, the disconnected icon and the connect text.
        if ((dirtyFlags & 0x500L) != 0) {

                // read isConnected
                isConnectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isConnected);
            if((dirtyFlags & 0x500L) != 0) {
                if(isConnectedBoolean) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
            }

                // read isConnected ? View.VISIBLE : View.INVISIBLE
                chronometerWrapperVisibility = ((isConnectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read isConnected ? @drawable/ic_dashboard_lock_connected : @drawable/ic_dashboard_lock_disconnected
                connectBtn = isConnectedBoolean ? AppCompatResources.getDrawable(dashboardFragmentConnectBtn.getContext(), R.drawable.ic_dashboard_lock_connected) : AppCompatResources.getDrawable(dashboardFragmentConnectBtn.getContext(), R.drawable.ic_dashboard_lock_disconnected);
                // read isConnected ? @string/dashboard_fragment_tap_to_disconnect : @string/dashboard_fragment_tap_to_connect
                connectFragmentTapText = isConnectedBoolean ? fragmentDashboardTapTextView.getResources().getString(R.string.dashboard_fragment_tap_to_disconnect) : fragmentDashboardTapTextView.getResources().getString(R.string.dashboard_fragment_tap_to_connect);
        }
        // Bit 0x1000000 is set only when the status is not expired. Otherwise isInternetConnected
        // is never read and stays false, mirroring && short-circuiting.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read isInternetConnected
                isInternetConnectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isInternetConnected);
        }
        // Example: status not expired (true) and internet true gives true and sets 0x40000. If
        // either is false, 0x20000 is set instead.
        if ((dirtyFlags & 0x668L) != 0) {

                // read !isStatusExpired && isInternetConnected
                isInternetConnectedBoolean1 = isStatusExpiredBoolean && isInternetConnectedBoolean;
            if((dirtyFlags & 0x668L) != 0) {
                if(isInternetConnectedBoolean1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // This server check runs only when the previous step was true. Otherwise the variable
        // keeps its false default, which the next step relies on.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read server != null
                isEmailVerifiedBoolean = isInternetConnectedBoolean1 && (server) != (null);
        }
        if ((dirtyFlags & 0x668L) != 0) {

                // read !isStatusExpired && isInternetConnected && server != null
                isEmailVerifiedBoolean = isInternetConnectedBoolean1 && isEmailVerifiedBoolean;
            if((dirtyFlags & 0x668L) != 0) {
                if(isEmailVerifiedBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // isEmailVerified is unboxed only when the three earlier conditions all hold, so a null or
        // unread value stays false.
        if ((dirtyFlags & 0x100000L) != 0) {

                // read isEmailVerified
                isEmailVerifiedBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(isEmailVerified);
        }
        if ((dirtyFlags & 0x668L) != 0) {

                // read !isStatusExpired && isInternetConnected && server != null && isEmailVerified
                isEmailVerifiedBoolean1 = isEmailVerifiedBoolean && isEmailVerifiedBoolean1;
            if((dirtyFlags & 0x668L) != 0) {
                if(isEmailVerifiedBoolean1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read !isStatusExpired && isInternetConnected && server != null && isEmailVerified ? View.VISIBLE : View.INVISIBLE
                fragmentDashboardTapTextViewVisibility = ((isEmailVerifiedBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x408L) != 0) {

            ((DashboardChooseLocationBinding) this.dashboardFragmentChangeLocationLayout).getRoot().setVisibility(dashboardChooseLocationVisibility);
            ((DashboardChooseLocationBinding) this.dashboardFragmentChangeLocationLayout).setServer(server);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            ((DashboardChooseLocationBinding) this.dashboardFragmentChangeLocationLayout).setIsConnected(isConnected);
            this.dashboardFragmentChronometerWrapperLayout.setVisibility(chronometerWrapperVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dashboardFragmentConnectBtn, connectBtn);
            // The guideline position for the connected state is delegated to DashboardViewHelper
            // and receives the unboxed value, with null treated as false.
            DashboardViewHelper.setDataUsageGuidelineEnd(this.dataUsageGuidelineEnd, isConnectedBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentDashboardTapTextView, connectFragmentTapText);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            ((DashboardChooseLocationBinding) this.dashboardFragmentChangeLocationLayout).setIsTvView(isTvView);
        }
        if ((dirtyFlags & 0x668L) != 0) {

            // The visibility is applied whenever any input of the four-part condition or a full
            // rebind was flagged.
            this.fragmentDashboardTapTextView.setVisibility(fragmentDashboardTapTextViewVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            DashboardViewHelper.setTimerGuidelineStart(this.timerGuidelineStart, isFreeAccountBoolean);
        }
        // Children run after this binding's own setters so that values just pushed into the
        // location binding are applied in the same pass.
        executeBindingsOn(topNotification);
        executeBindingsOn(dataUsageProgress);
        executeBindingsOn(dashboardFragmentChangeLocationLayout);
    }
    // bits 0-2: included bindings, bits 3-9: variables, bit 10: full rebind
    private  long mDirtyFlags = -1L;
}
