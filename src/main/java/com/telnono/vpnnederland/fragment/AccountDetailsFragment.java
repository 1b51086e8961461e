/*
 * Shows the signed-in user's account and subscription details, with buttons to sign out, renew, go
 * back and rate the app. onCreateView inflates the data binding and reads the stored OS, CPU and
 * ABI strings once. It then observes the injected user data and rebuilds an AccountDetailsViewDto
 * on every update. Dialogs opened from clicks are kept in fields so that onDestroy can dismiss
 * them. The injected fields must be filled before onCreateView runs, because it reads both of them
 * straight away.
 */
package com.telnono.vpnnederland.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.databinding.FragmentAccountDetailsBinding;
import com.telnono.vpnnederland.dialog.RatingDialog;
import com.telnono.vpnnederland.dialog.SignOutDialog;
import com.telnono.vpnnederland.dialog.VerificationDialog;
import com.telnono.vpnnederland.view.dto.AccountDetailsViewDto;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.common.preferences.repository.SharedPreferencesKey;
import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;
import com.brimerex.android.livedata.UserData;
import com.brimerex.android.model.User;
import com.brimerex.android.ui.controller.DataUsageProgressViewController;
import com.brimerex.android.ui.fragment.BaseFragment;
import com.brimerex.android.ui.util.DialogUtils;
import com.brimerex.android.util.UserUtils;

import javax.inject.Inject;

public class AccountDetailsFragment extends BaseFragment {

    /**
     * Holds the latest user. It is seeded from userData in onCreateView and replaced on each
     * observed update, so the click handlers act on the newest value.
     */
    protected User user;
    protected FragmentAccountDetailsBinding accountDetailsBinding;
    @Inject
    protected UserData userData;
    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;
    /**
     * Each dialog field keeps only the dialog opened by the most recent click of its button; a
     * later click replaces the reference.
     */
    private Dialog signOutDialog;
    private Dialog ratingDialog;
    private Dialog verificationDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        accountDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_details, container, false);

        DataUsageProgressViewController.initializePrimaryStyle(
                getViewLifecycleOwner(),
                accountDetailsBinding.accountDetailsSubscriptionInfo.dataUsageProgress,
                true
        );

        accountDetailsBinding.setFragmentTitle(getString(R.string.account_details_fragment_title));
        this.user = userData.getValue();
        // The rate-us visibility is taken from the user at view creation only; the observer below
        // does not change it.
        accountDetailsBinding.setShowRateUs(user.isEmailVerified());
        final View root = accountDetailsBinding.getRoot();
        root.setTag(accountDetailsBinding);

        // These device strings are read once per view and captured by the observer, so they stay
        // fixed while the view exists.
        final String os = sharedPreferencesRepository.getString(SharedPreferencesKey.SETTINGS_OS);
        final String cpu = sharedPreferencesRepository.getString(SharedPreferencesKey.SETTINGS_CPU);
        final String abi = sharedPreferencesRepository.getString(SharedPreferencesKey.SETTINGS_ABI);

        userData.getLiveData().observe(getViewLifecycleOwner(), newUser -> {
            this.user = newUser;

            // Picks the expiry wording from the days left: 5 gives the plural pattern, 1 the
            // singular one, and 0 or any negative count the "today" pattern.
            final String patternForDays =
                    UserUtils.getSubscriptionLeftInDays(newUser) > 1 ?
                            getString(R.string.subscriptionExpiresPatternPlural) :
                            UserUtils.getSubscriptionLeftInDays(newUser) == 1 ?
                                    getString(R.string.subscriptionExpiresPatternSingular) :
                                    getString(R.string.subscriptionExpiresPatternToday);
            accountDetailsBinding.setUserInfo(
                    new AccountDetailsViewDto(
                            newUser,
                            patternForDays,
                            getString(R.string.subscriptionExpiredMessage),
                            getString(R.string.subscriptionValidPattern),
                            os,
                            cpu,
                            abi
                    )
            );
            // Applies the new binding values at once instead of waiting for the next frame.
            executePendingBindings();
        });

        root.findViewById(R.id.account_details_fragment_sign_out_btn).setOnClickListener(view -> {
            signOutDialog = SignOutDialog.getInstance(getActivity());
        });
        root.findViewById(R.id.account_details_fragment_renew_btn).setOnClickListener(view -> {
            // Requests a web view for the user's extend URL, passed in the message under the key
            // "url".
            MessageBus.publish(MessageBusChannel.START_WEB_VIEW_INTENT, Message.getInstance().set("url", user.getExtendUrl()));
        });

        root.findViewById(R.id.title_top_back_btn).setOnClickListener(
                view -> Navigation.findNavController(root).navigateUp()
        );

        View rateUsLink = root.findViewById(R.id.account_details_rate_us_link);
        rateUsLink.setOnClickListener(view -> {
            // Verified users get the rating dialog; unverified users get the verification dialog
            // for their email address instead.
            if (user.isEmailVerified()) {
                ratingDialog = RatingDialog.getInstance(getActivity(), true);
            } else {
                verificationDialog = VerificationDialog.getInstance(getActivity(), user.getEmail());
            }
        });
        return root;
    }

    /**
     * Forces pending binding changes to be applied now; it is called after each user update.
     */
    protected void executePendingBindings() {

        accountDetailsBinding.executePendingBindings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any dialogs this fragment opened so they do not outlive it.
        DialogUtils.dismissDialog(signOutDialog);
        DialogUtils.dismissDialog(ratingDialog);
        DialogUtils.dismissDialog(verificationDialog);
    }
}
