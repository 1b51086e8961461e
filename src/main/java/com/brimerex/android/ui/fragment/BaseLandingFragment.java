package com.brimerex.android.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brimerex.android.ui.service.NetworkConnectionService;

import javax.inject.Inject;

import toothpick.Toothpick;

/**
 * Base of the landing, sign-in and sign-up fragments. Subclasses call super.onCreateView (no view
 * of its own) and inflate their own layout.
 */
public abstract class BaseLandingFragment extends Fragment {

    @Inject
    protected NetworkConnectionService networkConnectionService;

    private Dialog offlineDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Toothpick.inject(this, Toothpick.openScope(context.getApplicationContext()));
    }

    protected abstract Dialog getOfflineDialog(Context context);

    /**
     * Without a connection the offline dialog is shown (once while it stays open) and false is
     * returned.
     */
    protected boolean isInternetConnected() {
        boolean connected = networkConnectionService.isNetworkConnected();
        if (!connected && (offlineDialog == null || !offlineDialog.isShowing())) {
            offlineDialog = getOfflineDialog(getContext());
        }
        return connected;
    }

    protected void launchBrowserIntent(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
