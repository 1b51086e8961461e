/*
 * Drives the VPN locations screen binding and its two included bindings, the title bar and the top
 * notification. invalidateAll, hasPendingBindings and setLifecycleOwner act on this binding and
 * then on both children. executeBindings forwards fragmentTitle to the title bar before it runs
 * the children's pending passes. Changes arrive through setFragmentTitle and, for the observed top
 * notification, through onFieldChange. Both set a bit in mDirtyFlags under the lock and leave
 * scheduling of the pass to the base class.
 */
package com.telnono.vpnnederland.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

/**
 * In mDirtyFlags, 0x1 marks the top notification include, 0x2 fragmentTitle and 0x4 a full
 * refresh.
 */
public class FragmentVpnLocationsBindingImpl extends FragmentVpnLocationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, title include 1, top notification include 2, tabs 3 and pager 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, contains both includes, and their bindings are stored at slots 1 and
        // 2, which the constructor casts.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_title_top", "top_notification"},
            new int[] {1, 2},
            new int[] {R.layout.fragment_title_top, R.layout.top_notification});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_vpn_locations_tab_layout, 3);
        sViewsWithIds.put(R.id.fragment_vpn_locations_view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.telnono.vpnnederland.databinding.FragmentTitleTopBinding mboundView01;

    public FragmentVpnLocationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVpnLocationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the top notification include.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.brimerex.android.databinding.TopNotificationBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.telnono.vpnnederland.databinding.FragmentTitleTopBinding) bindings[1];
        // Registering each child ties it to this binding, so a rebind request from a child is
        // routed through this one.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.topNotification);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so a full refresh redraws the title bar and the
        // notification, not only this binding's bits.
        mboundView01.invalidateAll();
        topNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after this binding's own flags, so pending work in either
        // include also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (topNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is fragmentTitle's id, the same one passed to notifyPropertyChanged; other ids return
        // false and change nothing.
        if (6 == variableId) {
            setFragmentTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentTitle(@Nullable java.lang.String FragmentTitle) {
        this.mFragmentTitle = FragmentTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so any lifecycle-aware observation in them follows this
        // screen's owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        topNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top notification, the single field counted when the constructor
        // passes 1 to super.
        switch (localFieldId) {
            case 0 :
                return onChangeTopNotification((com.brimerex.android.databinding.TopNotificationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopNotification(com.brimerex.android.databinding.TopNotificationBinding TopNotification, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentTitle = mFragmentTitle;

        // 0x6 means title or full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setFragmentTitle(fragmentTitle);
        }
        // This runs after the title is pushed, so the title bar applies the new title in this same
        // pass instead of in a later one.
        executeBindingsOn(mboundView01);
        executeBindingsOn(topNotification);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topNotification
        flag 1 (0x2L): fragmentTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
