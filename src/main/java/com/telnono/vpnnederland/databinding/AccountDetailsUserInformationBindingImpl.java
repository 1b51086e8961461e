/*
 * Shows the user's email, plus the OS, CPU and ABI strings from an AccountDetailsViewDto, in four
 * text views under a root LinearLayout. setUserInfo and invalidateAll set dirty bits under the
 * object's lock and request a rebind. executeBindings takes and clears the bits and, if userInfo
 * or a full rebind is pending, reads the values and writes all four views.
 */
package com.telnono.vpnnederland.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.telnono.vpnnederland.view.dto.AccountDetailsViewDto;

public class AccountDetailsUserInformationBindingImpl extends AccountDetailsUserInformationBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView emailView;
    private final android.widget.TextView osView;
    private final android.widget.TextView cpuView;
    private final android.widget.TextView abiView;

    public AccountDetailsUserInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: the root at 0, then the email, OS, CPU and ABI views at 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountDetailsUserInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no nested object is observed, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailView = (android.widget.TextView) bindings[1];
        this.emailView.setTag(null);
        this.osView = (android.widget.TextView) bindings[2];
        this.osView.setTag(null);
        this.cpuView = (android.widget.TextView) bindings[3];
        this.cpuView.setTag(null);
        this.abiView = (android.widget.TextView) bindings[4];
        this.abiView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 0x2 replaces any pending bits and lies in the 0x3 mask, so the
                // next pass rewrites every view.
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
        // 41 is routed to setUserInfo and is the id passed to notifyPropertyChanged; any other id
        // returns false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
        java.lang.String userInfoUserEmail = null;
        java.lang.String userInfoOs = null;
        com.telnono.vpnnederland.view.dto.AccountDetailsViewDto userInfo = mUserInfo;
        java.lang.String userInfoCpu = null;
        com.brimerex.android.model.User userInfoUser = null;
        java.lang.String userInfoAbi = null;

        // The 0x3 mask covers userInfo (0x1) and full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null userInfo leaves all four strings null; a null user leaves only the email
                // null.
                if (userInfo != null) {
                    // read userInfo.os
                    userInfoOs = userInfo.getOs();
                    // read userInfo.user
                    userInfoUser = userInfo.getUser();
                    // read userInfo.cpu
                    userInfoCpu = userInfo.getCpu();
                    // read userInfo.abi
                    userInfoAbi = userInfo.getAbi();
                }


                if (userInfoUser != null) {
                    // read userInfo.user.email
                    userInfoUserEmail = userInfoUser.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written in the same pass, so they always show values from the
            // same userInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, userInfoUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.osView, userInfoOs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cpuView, userInfoCpu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.abiView, userInfoAbi);
        }
    }
    // dirty flags: 0x1 userInfo, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
