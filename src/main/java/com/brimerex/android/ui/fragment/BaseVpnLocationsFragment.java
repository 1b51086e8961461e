package com.brimerex.android.ui.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import toothpick.Toothpick;

/**
 * Base of the VPN location screens (phone tabs and TV server list). The fragment injects its own
 * fields from the app scope when it attaches.
 */
public class BaseVpnLocationsFragment extends Fragment {

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Toothpick.inject(this, Toothpick.openScope(context.getApplicationContext()));
    }
}
