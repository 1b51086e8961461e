/*
 * Binds a User to the renew layout. The attention text comes from
 * AccountDetailsViewHelper.getAttentionComponentText(user), and the renew button is focusable only
 * when isSubscriptionThresholdReached(user) returns true. Nothing nested is observed, so dirty
 * bits come only from setUser and invalidateAll, and executeBindings applies both values in one
 * pass.
 */
package com.telnono.vpnnederland.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brimerex.android.model.User;

public class AccountDetailsSubscriptionRenewBindingImpl extends AccountDetailsSubscriptionRenewBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views; mapBindings finds the three views by
        // their binding tags: root at 0, attention text at 1, button at 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView attentionText;

    public AccountDetailsSubscriptionRenewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccountDetailsSubscriptionRenewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.accountDetailsFragmentRenewBtn.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attentionText = (android.widget.TextView) bindings[1];
        this.attentionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind bit, and it lies inside the 0x3 mask, so the first pass
                // after construction applies both values.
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
        // 40 is the variable id routed to setUser and reported through notifyPropertyChanged; any
        // other id returns false.
        if (40 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean userIsSubscriptionThresholdReached = null;
        boolean androidDatabindingViewDataBindingSafeUnboxUserIsSubscriptionThresholdReached = false;
        java.lang.String userAttentionComponentText = null;
        com.brimerex.android.model.User user = mUser;

        // The 0x3 mask covers user (0x1) and full rebind (0x2); both helpers receive user as it
        // is, including null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read com.telnono.vpnnederland.view.helper.AccountDetailsViewHelper.isSubscriptionThresholdReached(user)
                userIsSubscriptionThresholdReached = com.telnono.vpnnederland.view.helper.AccountDetailsViewHelper.isSubscriptionThresholdReached(user);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isSubscriptionThresholdReached(user))
                androidDatabindingViewDataBindingSafeUnboxUserIsSubscriptionThresholdReached = androidx.databinding.ViewDataBinding.safeUnbox(userIsSubscriptionThresholdReached);
                // read com.telnono.vpnnederland.view.helper.AccountDetailsViewHelper.getAttentionComponentText(user)
                userAttentionComponentText = com.telnono.vpnnederland.view.helper.AccountDetailsViewHelper.getAttentionComponentText(user);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null threshold result unboxes to false, which leaves the button not focusable.
            this.accountDetailsFragmentRenewBtn.setFocusable(androidDatabindingViewDataBindingSafeUnboxUserIsSubscriptionThresholdReached);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attentionText, userAttentionComponentText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags: 0x1 user, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
