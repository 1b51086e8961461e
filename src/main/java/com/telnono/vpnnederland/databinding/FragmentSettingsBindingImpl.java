/*
 * Implements the settings-screen binding. It maps the fragment_settings view tree into fields,
 * wires three included bindings (title bar, category title and advanced category) and turns the
 * variables into visibility, text and checked state. Setters store a value, OR a bit into
 * mDirtyFlags under the object lock and request a rebind. executeBindings snapshots and clears the
 * bits, derives values only for the groups whose bits are set, writes them to views and then runs
 * each included binding. Bits: 0x1 advanced-category change, 0x4 isAboveAndroid10, 0x8 isTvView,
 * 0x10 kill switch, 0x20 title, 0x40 startup checkbox, 0x80 full invalidation; higher bits record
 * branch outcomes.
 */
package com.telnono.vpnnederland.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

@SuppressWarnings("unchecked")
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes fragment_title_top at index 5. Slot 2 includes the category
        // title at index 6 and the advanced category at index 7, all inside the 9-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_title_top"},
            new int[] {5},
            new int[] {R.layout.fragment_title_top});
        sIncludes.setIncludes(2, 
            new String[] {"settings_fragment_category_title", "settings_fragment_category_advance"},
            new int[] {6, 7},
            new int[] {R.layout.settings_fragment_category_title,
                R.layout.settings_fragment_category_advance});
        sViewsWithIds = new android.util.SparseIntArray();
        // The spinner is located by its id and stored at index 8, the last slot.
        sViewsWithIds.put(R.id.fragment_settings_on_app_start_spinner, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.telnono.vpnnederland.databinding.FragmentTitleTopBinding mboundView01;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.telnono.vpnnederland.databinding.SettingsFragmentCategoryTitleBinding mboundView21;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array, and the private constructor reads it purely by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by position: index 7 is the advanced category, 8 the spinner, 4 the checkbox and 3
        // the wrapper. These indices must match the include and id tables above.
        super(bindingComponent, root, 1
            , (com.telnono.vpnnederland.databinding.SettingsFragmentCategoryAdvanceBinding) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Each of the three included bindings is registered as contained, so their rebind requests
        // are routed through this parent.
        setContainedBinding(this.fragmentSettingsCategoryAdvance);
        this.fragmentSettingsStartupLunch.setTag(null);
        this.fragmentSettingsStartupLunchWrapper.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.telnono.vpnnederland.databinding.FragmentTitleTopBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.telnono.vpnnederland.databinding.SettingsFragmentCategoryTitleBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment that replaces the all-ones starting value. The value masks
                // 0x84, 0x88, 0x8c, 0x90, 0xa0 and 0xc0 all include 0x80, so every group is
                // recomputed.
                mDirtyFlags = 0x80L;
        }
        mboundView01.invalidateAll();
        mboundView21.invalidateAll();
        fragmentSettingsCategoryAdvance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any of the three included bindings counts, because executeBindings
        // finishes by running each of them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (fragmentSettingsCategoryAdvance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (35 == variableId) {
            setStartupLastUsed((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setIsAboveAndroid10((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setIsTvView((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setIsKillSwitchActive((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setFragmentTitle((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setStartupLunch((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStartupLastUsed(@Nullable Boolean StartupLastUsed) {
        this.mStartupLastUsed = StartupLastUsed;
    }
    @Override
    public void setIsAboveAndroid10(@Nullable Boolean IsAboveAndroid10) {
        this.mIsAboveAndroid10 = IsAboveAndroid10;
        synchronized(this) {
            // Bit 0x4 feeds the 0x84 and 0x8c masks, which cover the startup text and the wrapper
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsTvView(@Nullable Boolean IsTvView) {
        this.mIsTvView = IsTvView;
        synchronized(this) {
            // Bit 0x8 feeds 0x88 and 0x8c, which cover the visibility of the title bar and
            // mboundView1, and the wrapper visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsKillSwitchActive(@Nullable Boolean IsKillSwitchActive) {
        this.mIsKillSwitchActive = IsKillSwitchActive;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setFragmentTitle(@Nullable String FragmentTitle) {
        this.mFragmentTitle = FragmentTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setStartupLunch(@Nullable Boolean StartupLunch) {
        this.mStartupLunch = StartupLunch;
        synchronized(this) {
            // 0x40 is tested only inside 0xc0, so only the checkbox's checked state is reapplied.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded to all three included bindings so they match this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        fragmentSettingsCategoryAdvance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentSettingsCategoryAdvance((com.telnono.vpnnederland.databinding.SettingsFragmentCategoryAdvanceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and reports the change as handled, which lets the base class
     * request a rebind; other ids return false.
     */
    private boolean onChangeFragmentSettingsCategoryAdvance(com.telnono.vpnnederland.databinding.SettingsFragmentCategoryAdvanceBinding FragmentSettingsCategoryAdvance, int fieldId) {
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
            // Copying and then zeroing under the lock keeps bits set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAboveAndroid10 = mIsAboveAndroid10;
        java.lang.Boolean isTvView = mIsTvView;
        java.lang.Boolean isKillSwitchActive = mIsKillSwitchActive;
        java.lang.String fragmentTitle = mFragmentTitle;
        java.lang.Boolean startupLunch = mStartupLunch;
        // These are defaults for groups that are not recomputed. Each view write below is guarded
        // by the same mask as its computation, so a default is never written on its own.
        java.lang.String startupLaunchText = null;
        int isTvViewViewGONEViewVISIBLE = 0;
        int startupLunchWrapperVisibility = 0;
        boolean safeUnboxIsAboveAndroid10 = false;
        boolean safeUnboxIsTvView = false;
        boolean safeUnboxStartupLunch = false;

        if ((dirtyFlags & 0x8cL) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset flag behaves as false.
                // The value is unboxed once and used for both the text and the wrapper.
                safeUnboxIsAboveAndroid10 = ViewDataBinding.safeUnbox(isAboveAndroid10);
            if((dirtyFlags & 0x84L) != 0) {
                if(safeUnboxIsAboveAndroid10) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x8cL) != 0) {
                if(safeUnboxIsAboveAndroid10) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x84L) != 0) {
                // Example: if isAboveAndroid10 is true, the text is
                // settings_startup_launch_above_android10 formatted with app_name; otherwise it is
                // settings_startup_launch formatted the same way. Both are looked up through the
                // checkbox's resources.
                startupLaunchText = safeUnboxIsAboveAndroid10
                        ? fragmentSettingsStartupLunch.getResources().getString(R.string.settings_startup_launch_above_android10,
                        fragmentSettingsStartupLunch.getResources().getString(R.string.app_name))
                        : fragmentSettingsStartupLunch.getResources().getString(R.string.settings_startup_launch,
                        fragmentSettingsStartupLunch.getResources().getString(R.string.app_name));
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
                safeUnboxIsTvView = ViewDataBinding.safeUnbox(isTvView);
            if((dirtyFlags & 0x88L) != 0) {
                if(safeUnboxIsTvView) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // In TV view the title bar and mboundView1 are set to GONE, which removes their
                // space; otherwise both are VISIBLE.
                isTvViewViewGONEViewVISIBLE = safeUnboxIsTvView ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                safeUnboxStartupLunch = ViewDataBinding.safeUnbox(startupLunch);
        }
        // Bit 0x800 is set above only when isAboveAndroid10 is true, so isTvView is read here even
        // when only isAboveAndroid10 changed. Example: setIsAboveAndroid10(true) alone gives 0x4,
        // which skips the 0x88 block, yet the AND below still needs the current TV value.
        if ((dirtyFlags & 0x800L) != 0) {
                safeUnboxIsTvView = ViewDataBinding.safeUnbox(isTvView);
            if((dirtyFlags & 0x88L) != 0) {
                if(safeUnboxIsTvView) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // When isAboveAndroid10 is false, the ternary yields false without reading the TV value,
        // so the wrapper is VISIBLE whatever the TV flag is.
        if ((dirtyFlags & 0x8cL) != 0) {
                // the startup option is hidden on TV devices above Android 10
                boolean isAboveAndroid10AndTvView = safeUnboxIsAboveAndroid10 ? safeUnboxIsTvView : false;
            if((dirtyFlags & 0x8cL) != 0) {
                if(isAboveAndroid10AndTvView) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                startupLunchWrapperVisibility = isAboveAndroid10AndTvView ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The flag is passed on unchanged, null included, for the advanced category to apply
            // in its own pass.
            this.fragmentSettingsCategoryAdvance.setIsKillSwitchActive(isKillSwitchActive);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Runs when the startup flag changed or everything was invalidated; a null flag
            // unchecks the box because of the safeUnbox above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fragmentSettingsStartupLunch, safeUnboxStartupLunch);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            this.fragmentSettingsStartupLunchWrapper.setVisibility(startupLunchWrapperVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
                this.mboundView01.getRoot().setVisibility(isTvViewViewGONEViewVISIBLE);
                this.mboundView1.setVisibility(isTvViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSettingsStartupLunch, startupLaunchText);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The title and the non-expandable state are constants, so they are set only on full
            // invalidation (0x80), which the constructor triggers once.
            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.settings_startup_title));
            this.mboundView21.setIsExpandable(false);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The title is pushed into the included title bar when either the title or everything
            // changed.
            this.mboundView01.setFragmentTitle(fragmentTitle);
        }
        // Included bindings run last, so the values set on them above are applied in this same
        // pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView21);
        executeBindingsOn(fragmentSettingsCategoryAdvance);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
