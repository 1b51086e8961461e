/*
 * Keeps one flag view and one name view in step with two bindable values through a dirty-bit mask.
 * Each setter stores its value, sets its own bit, notifies listeners and asks for a rebind.
 * executeBindings then takes the bits in one locked step and writes only the views whose mask
 * meets them. The field starts with every bit set, and the constructor's invalidateAll narrows it
 * to the full-rebind bit, so the first pass writes flag, name and focus look together.
 */
package com.telnono.vpnnederland.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.android.model.Country;

/**
 * Writes a Country into a server_grid_view item (flag and name) and shows its focus: the focused
 * flag is enlarged and the name drawn fully opaque.
 */
public class ServerGridViewBindingImpl extends ServerGridViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ServerGridViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into four slots: 0 the root LinearLayout, 1 the
        // FrameLayout behind the flag, 2 the flag ImageView and 3 the name TextView. The private
        // constructor casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServerGridViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no fields are observed, which is why onFieldChange
        // returns false. Slot 1 becomes serverGridViewFlagBackground in the base class.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its binding tag cleared; setRootTag then links the root back to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.serverGridViewFlagBackground.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and lies inside both masks (0x5 and 0x6).
                mDirtyFlags = 0x4L;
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
        // An id this layout does not declare returns false and changes nothing. A value of the
        // wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged.
        if (1 == variableId) {
            setCountry((Country) variable);
        }
        else if (8 == variableId) {
            setHasFocus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountry(@Nullable Country Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners get the same id that setVariable accepts. The rebind is only requested, so
        // setters called before the pass runs add their bits to the same mask.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHasFocus(@Nullable java.lang.Boolean HasFocus) {
        this.mHasFocus = HasFocus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
        com.brimerex.android.model.Country country = mCountry;
        java.lang.Boolean hasFocus = mHasFocus;
        java.lang.String countryName = null;
        // The zero defaults never reach a view, because each float is set and used under the same
        // 0x6 mask.
        float hasFocusFloat12fFloat10f = 0f;
        float hasFocusFloat10fFloat06f = 0f;

        // 0x5 is the country bit 0x1 plus the full-rebind bit 0x4. With a null country,
        // countryName stays null and is written as such.
        if ((dirtyFlags & 0x5L) != 0) {
                if (country != null) {
                    // read country.name
                    countryName = country.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasFocus)
                boolean androidxDatabindingViewDataBindingSafeUnboxHasFocus = androidx.databinding.ViewDataBinding.safeUnbox(hasFocus);
                // A null hasFocus unboxes to false and gives the unfocused look.
                hasFocusFloat12fFloat10f = ((androidxDatabindingViewDataBindingSafeUnboxHasFocus) ? (1.2f) : (1.0f));
                // Example: setHasFocus(true) alone leaves bits 0x2. Since 0x2 & 0x5 is 0, flag and
                // name are skipped; since 0x2 & 0x6 is 2, the flag scales to 1.2 and the name
                // alpha is 1.0. Unfocused gives 1.0 and 0.6.
                hasFocusFloat10fFloat06f = ((androidxDatabindingViewDataBindingSafeUnboxHasFocus) ? (1.0f) : (0.6f));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.telnono.vpnnederland.view.helper.ServersViewHelper.getServerFlag(this.mboundView2, country);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countryName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setAlpha(hasFocusFloat10fFloat06f);
            this.serverGridViewFlagBackground.setScaleX(hasFocusFloat12fFloat10f);
            this.serverGridViewFlagBackground.setScaleY(hasFocusFloat12fFloat10f);
        }
    }
    // dirty flags: 0x1 country, 0x2 hasFocus, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
