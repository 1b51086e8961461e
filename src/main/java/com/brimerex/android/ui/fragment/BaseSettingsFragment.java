package com.brimerex.android.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.brimerex.android.R;
import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.common.preferences.repository.SharedPreferencesKey;
import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;
import com.brimerex.android.common.type.OnAppStartBehaviourType;
import com.brimerex.android.model.RoleType;

import javax.inject.Inject;

/**
 * Base of the settings screens: fills the on-app-start and protocol spinners and stores their
 * choices. The subclass injects the fields (its injector runs this class's first).
 */
public abstract class BaseSettingsFragment extends Fragment {

    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;

    @Inject
    ConnectionBucket connectionBucket;

    /**
     * Entries in the order of OnAppStartBehaviourType's constants; the chosen one is stored by its
     * value.
     */
    protected void initOnAppStartBehaviourSpinner(View root) {
        OnAppStartBehaviourType stored = OnAppStartBehaviourType.byValue(
                sharedPreferencesRepository.getString(SharedPreferencesKey.SETTINGS_APP_BEHAVIOUR_ON_START));
        initSpinner(root.findViewById(getOnAppStartSpinnerViewId()), R.array.settings_on_app_start_behaviour_entries,
                stored.ordinal(), position -> sharedPreferencesRepository.put(SharedPreferencesKey.SETTINGS_APP_BEHAVIOUR_ON_START,
                        OnAppStartBehaviourType.values()[position].value()));
    }

    /**
     * Entries in the order of RoleType's constants; the chosen one is stored by its name. A change
     * while connected asks whether to reconnect with the new protocol.
     */
    protected void initProtocolSpinner(View root) {
        RoleType stored = RoleType.valueOf(sharedPreferencesRepository.getString(SharedPreferencesKey.SETTINGS_PROTOCOL));
        initSpinner(root.findViewById(getProtocolSpinnerViewId()), R.array.settings_protocol_entries,
                stored.ordinal(), position -> {
                    sharedPreferencesRepository.put(SharedPreferencesKey.SETTINGS_PROTOCOL, RoleType.values()[position].name());
                    if (connectionBucket.isVpnConnected()) {
                        displayProtocolChangeDialog(getActivity());
                    }
                });
    }

    /**
     * The spinner also reports its first selection when laid out, so only a changed position is
     * passed on.
     */
    private void initSpinner(Spinner spinner, int entriesResId, int selected, OnChoice onChoice) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(spinner.getContext(), entriesResId, getDropdownItemResId());
        spinner.setAdapter(adapter);
        spinner.setSelection(selected, false);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private int current = selected;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != current) {
                    current = position;
                    onChoice.onChoice(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    protected abstract int getOnAppStartSpinnerViewId();

    protected abstract int getProtocolSpinnerViewId();

    protected abstract void displayProtocolChangeDialog(Context context);

    protected abstract int getDropdownItemResId();

    private interface OnChoice {
        void onChoice(int position);
    }
}
