package com.brimerex.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.common.preferences.repository.SharedPreferencesKey;
import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;

import toothpick.Toothpick;

/**
 * Start on start-up: after the device booted, with the setting on, the app is opened. Android 10
 * and later do not let an app start an activity from the background, so there the subclass reminds
 * the user instead (e.g. with a notification).
 */
public abstract class BaseOnStartUpReceiver extends BroadcastReceiver {

    private static final String TAG = BaseOnStartUpReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }
        SharedPreferencesRepository sharedPreferencesRepository = Toothpick.openScope(context.getApplicationContext())
                .getInstance(SharedPreferencesRepository.class);
        if (!sharedPreferencesRepository.getBoolean(SharedPreferencesKey.SETTINGS_START_ON_STARTUP)) {
            return;
        }
        Logger.i(TAG, "Boot completed, starting the app");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            onStartUpAfterAndroid10(context);
        } else {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
        }
    }

    protected abstract void onStartUpAfterAndroid10(Context context);
}
