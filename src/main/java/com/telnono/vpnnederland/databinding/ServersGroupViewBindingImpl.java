/*
 * Connects the group header's views to a country, a connection flag and a recommendation flag.
 * Each setter stores a value, sets one dirty bit and schedules a rebind. executeBindings takes a
 * snapshot of the bits under the lock, clears them, and recomputes only the values whose inputs
 * changed. The secondary text is visible when the group is connected or recommended, but its
 * wording and colour depend on the recommendation flag alone. Bit 0x8 from invalidateAll is part
 * of every mask, so a full invalidation rebinds every view.
 */
package com.telnono.vpnnederland.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;
import com.brimerex.android.model.Country;

public class ServersGroupViewBindingImpl extends ServersGroupViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone, so every bound view is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ServersGroupViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 matches the five slots, 0 to 4, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServersGroupViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.suke.widget.SwitchButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serversGroupFlag.setTag(null);
        this.serversGroupName.setTag(null);
        this.serversGroupSwitch.setTag(null);
        this.textView5.setTag(null);
        // After the per-view tags are cleared, the root is tagged with this binding and everything
        // is marked dirty for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask in executeBindings includes it.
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
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged. An unknown id returns
        // false without touching any state, and a value of the wrong type fails the cast.
        if (22 == variableId) {
            setIsRecommended((Boolean) variable);
        }
        else if (1 == variableId) {
            setCountry((Country) variable);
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
     * Dirty bits add up across setters until the next binding pass clears them, so setters called
     * in a row can be applied in one pass.
     */
    public void setIsRecommended(@Nullable Boolean IsRecommended) {
        this.mIsRecommended = IsRecommended;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setCountry(@Nullable Country Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        // The lock covers only the snapshot and the reset. A setter that runs after this point
        // sets a new bit, and the next pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textView5AndroidStringServersGroupRecommendedContentTextView5AndroidStringServersGroupConnectedContent = null;
        java.lang.String countryName = null;
        boolean isRecommendedAndroidxDatabindingViewDataBindingSafeUnboxIsRecommendedAndroidxDatabindingViewDataBindingSafeUnboxIsRecommendedInt0 = false;
        java.lang.Boolean isRecommended = mIsRecommended;
        com.brimerex.android.model.Country country = mCountry;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsConnected = false;
        boolean isConnected1 = false;
        boolean isConnectedOrRecommended = false;
        int textView5ViewVISIBLETextView5ViewGONE = 0;
        int textView5ViewGetContextGetColorTextView5ViewGetContextResourcesGetColorRRawColorAppearOnServerTextTextView5ViewGetContextResourcesGetColorRRawColorSwitchConnected1073741839 = 0;
        java.lang.Boolean isConnected = mIsConnected;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRecommended = false;

        // Mask 0x9 means isRecommended changed or a full invalidation; safeUnbox reads a null
        // value as false.
        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isRecommended)
                androidxDatabindingViewDataBindingSafeUnboxIsRecommended = androidx.databinding.ViewDataBinding.safeUnbox(isRecommended);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsRecommended) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isRecommended)
                isRecommendedAndroidxDatabindingViewDataBindingSafeUnboxIsRecommendedAndroidxDatabindingViewDataBindingSafeUnboxIsRecommendedInt0 = androidx.databinding.ViewDataBinding.safeUnbox(isRecommended);
                // read isRecommended ? @color/server_group_recommended_text_color : @color/switch_connected
                textView5ViewGetContextGetColorTextView5ViewGetContextResourcesGetColorRRawColorAppearOnServerTextTextView5ViewGetContextResourcesGetColorRRawColorSwitchConnected1073741839 = getColorFromResource(textView5, isRecommendedAndroidxDatabindingViewDataBindingSafeUnboxIsRecommendedAndroidxDatabindingViewDataBindingSafeUnboxIsRecommendedInt0 ? R.color.server_group_recommended_text_color : R.color.switch_connected);
                // read textView5.getResources().getString(isRecommended ? @string/servers_group_recommended_content : @string/servers_group_connected_content)
                textView5AndroidStringServersGroupRecommendedContentTextView5AndroidStringServersGroupConnectedContent = textView5.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxIsRecommended ? R.string.servers_group_recommended_content : R.string.servers_group_connected_content);
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (country != null) {
                    // read country.name
                    countryName = country.getName();
                }
        }
        // Mask 0xd covers isRecommended, isConnected and full invalidation, which are all the
        // inputs of the visibility rule.
        if ((dirtyFlags & 0xdL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isConnected)
                androidxDatabindingViewDataBindingSafeUnboxIsConnected = androidx.databinding.ViewDataBinding.safeUnbox(isConnected);
                // Bit 0x400 marks a false connection state, and the next block tests it to decide
                // whether isRecommended has to be read.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsConnected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // This read is needed when isRecommended itself did not change: the 0x9 block was skipped,
        // so its unboxed value would still be false. Example: flags are 0x4, connected is false
        // and recommended is true; this block reads true, so the text stays visible.
        if ((dirtyFlags & 0x400L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isRecommended)
                androidxDatabindingViewDataBindingSafeUnboxIsRecommended = androidx.databinding.ViewDataBinding.safeUnbox(isRecommended);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsRecommended) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isConnected)
                isConnected1 = androidxDatabindingViewDataBindingSafeUnboxIsConnected;
                // isRecommended is read again above whenever isConnected is false
                isConnectedOrRecommended = isConnected1 || androidxDatabindingViewDataBindingSafeUnboxIsRecommended;
                if((dirtyFlags & 0xdL) != 0) {
                    if(isConnectedOrRecommended) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read (isConnected || isRecommended) ? View.VISIBLE : View.GONE
                textView5ViewVISIBLETextView5ViewGONE = ((isConnectedOrRecommended) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The flag view and the country, which may be null, go to the helper; a null country
            // also leaves the name text null.
            com.telnono.vpnnederland.view.helper.ServersViewHelper.getServerFlag(this.serversGroupFlag, country);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serversGroupName, countryName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // isConnected1 is assigned in the 0xd block, which always runs whenever a 0xc bit is
            // set, so the value here is current.
            this.serversGroupSwitch.setChecked(isConnected1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The text and its colour change together, and only when the recommendation bit or the
            // full-invalidation bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, textView5AndroidStringServersGroupRecommendedContentTextView5AndroidStringServersGroupConnectedContent);
            this.textView5.setTextColor(textView5ViewGetContextGetColorTextView5ViewGetContextResourcesGetColorRRawColorAppearOnServerTextTextView5ViewGetContextResourcesGetColorRRawColorSwitchConnected1073741839);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility is refreshed whenever either flag changes, separately from the text and
            // colour.
            this.textView5.setVisibility(textView5ViewVISIBLETextView5ViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRecommended
        flag 1 (0x2L): country
        flag 2 (0x4L): isConnected
        flag 3 (0x8L): null
    flag mapping end*/
}
