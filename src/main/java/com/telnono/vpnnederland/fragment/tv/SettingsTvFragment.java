/*
 * Adapts the settings screen for TV. After the parent builds settingsBinding, it switches the
 * binding to TV mode. It makes the startup-launch and kill-switch wrapper rows scale on focus and
 * forward clicks to their inner controls, and sets left/right focus and an up-key handler through
 * FocusUtils.
 */
package com.telnono.vpnnederland.fragment.tv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.fragment.SettingsFragment;
import com.telnono.vpnnederland.utils.FocusUtils;

public class SettingsTvFragment extends SettingsFragment { // NOSONAR

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must come first, since settingsBinding is read right after it; its return value is not
        // used, and the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        settingsBinding.setIsTvView(true);
        View view = settingsBinding.getRoot();

        View startupLaunchView = view.findViewById(R.id.fragment_settings_startup_lunch_wrapper);
        startupLaunchView.setOnFocusChangeListener(FocusUtils::scaleMainActivityTextLinkLeftBottom);
        startupLaunchView.setOnClickListener(v -> view.findViewById(R.id.fragment_settings_startup_lunch).performClick());

        View killSwitchView = view.findViewById(R.id.fragment_settings_kill_switch_wrapper);
        killSwitchView.setOnFocusChangeListener(FocusUtils::scaleMainActivityTextLinkLeftBottom);
        killSwitchView.setOnClickListener(v -> view.findViewById(R.id.fragment_settings_advanced_kill_switch).performClick());

        startupLaunchView.setOnKeyListener(FocusUtils.onUpTabLayoutFocusRequest());

        FocusUtils.setSimpleLeftAndRightNextFocus(view, R.id.fragment_settings_startup_lunch_wrapper);
        FocusUtils.setSimpleLeftAndRightNextFocus(view, R.id.fragment_settings_kill_switch_wrapper);

        return view;
    }
}
