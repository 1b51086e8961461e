/*
 * Binds the dashboard screen's views to seven nullable inputs, a Server and six Booleans, and
 * passes some of them on to three nested bindings: a top notification, a data-usage bar and a
 * location chooser. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits under the object lock, then
 * recomputes only the view values whose masks meet them. Bit 0x400 sits in every mask, so
 * invalidateAll forces a full refresh, and the nested bindings are invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.telnono.vpnnederland.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.telnono.vpnnederland.R;

/**
 * Views come from a 13-slot array filled by mapBindings. Slots 0–3 are tagged views of this
 * layout, 4–6 are the included layouts, and 7–12 are views located by id.
 */
public class FragmentDashboardBindingLargeLandFingerImpl extends FragmentDashboardBinding  {

    /**
     * Under root slot 0, the included layouts top_notification, data_usage_progress and
     * dashboard_choose_location fill slots 4, 5 and 6 in that order, so the three arrays must keep
     * the same length and order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of untagged views to slots 7–12, so the four guidelines, the connected text view
     * and the chronometer can be handed to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"top_notification", "data_usage_progress", "dashboard_choose_location"},
            new int[] {4, 5, 6},
            new int[] {com.telnono.vpnnederland.R.layout.top_notification, com.telnono.vpnnederland.R.layout.data_usage_progress,
                com.telnono.vpnnederland.R.layout.dashboard_choose_location});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnono.vpnnederland.R.id.guideline_top, 7);
        sViewsWithIds.put(com.telnono.vpnnederland.R.id.guideline_bottom, 8);
        sViewsWithIds.put(com.telnono.vpnnederland.R.id.guideline_start, 9);
        sViewsWithIds.put(com.telnono.vpnnederland.R.id.guideline_end, 10);
        sViewsWithIds.put(com.telnono.vpnnederland.R.id.vpn_is_connected_text_view, 11);
        sViewsWithIds.put(com.telnono.vpnnederland.R.id.dashboard_fragment_chronometer, 12);
    }

    /**
     * Pending-change bitmask: 0x8 server, 0x10 TV view, 0x20 status expired, 0x40 internet, 0x100
     * connected, 0x200 email verified, 0x400 full refresh, and 0x1–0x4 for changes reported by the
     * nested bindings. The constructor's invalidateAll overwrites the initial -1 with 0x400.
     */
    private long mDirtyFlags = -1L;

    public FragmentDashboardBindingLargeLandFingerImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills all 13 slots using sIncludes and sViewsWithIds
        // before the private constructor reads the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingLargeLandFingerImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the local field ids 0–2 dispatched in onFieldChange. Each cast must
        // match the view type at that slot, and the three null arguments leave those base fields
        // null here, so nothing below touches them.
        super(bindingComponent, root, 3
            , (androidx.databinding.ViewDataBinding) bindings[6]
            , (android.widget.Chronometer) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , null
            , (com.brimerex.android.databinding.DataUsageProgressBinding) bindings[5]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , null
            , (com.brimerex.android.databinding.TopNotificationBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Included bindings are registered as contained in this one, while the tagged views have
        // their tags cleared because their slots are already resolved.
        setContainedBinding(this.dashboardFragmentChangeLocationLayout);
        this.dashboardFragmentChronometerWrapperLayout.setTag(null);
        this.dashboardFragmentConnectBtn.setTag(null);
        setContainedBinding(this.dataUsageProgress);
        this.fragmentDashboardConstraintLayout.setTag(null);
        this.fragmentDashboardTapTextView.setTag(null);
        setContainedBinding(this.topNotification);
        // Attaches this binding to root, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x400 alone satisfies every mask in
                // executeBindings (0x408, 0x500, 0x410, 0x668).
                mDirtyFlags = 0x400L;
        }
        topNotification.invalidateAll();
        dataUsageProgress.invalidateAll();
        dashboardFragmentChangeLocationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each nested binding in turn, and reports
            // pending as soon as any of them is stale.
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
        // Each numeric id selects one setter, for example 31 for the server, which setServer also
        // passes to notifyPropertyChanged. A value of the wrong type throws ClassCastException
        // from the cast, and an unknown id changes nothing and returns false.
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

    @Override
    public void setServer(@Nullable com.brimerex.android.model.Server Server) {
        // The field is written before the bit is set, so a pass triggered by the bit sees the new
        // value. requestRebind schedules executeBindings rather than running it at once.
        this.mServer = Server;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setIsTvView(@Nullable java.lang.Boolean IsTvView) {
        // Bit 0x10 appears only in mask 0x410, which forwards the value to the location chooser.
        this.mIsTvView = IsTvView;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsStatusExpired(@Nullable java.lang.Boolean IsStatusExpired) {
        // Bit 0x20 is in mask 0x668, so a change reruns the whole tap-hint visibility chain.
        this.mIsStatusExpired = IsStatusExpired;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsInternetConnected(@Nullable java.lang.Boolean IsInternetConnected) {
        // Bit 0x40 is also in mask 0x668, so the internet flag affects only the tap-hint
        // visibility.
        this.mIsInternetConnected = IsInternetConnected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsFreeAccount(@Nullable java.lang.Boolean IsFreeAccount) {
        this.mIsFreeAccount = IsFreeAccount;
    }
    @Override
    public void setIsConnected(@Nullable java.lang.Boolean IsConnected) {
        // Bit 0x100 is in mask 0x500, which drives the chronometer wrapper, the button icon, the
        // tap text and the chooser's connected state.
        this.mIsConnected = IsConnected;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsEmailVerified(@Nullable java.lang.Boolean IsEmailVerified) {
        // Bit 0x200 is in mask 0x668, the last link of the tap-hint chain.
        this.mIsEmailVerified = IsEmailVerified;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each nested binding gets the same owner, so all of them observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.topNotification.setLifecycleOwner(lifecycleOwner);
        this.dataUsageProgress.setLifecycleOwner(lifecycleOwner);
        this.dashboardFragmentChangeLocationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the observed included binding: 0 is the top notification, 1 data
        // usage and 2 the location chooser. Any other id returns false, so no rebind follows.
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
        // Only fieldId 0 sets bit 0x1 and returns true, which tells the base class a rebind is
        // needed; any other field id returns false.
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
        // Copying and clearing under the lock means setter calls made during this pass set bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read into locals once, so every derived value in this pass comes from one
        // snapshot.
        com.brimerex.android.model.Server server = mServer;
        java.lang.Boolean isTvView = mIsTvView;
        java.lang.Boolean isStatusExpired = mIsStatusExpired;
        java.lang.Boolean isInternetConnected = mIsInternetConnected;
        java.lang.Boolean isConnected = mIsConnected;
        java.lang.Boolean isEmailVerified = mIsEmailVerified;
        int serverJavaLangObjectNullViewINVISIBLEViewVISIBLE = 0;
        boolean notSafeUnboxIsStatusExpired = false;
        android.graphics.drawable.Drawable isConnectedIcDashboardLockConnectedIcDashboardLockDisconnected = null;
        java.lang.String isConnectedTapToDisconnectTapToConnect = null;
        int isConnectedViewVISIBLEViewGONE = 0;
        boolean safeUnboxIsInternetConnected = false;
        boolean notStatusExpiredAndInternetConnected = false;
        boolean serverJavaLangObjectNotNull = false;
        boolean notStatusExpiredAndInternetConnectedAndServer = false;
        boolean safeUnboxIsEmailVerified = false;
        int tapTextViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x408 means a full refresh or a server change. A null server makes the chooser
        // INVISIBLE, which keeps its space in the layout, unlike GONE.
        if ((dirtyFlags & 0x408L) != 0) {
            // read (server) == (null)
            boolean serverJavaLangObjectNull = (server) == (null);
            if((dirtyFlags & 0x408L) != 0) {
                if(serverJavaLangObjectNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // read (server) == (null) ? View.INVISIBLE : View.VISIBLE
            serverJavaLangObjectNullViewINVISIBLEViewVISIBLE = ((serverJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // safeUnbox turns a null Boolean into false, so an unknown status counts as not expired.
        // The local bit 0x1000000 (not expired) then decides whether the internet flag is read
        // below.
        if ((dirtyFlags & 0x668L) != 0) {
            // read !(safeUnbox(isStatusExpired))
            notSafeUnboxIsStatusExpired = !androidx.databinding.ViewDataBinding.safeUnbox(isStatusExpired);
            if((dirtyFlags & 0x668L) != 0) {
                if(notSafeUnboxIsStatusExpired) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // One unboxing of isConnected drives the tap text, the chronometer wrapper's visibility
        // and the lock icon; GONE when disconnected removes the wrapper from layout. Strings and
        // drawables are loaded through the target views' own resources and context.
        if ((dirtyFlags & 0x500L) != 0) {
            // read safeUnbox(isConnected)
            boolean safeUnboxIsConnected = androidx.databinding.ViewDataBinding.safeUnbox(isConnected);
            if((dirtyFlags & 0x500L) != 0) {
                if(safeUnboxIsConnected) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            // read safeUnbox(isConnected) ? "Tap to disconnect" : "Tap to connect"
            isConnectedTapToDisconnectTapToConnect = ((safeUnboxIsConnected) ? (fragmentDashboardTapTextView.getResources().getString(R.string.dashboard_fragment_tap_to_disconnect)) : (fragmentDashboardTapTextView.getResources().getString(R.string.dashboard_fragment_tap_to_connect)));
            // read safeUnbox(isConnected) ? View.VISIBLE : View.GONE
            isConnectedViewVISIBLEViewGONE = ((safeUnboxIsConnected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read safeUnbox(isConnected) ? ic_dashboard_lock_connected : ic_dashboard_lock_disconnected
            isConnectedIcDashboardLockConnectedIcDashboardLockDisconnected = ((safeUnboxIsConnected) ? (AppCompatResources.getDrawable(dashboardFragmentConnectBtn.getContext(), R.drawable.ic_dashboard_lock_connected)) : (AppCompatResources.getDrawable(dashboardFragmentConnectBtn.getContext(), R.drawable.ic_dashboard_lock_disconnected)));
        }
        // Read only when not expired; otherwise the variable stays false, which is what the next
        // step yields in that case anyway.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read safeUnbox(isInternetConnected)
            safeUnboxIsInternetConnected = androidx.databinding.ViewDataBinding.safeUnbox(isInternetConnected);
        }
        // Example: expired false and internet true gives true and sets local bit 0x10000; expired
        // true gives false whatever the internet flag is.
        if ((dirtyFlags & 0x668L) != 0) {
            // read !(safeUnbox(isStatusExpired)) ? safeUnbox(isInternetConnected) : false
            notStatusExpiredAndInternetConnected = ((notSafeUnboxIsStatusExpired) ? (safeUnboxIsInternetConnected) : (false));
            if((dirtyFlags & 0x668L) != 0) {
                if(notStatusExpiredAndInternetConnected) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // The server is checked only when the earlier conditions hold, so the chain behaves like a
        // short-circuit AND.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read (server) != (null)
            serverJavaLangObjectNotNull = (server) != (null);
        }
        if ((dirtyFlags & 0x668L) != 0) {
            // read (...) ? (server) != (null) : false
            notStatusExpiredAndInternetConnectedAndServer = ((notStatusExpiredAndInternetConnected) ? (serverJavaLangObjectNotNull) : (false));
            if((dirtyFlags & 0x668L) != 0) {
                if(notStatusExpiredAndInternetConnectedAndServer) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // The email flag is read only when status, internet and server have all passed.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read safeUnbox(isEmailVerified)
            safeUnboxIsEmailVerified = androidx.databinding.ViewDataBinding.safeUnbox(isEmailVerified);
        }
        // Worked case: not expired, online, server set and email verified gives VISIBLE. Any one
        // failing gives INVISIBLE, so the text keeps its place in the layout.
        if ((dirtyFlags & 0x668L) != 0) {
            // the tap hint shows only with an active status, internet, a chosen server and a verified email
            boolean tapTextVisible = ((notStatusExpiredAndInternetConnectedAndServer) ? (safeUnboxIsEmailVerified) : (false));
            if((dirtyFlags & 0x668L) != 0) {
                if(tapTextVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            tapTextViewVISIBLEViewINVISIBLE = ((tapTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Views are written only for masks whose inputs changed. The chooser field is cast to
        // DashboardChooseLocationBinding to reach its typed setters.
        if ((dirtyFlags & 0x408L) != 0) {
            ((DashboardChooseLocationBinding) this.dashboardFragmentChangeLocationLayout).getRoot().setVisibility(serverJavaLangObjectNullViewINVISIBLEViewVISIBLE);
            ((DashboardChooseLocationBinding) this.dashboardFragmentChangeLocationLayout).setServer(server);
        }
        // The connected state goes to the chooser and to three views of this layout in one step,
        // so they always agree.
        if ((dirtyFlags & 0x500L) != 0) {
            ((DashboardChooseLocationBinding) this.dashboardFragmentChangeLocationLayout).setIsConnected(isConnected);
            this.dashboardFragmentChronometerWrapperLayout.setVisibility(isConnectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dashboardFragmentConnectBtn, isConnectedIcDashboardLockConnectedIcDashboardLockDisconnected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentDashboardTapTextView, isConnectedTapToDisconnectTapToConnect);
        }
        // The TV-view flag is only forwarded to the chooser; nothing in this layout reads it.
        if ((dirtyFlags & 0x410L) != 0) {
            ((DashboardChooseLocationBinding) this.dashboardFragmentChangeLocationLayout).setIsTvView(isTvView);
        }
        // The tap text's visibility is set separately from its text (mask 0x500), because it
        // depends on a different set of inputs.
        if ((dirtyFlags & 0x668L) != 0) {
            this.fragmentDashboardTapTextView.setVisibility(tapTextViewVISIBLEViewINVISIBLE);
        }
        // Nested bindings run after this binding has pushed values into them, so the chooser
        // applies its new server, connected and TV-view values in the same pass.
        executeBindingsOn(topNotification);
        executeBindingsOn(dataUsageProgress);
        executeBindingsOn(dashboardFragmentChangeLocationLayout);
    }

}
