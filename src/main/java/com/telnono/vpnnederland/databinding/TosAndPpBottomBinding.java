package com.telnono.vpnnederland.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for tos_and_pp_bottom, the terms of service and privacy policy links under the sign-up
 * form. The sign-up fragments find both links by id and attach their actions.
 */
public abstract class TosAndPpBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView fragmentCreateAccountPrivacyPolicy;
    @NonNull
    public final TextView fragmentCreateAccountTermsOfServicesLink;

    protected TosAndPpBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fragmentCreateAccountPrivacyPolicy
        , TextView fragmentCreateAccountTermsOfServicesLink
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentCreateAccountPrivacyPolicy = fragmentCreateAccountPrivacyPolicy;
        this.fragmentCreateAccountTermsOfServicesLink = fragmentCreateAccountTermsOfServicesLink;
    }
}
