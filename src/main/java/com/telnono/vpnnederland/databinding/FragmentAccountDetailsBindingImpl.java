/*
 * Implements the account details binding. It ties the screen's four inputs to a title header,
 * three account sections and a rate-us block. Every setter ORs a dirty bit and schedules a rebind.
 * executeBindings reads and clears the bits under the lock and applies only the branches whose
 * masks overlap them. User data decides the visibility of the renew and subscription sections, and
 * TV mode hides the header and its companion view. Invalidation, pending-binding checks, lifecycle
 * owners and the binding pass are all passed down to the four included bindings, so parent and
 * children stay in step.
 */
package com.telnono.vpnnederland.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.vpnnederland.R;

public class FragmentAccountDetailsBindingImpl extends FragmentAccountDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 slots match the count passed to mapBindings. Slots 0 to 3 are tagged views, 4 to
        // 7 are included layouts, and 8 to 11 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root view (slot 0) includes the title header, whose binding goes into slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_title_top"},
            new int[] {4},
            new int[] {com.telnono.vpnnederland.R.layout.fragment_title_top});
        // The container in slot 2 includes three sections, whose bindings fill slots 5, 6 and 7 in
        // the order of the name array.
        sIncludes.setIncludes(2, 
            new String[] {"account_details_subscription_renew", "account_details_subscription_info", "account_details_user_information"},
            new int[] {5, 6, 7},
            new int[] {com.telnono.vpnnederland.R.layout.account_details_subscription_renew,
                com.telnono.vpnnederland.R.layout.account_details_subscription_info,
                com.telnono.vpnnederland.R.layout.account_details_user_information});
        // These views have ids but no bindings of their own, so they are looked up by id and
        // stored in slots 8 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_account_details_scroll_view, 8);
        sViewsWithIds.put(R.id.text_view_1, 9);
        sViewsWithIds.put(R.id.account_details_rate_us_link, 10);
        sViewsWithIds.put(R.id.account_details_fragment_sign_out_btn, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.telnono.vpnnederland.databinding.FragmentTitleTopBinding mboundView01;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.telnono.vpnnederland.databinding.AccountDetailsUserInformationBinding mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public FragmentAccountDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 sets aside two observed local fields, one for each nested section passed in
        // here: the renew section at slot 5 is field 0 and the subscription info at slot 6 is
        // field 1. onFieldChange relies on this numbering.
        super(bindingComponent, root, 2
            , (com.telnono.vpnnederland.databinding.AccountDetailsSubscriptionRenewBinding) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.telnono.vpnnederland.databinding.AccountDetailsSubscriptionInfoBinding) bindings[6]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Registering each nested binding as contained links it to this parent binding.
        setContainedBinding(this.accountDetailsFragmentRenewSyncSection);
        setContainedBinding(this.accountDetailsSubscriptionInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.telnono.vpnnederland.databinding.FragmentTitleTopBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.telnono.vpnnederland.databinding.AccountDetailsUserInformationBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets up the first full pass, and through the overridden invalidateAll it also
        // invalidates all four children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is inside every mask tested in executeBindings (0x44, 0x48, 0x50 and
                // 0x60), so a full invalidation recomputes every input.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated as well. Otherwise, after a full invalidation, an included
        // section could keep showing stale values when executeBindingsOn runs it.
        mboundView01.invalidateAll();
        accountDetailsFragmentRenewSyncSection.invalidateAll();
        accountDetailsSubscriptionInfo.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if this binding or any included binding still has dirty bits,
        // because executeBindings also flushes the children.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (accountDetailsFragmentRenewSyncSection.hasPendingBindings()) {
            return true;
        }
        if (accountDetailsSubscriptionInfo.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is matched against the id its setter passes to notifyPropertyChanged, so generic
        // and typed setting behave the same way.
        if (41 == variableId) {
            setUserInfo((com.telnono.vpnnederland.view.dto.AccountDetailsViewDto) variable);
        }
        else if (25 == variableId) {
            setIsTvView((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setShowRateUs((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setFragmentTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls only within mask 0x44, so changing the account details recomputes both section
     * visibilities and passes the new data to the three account sections.
     */
    public void setUserInfo(@Nullable com.telnono.vpnnederland.view.dto.AccountDetailsViewDto UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls only within mask 0x48, which controls the header and the view in slot 1.
     */
    public void setIsTvView(@Nullable java.lang.Boolean IsTvView) {
        this.mIsTvView = IsTvView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls only within mask 0x50, which controls the rate-us container.
     */
    public void setShowRateUs(@Nullable java.lang.Boolean ShowRateUs) {
        this.mShowRateUs = ShowRateUs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x20 falls only within mask 0x60, which just passes the title to the header binding.
     */
    public void setFragmentTitle(@Nullable java.lang.String FragmentTitle) {
        this.mFragmentTitle = FragmentTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every included binding so their own observers follow the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        accountDetailsFragmentRenewSyncSection.setLifecycleOwner(lifecycleOwner);
        accountDetailsSubscriptionInfo.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the numbering set up by the constructor's field count: 0 is the
        // renew section and 1 is the subscription info. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountDetailsFragmentRenewSyncSection((com.telnono.vpnnederland.databinding.AccountDetailsSubscriptionRenewBinding) object, fieldId);
            case 1 :
                return onChangeAccountDetailsSubscriptionInfo((com.telnono.vpnnederland.databinding.AccountDetailsSubscriptionInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountDetailsFragmentRenewSyncSection(com.telnono.vpnnederland.databinding.AccountDetailsSubscriptionRenewBinding AccountDetailsFragmentRenewSyncSection, int fieldId) {
        // Only fieldId 0 marks the section dirty. Returning true reports a handled change, while
        // returning false leaves the state untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1 or 0x2. These bits make
                    // hasPendingBindings report true, and the children are flushed anyway at the
                    // end of each pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountDetailsSubscriptionInfo(com.telnono.vpnnederland.databinding.AccountDetailsSubscriptionInfoBinding AccountDetailsSubscriptionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called while this pass runs adds
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnono.vpnnederland.view.dto.AccountDetailsViewDto userInfo = mUserInfo;
        java.lang.Boolean isTvView = mIsTvView;
        java.lang.Boolean showRateUs = mShowRateUs;
        java.lang.String fragmentTitle = mFragmentTitle;
        int userInfoUserInfoViewIsFreeAccountViewVISIBLEViewGONE = 0;
        boolean userInfoUserInfoTrafficUsageIsFreeAccount = false;
        int accountDetailsSubscriptionRenewBindingAccountDetailsFragmentRenewSyncSectionRootAndRoundedTrue = 0;
        boolean isTvViewBoolean0 = false;
        boolean showRateUsBoolean0 = false;
        int booleanFalseViewGoneViewVisible = 0;
        boolean userInfoUserInfoTrafficUsageIsFreeAccountUserInfoUserInfoUserRecurringSubscription = false;
        com.brimerex.android.model.User userInfoUserInfoUser = null;
        int userInfoViewDtoUserInfoViewIsTrialAccountViewVISIBLEViewGONE = 0;
        java.lang.Boolean userInfoUserInfoTrafficUsageIsFreeAccountJavaLangBoolean = null;
        com.brimerex.android.model.TrafficUsage userInfoUserInfoTrafficUsage = null;
        java.lang.Boolean userInfoUserInfoViewShowThreshold = null;

        if ((dirtyFlags & 0x44L) != 0) {



                // Every step down from userInfo to user, traffic usage and free-account flag is
                // null-guarded, so a null userInfo gives null values here and false after
                // safeUnbox.
                if (userInfo != null) {
                    // read userInfo.user
                    userInfoUserInfoUser = userInfo.getUser();
                }


                // read userInfo.user.trafficUsage
                userInfoUserInfoTrafficUsage = ((userInfoUserInfoUser != null) ? (userInfoUserInfoUser.getTrafficUsage()) : (null));


                // read com.telnono.vpnnederland.view.helper.AccountDetailsViewHelper.isSubscriptionThresholdReached(userInfo.user)
                userInfoUserInfoViewShowThreshold = com.telnono.vpnnederland.view.helper.AccountDetailsViewHelper.isSubscriptionThresholdReached(userInfoUserInfoUser);


                // read userInfo.user.trafficUsage.isFreeAccount
                userInfoUserInfoTrafficUsageIsFreeAccountJavaLangBoolean = ((userInfoUserInfoTrafficUsage != null) ? (userInfoUserInfoTrafficUsage.getIsFreeAccount()) : (null));
                // read userInfoViewShowThreshold
                userInfoUserInfoTrafficUsageIsFreeAccountUserInfoUserInfoUserRecurringSubscription = androidx.databinding.ViewDataBinding.safeUnbox(userInfoUserInfoViewShowThreshold);
            if((dirtyFlags & 0x44L) != 0) {
                if(userInfoUserInfoTrafficUsageIsFreeAccountUserInfoUserInfoUserRecurringSubscription) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(userInfo.user.trafficUsage.isFreeAccount)
                userInfoUserInfoTrafficUsageIsFreeAccount = androidx.databinding.ViewDataBinding.safeUnbox(userInfoUserInfoTrafficUsageIsFreeAccountJavaLangBoolean);
                if((dirtyFlags & 0x44L) != 0) {
                    if(userInfoUserInfoTrafficUsageIsFreeAccount) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            // Bit 0x8000 is set on the local copy only when the account is not
                            // free, and it is the only gate for reading recurringSubscription
                            // further down.
                            dirtyFlags |= 0x8000L;
                    }
                }
            }


                // read userInfoViewShowThreshold ? View.VISIBLE : View.GONE
                accountDetailsSubscriptionRenewBindingAccountDetailsFragmentRenewSyncSectionRootAndRoundedTrue = ((userInfoUserInfoTrafficUsageIsFreeAccountUserInfoUserInfoUserRecurringSubscription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isTvView)
                isTvViewBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isTvView);
            if((dirtyFlags & 0x48L) != 0) {
                if(isTvViewBoolean0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isTvView) ? View.GONE : View.VISIBLE
                booleanFalseViewGoneViewVisible = ((isTvViewBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showRateUs)
                showRateUsBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(showRateUs);
            if((dirtyFlags & 0x50L) != 0) {
                if(showRateUsBoolean0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showRateUs) ? View.VISIBLE : View.GONE
                userInfoUserInfoViewIsFreeAccountViewVISIBLEViewGONE = ((showRateUsBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(userInfo.user.recurringSubscription)
                userInfoUserInfoTrafficUsageIsFreeAccountUserInfoUserInfoUserRecurringSubscription = !androidx.databinding.ViewDataBinding.safeUnbox(((userInfoUserInfoUser != null) ? (userInfoUserInfoUser.getRecurringSubscription()) : (null)));
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // read (userInfoUserInfoTrafficUsageIsFreeAccount) ? (true) : (!androidx.databinding.ViewDataBinding.safeUnbox(userInfo.user.recurringSubscription))
                userInfoUserInfoTrafficUsageIsFreeAccountUserInfoUserInfoUserRecurringSubscription = ((userInfoUserInfoTrafficUsageIsFreeAccount) ? (true) : (userInfoUserInfoTrafficUsageIsFreeAccountUserInfoUserInfoUserRecurringSubscription));
            if((dirtyFlags & 0x44L) != 0) {
                if(userInfoUserInfoTrafficUsageIsFreeAccountUserInfoUserInfoUserRecurringSubscription) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (isFreeAccount || !recurringSubscription) ? View.VISIBLE : View.GONE
                userInfoViewDtoUserInfoViewIsTrialAccountViewVISIBLEViewGONE = ((userInfoUserInfoTrafficUsageIsFreeAccountUserInfoUserInfoUserRecurringSubscription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // This view is the ConstraintLayout in slot 3, and its visibility follows only
            // showRateUs.
            this.mboundView3.setVisibility(userInfoUserInfoViewIsFreeAccountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Only the root view's visibility is set here. The renew section still receives the
            // user, so its own bindings stay current while it is hidden.
            this.accountDetailsFragmentRenewSyncSection.getRoot().setVisibility(accountDetailsSubscriptionRenewBindingAccountDetailsFragmentRenewSyncSectionRootAndRoundedTrue);
            this.accountDetailsFragmentRenewSyncSection.setUser(userInfoUserInfoUser);
            this.accountDetailsSubscriptionInfo.getRoot().setVisibility(userInfoViewDtoUserInfoViewIsTrialAccountViewVISIBLEViewGONE);
            // The subscription info and the user-information section both receive the same account
            // details object.
            this.accountDetailsSubscriptionInfo.setUserInfo(userInfo);
            this.mboundView21.setUserInfo(userInfo);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView01.setFragmentTitle(fragmentTitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The header root and the slot-1 view share one visibility value, so TV mode hides
            // both together.
            this.mboundView01.getRoot().setVisibility(booleanFalseViewGoneViewVisible);
            this.mboundView1.setVisibility(booleanFalseViewGoneViewVisible);
        }
        // The included bindings are flushed at the end of every pass, whatever the dirty bits
        // were, so values passed to them above take effect within this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(accountDetailsFragmentRenewSyncSection);
        executeBindingsOn(accountDetailsSubscriptionInfo);
        executeBindingsOn(mboundView21);
    }
    // dirty flag bits: 0x1 renew section, 0x2 subscription info, 0x4 userInfo, 0x8 isTvView,
    // 0x10 showRateUs, 0x20 fragmentTitle, 0x40 invalidate all; higher bits record conditional branches taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
