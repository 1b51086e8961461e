/*
 * Binds an AccountDetailsViewDto to a root LinearLayout that includes a data usage progress layout
 * and a paying-user subscription info layout. setUserInfo and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and clears
 * those bits, shows the paying-user block only when userInfo.user.trafficUsage.isFreeAccount is
 * not true, and hands userInfo to that block. Both included bindings are invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this one.
 */
package com.telnono.vpnnederland.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.view.dto.AccountDetailsViewDto;

public class AccountDetailsSubscriptionInfoBindingImpl extends AccountDetailsSubscriptionInfoBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(3);
        // Slot 0 (the root) includes data_usage_progress at binding slot 1 and
        // paying_user_subscription_info at slot 2, which are the indexes the private constructor
        // reads.
        sIncludes.setIncludes(0,
            new String[] {"data_usage_progress", "paying_user_subscription_info"},
            new int[] {1, 2},
            new int[] {R.layout.data_usage_progress,
                R.layout.paying_user_subscription_info});
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout rootLayout;
    private final com.telnono.vpnnederland.databinding.PayingUserSubscriptionInfoBinding mboundView01;

    public AccountDetailsSubscriptionInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the view tree: the root, the progress binding
        // and the paying-user binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccountDetailsSubscriptionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the progress binding is observed as local field 0; see
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.brimerex.android.databinding.DataUsageProgressBinding) bindings[1]
            );
        setContainedBinding(this.dataUsageProgress);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView01 = (com.telnono.vpnnederland.databinding.PayingUserSubscriptionInfoBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not or-ed, so 0x4 replaces any pending bits; because 0x4
                // lies inside the 0x6 mask in executeBindings, a full rebind re-applies userInfo.
                mDirtyFlags = 0x4L;
        }
        dataUsageProgress.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dataUsageProgress.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 41 is the variable id routed to setUserInfo, the same id passed to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (41 == variableId) {
            setUserInfo((AccountDetailsViewDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(AccountDetailsViewDto UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dataUsageProgress.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataUsageProgress((com.brimerex.android.databinding.DataUsageProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUsageProgress(com.brimerex.android.databinding.DataUsageProgressBinding DataUsageProgress, int fieldId) {
        // fieldId 0 sets only bit 0x1, which is outside the 0x6 mask, so the resulting pass just
        // runs the included bindings.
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
            // The flags are copied and cleared under the lock, so bits set while the bindings run
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userInfoUsageFree = false;
        com.brimerex.android.model.TrafficUsage userInfoUserTrafficUsage = null;
        java.lang.Boolean userInfoUserTrafficUsageIsFreeAccount = null;
        boolean androidDatabindingViewDataBindingSafeUnboxUserInfoUsageFree = false;
        int userInfoUsageVisibility = 0;
        com.telnono.vpnnederland.view.dto.AccountDetailsViewDto userInfo = mUserInfo;
        com.brimerex.android.model.User userInfoUser = null;

        // The 0x6 mask covers userInfo (0x2) and full rebind (0x4); a change to the progress
        // binding alone (0x1) skips this block and leaves visibility untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // Any null link in the chain leaves every later value null, ending with
                // isFreeAccount null.
                if (userInfo != null) {
                    // read userInfo.user
                    userInfoUser = userInfo.getUser();
                }


                if (userInfoUser != null) {
                    // read userInfo.user.trafficUsage
                    userInfoUserTrafficUsage = userInfoUser.getTrafficUsage();
                }


                if (userInfoUserTrafficUsage != null) {
                    // read userInfo.user.trafficUsage.isFreeAccount
                    userInfoUserTrafficUsageIsFreeAccount = userInfoUserTrafficUsage.getIsFreeAccount();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(userInfo.user.trafficUsage.isFreeAccount)
                androidDatabindingViewDataBindingSafeUnboxUserInfoUsageFree = androidx.databinding.ViewDataBinding.safeUnbox(userInfoUserTrafficUsageIsFreeAccount);
            // safeUnbox gives false for null, so userInfoUsageFree is true whenever isFreeAccount
            // is false or null.
            userInfoUsageFree = !androidDatabindingViewDataBindingSafeUnboxUserInfoUsageFree;
        if((dirtyFlags & 0x6L) != 0) {
            // Example: isFreeAccount TRUE gives userInfoUsageFree false and visibility 8
            // (View.GONE); FALSE, or a null anywhere in the chain, gives 0 (View.VISIBLE).
            if(userInfoUsageFree) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // paying user info is only shown for accounts that are not free
        userInfoUsageVisibility = (userInfoUsageFree) ? (0) : (8);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility is set on the included root, and userInfo is still passed down when the
            // block is hidden.
            this.mboundView01.getRoot().setVisibility(userInfoUsageVisibility);
            this.mboundView01.setUserInfo(userInfo);
        }
        // The included bindings run their pending work after this one on every pass, whatever the
        // flags.
        executeBindingsOn(dataUsageProgress);
        executeBindingsOn(mboundView01);
    }
    // dirty flags: 0x1 dataUsageProgress, 0x2 userInfo, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
