/*
 * Fills the two texts of paying_user_subscription_info from the userInfo variable. setUserInfo or
 * invalidateAll sets a bit in mDirtyFlags and calls requestRebind. The later executeBindings pass
 * takes the bits under the lock and, when 0x1 or 0x2 is among them, passes userInfo to
 * AccountDetailsViewHelper and writes both results. With no observed fields, a change inside the
 * userInfo object shows only after setUserInfo or invalidateAll is called again.
 */
package com.telnono.vpnnederland.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.telnono.vpnnederland.view.dto.AccountDetailsViewDto;

public class PayingUserSubscriptionInfoBindingImpl extends PayingUserSubscriptionInfoBinding {

    /**
     * Both are null: there are no included layouts and no views that have an id but no expression,
     * so mapBindings looks only for the three tagged views.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView expiresText;
    private final android.widget.TextView validThroughText;

    public PayingUserSubscriptionInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three bound views. Index 0 is the root LinearLayout, index 1 the expiry text and index 2
        // the valid-through text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PayingUserSubscriptionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag, which mapBindings used to find it, is cleared once the view is held in
        // a field.
        this.rootLayout.setTag(null);
        this.expiresText = (android.widget.TextView) bindings[1];
        this.expiresText.setTag(null);
        this.validThroughText = (android.widget.TextView) bindings[2];
        this.validThroughText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag (0x2), so the first pass binds both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 41 is userInfo, the id that setUserInfo passes to notifyPropertyChanged; any other id is
        // refused by returning false.
        if (41 == variableId) {
            setUserInfo((AccountDetailsViewDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(AccountDetailsViewDto UserInfo) {
        // The value is stored before the flag is set, so the pass that requestRebind schedules
        // reads the new value.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a setUserInfo call made during this
        // pass marks bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoSubscriptionExpires = null;
        java.lang.String userInfoSubscriptionValidThrough = null;
        com.telnono.vpnnederland.view.dto.AccountDetailsViewDto userInfo = mUserInfo;

        // 0x3 means a userInfo change or a full rebind. Both helpers receive userInfo even when it
        // is null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read com.telnono.vpnnederland.view.helper.AccountDetailsViewHelper.subscriptionExpires(userInfo)
                userInfoSubscriptionExpires = com.telnono.vpnnederland.view.helper.AccountDetailsViewHelper.subscriptionExpires(userInfo);
                // read com.telnono.vpnnederland.view.helper.AccountDetailsViewHelper.subscriptionValidThrough(userInfo)
                userInfoSubscriptionValidThrough = com.telnono.vpnnederland.view.helper.AccountDetailsViewHelper.subscriptionValidThrough(userInfo);
        }
        // Uses the same mask as the block above, so the texts are written only in a pass that
        // computed them; otherwise they would be set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiresText, userInfoSubscriptionExpires);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validThroughText, userInfoSubscriptionValidThrough);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags: 0x1 userInfo, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
