package com.brimerex.android.common.context;

import android.content.Context;

import com.brimerex.android.common.logger.Logger;

/**
 * Holds the application context, set once by the Application, for code that has no context of its
 * own (notifications, actions, logging).
 */
public final class ApplicationContextHolder {

    private static final String TAG = "ApplicationContextHolder";

    private static Context context;

    private ApplicationContextHolder() {
    }

    public static void setContext(Context context) {
        ApplicationContextHolder.context = context;
    }

    public static Context getContext() {
        return context;
    }

    public static String getString(int resId) {
        return context.getString(resId);
    }

    /**
     * The string with the application's label as its one format argument (%1$s).
     */
    public static String getStringWithAppName(int resId) {
        return context.getString(resId, context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /**
     * The app's main activity, found by name in the "activity" package under the context's
     * package, or null when there is none.
     */
    public static Class<?> getMainActivityClass() {
        try {
            return Class.forName(context.getPackageName() + ".activity.MainActivity");
        } catch (ClassNotFoundException e) {
            Logger.e(TAG, "Main activity class not found", e);
            return null;
        }
    }
}
