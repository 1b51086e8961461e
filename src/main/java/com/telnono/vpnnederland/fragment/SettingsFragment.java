/*
 * Shows the settings screen with two check boxes backed by stored booleans, the app-start and
 * protocol spinners from the base class, and a back button. The binding reads the stored values
 * when the view is built, and each check box writes its new state straight to shared preferences
 * on click. Injection happens in onCreate from the application scope, and it has to run before
 * onCreateView reads the repository.
 */
package com.telnono.vpnnederland.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.databinding.FragmentSettingsBinding;
import com.telnono.vpnnederland.dialog.ProtocolChangeDialog;
import com.brimerex.android.common.context.ApplicationContextHolder;
import com.brimerex.android.common.preferences.repository.SharedPreferencesKey;
import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;
import com.brimerex.android.ui.fragment.BaseSettingsFragment;

import javax.inject.Inject;

import toothpick.Toothpick;

/**
 * Class fragment for displaying settings feature
 */
public class SettingsFragment extends BaseSettingsFragment {

    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;

    protected FragmentSettingsBinding settingsBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the scope keyed by the application context; the repository stays null until this
        // runs.
        Toothpick.inject(this, Toothpick.openScope(ApplicationContextHolder.getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        settingsBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_settings, container, false);

        // The check boxes start from the stored values.
        settingsBinding.setStartupLunch(sharedPreferencesRepository.getBoolean(SharedPreferencesKey.SETTINGS_START_ON_STARTUP));
        settingsBinding.setIsKillSwitchActive(sharedPreferencesRepository.getBoolean(SharedPreferencesKey.SETTINGS_KILL_SWITCH));
        settingsBinding.setFragmentTitle(getString(R.string.settings_fragment_title));
        settingsBinding.setIsTvView(false);
        // True on API 29 and later, since P is API 28.
        settingsBinding.setIsAboveAndroid10(Build.VERSION.SDK_INT> Build.VERSION_CODES.P);

        View rootView = settingsBinding.getRoot();
        rootView.setTag(settingsBinding);

        // Inherited setup for the app-start spinner inside rootView.
        initOnAppStartBehaviourSpinner(rootView);

        rootView.findViewById(R.id.fragment_settings_startup_lunch).setOnClickListener(onCheckBoxClick());
        CheckBox killSwitch = rootView.findViewById(R.id.fragment_settings_advanced_kill_switch);
        killSwitch.setOnClickListener(onCheckBoxClick());

        View backButton = rootView.findViewById(R.id.title_top_back_btn);
        backButton.setOnClickListener(view -> Navigation.findNavController(rootView).navigateUp());

        initProtocolSpinner(rootView);

        return rootView;
    }

    /**
     * Returns a new listener on each call. It reads the box's checked state after the click has
     * toggled it and saves that state under the key matching the view id; ids other than the two
     * boxes are ignored.
     */
    private View.OnClickListener onCheckBoxClick() {
        return view -> {
            boolean checked = ((CheckBox) view).isChecked();
            switch (view.getId()) {
                case R.id.fragment_settings_startup_lunch:
                    sharedPreferencesRepository.put(SharedPreferencesKey.SETTINGS_START_ON_STARTUP, checked);
                    break;
                case R.id.fragment_settings_advanced_kill_switch:
                    sharedPreferencesRepository.put(SharedPreferencesKey.SETTINGS_KILL_SWITCH, checked);
                    break;
            }
        };
    }

    @Override
    protected int getOnAppStartSpinnerViewId() {
        return R.id.fragment_settings_on_app_start_spinner;
    }

    @Override
    protected int getProtocolSpinnerViewId() {
        return R.id.fragment_settings_protocol_spinner;
    }

    @Override
    protected void displayProtocolChangeDialog(Context context) {
        // Delegates to ProtocolChangeDialog with the context the caller passes.
        ProtocolChangeDialog.getInstance(context);
    }

    @Override
    protected int getDropdownItemResId() {
        return R.layout.spinner_item_view;
    }
}
