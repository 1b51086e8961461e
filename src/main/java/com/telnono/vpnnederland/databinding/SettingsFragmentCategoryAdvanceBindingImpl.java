package com.telnono.vpnnederland.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

/**
 * Checks the kill switch box of settings_fragment_category_advance from isKillSwitchActive and
 * fills the included section title, which has no variable behind it.
 */
@SuppressWarnings("unchecked")
public class SettingsFragmentCategoryAdvanceBindingImpl extends SettingsFragmentCategoryAdvanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 checkbox, 2 the included title, 3 to 6 the views with ids below.
        // The count must equal the 7 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The title include sits directly under the root and maps to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"settings_fragment_category_title"},
            new int[] {2},
            new int[] {R.layout.settings_fragment_category_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.protocol_category_title_container, 3);
        sViewsWithIds.put(R.id.fragment_settings_protocol_spinner, 4);
        sViewsWithIds.put(R.id.fragment_settings_kill_switch_wrapper, 5);
        sViewsWithIds.put(R.id.kill_switch_note, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingsFragmentCategoryAdvanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentCategoryAdvanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The single observed field is the included title
        // binding, local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.telnono.vpnnederland.databinding.SettingsFragmentCategoryTitleBinding) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        setContainedBinding(this.advanceCategoryTitle);
        this.fragmentSettingsAdvancedKillSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything and matches both masks in executeBindings. 0x2
                // is isKillSwitchActive; 0x1 marks the include.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        advanceCategoryTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (advanceCategoryTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is isKillSwitchActive, the id its setter passes to notifyPropertyChanged.
        if (18 == variableId) {
            setIsKillSwitchActive((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsKillSwitchActive(@Nullable java.lang.Boolean IsKillSwitchActive) {
        this.mIsKillSwitchActive = IsKillSwitchActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same lifecycle owner as this binding.
        advanceCategoryTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdvanceCategoryTitle((com.telnono.vpnnederland.databinding.SettingsFragmentCategoryTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdvanceCategoryTitle(com.telnono.vpnnederland.databinding.SettingsFragmentCategoryTitleBinding AdvanceCategoryTitle, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 marks the include as changed; executeBindingsOn handles it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setter that runs during this pass marks
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isKillSwitchActive = mIsKillSwitchActive;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsKillSwitchActive = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isKillSwitchActive)
                androidxDatabindingViewDataBindingSafeUnboxIsKillSwitchActive = androidx.databinding.ViewDataBinding.safeUnbox(isKillSwitchActive);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null isKillSwitchActive unboxes to false and leaves the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fragmentSettingsAdvancedKillSwitch, androidxDatabindingViewDataBindingSafeUnboxIsKillSwitchActive);
        }
        // The section title has no variable behind it, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.advanceCategoryTitle.setTitle(getRoot().getResources().getString(R.string.settings_advance_title));
            this.advanceCategoryTitle.setIsExpandable(false);
        }
        // The include runs its pending bindings after its variables were set above.
        executeBindingsOn(advanceCategoryTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
