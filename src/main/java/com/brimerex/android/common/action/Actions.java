/*
 * Builds action strings scoped to the running app by prefixing its package name, plus two integer
 * codes. Each string is computed during class initialization by calling getPackageName on
 * ApplicationContextHolder's context, so the holder must return a context before Actions is first
 * referenced.
 */
package com.brimerex.android.common.action;

import com.brimerex.android.common.context.ApplicationContextHolder;

public final class Actions {

    /**
     * With a package of com.example.app this yields
     * com.example.app.common.action.START_CONNECTION_SERVICE.
     */
    public static final String START_CONNECTION_SERVICE = ApplicationContextHolder.getContext().getPackageName() +  ".common.action.START_CONNECTION_SERVICE";

    public static final String TURN_OFF = ApplicationContextHolder.getContext().getPackageName() + ".common.action.TURN_OFF";

    public static final String DISCONNECT = ApplicationContextHolder.getContext().getPackageName() + ".common.action.DISCONNECT";

    public static final String KEEP_CONNECTED = ApplicationContextHolder.getContext().getPackageName() + ".common.action.KEEP_CONNECTED";

    public static final String IDLE_TIMER_CHECK = ApplicationContextHolder.getContext().getPackageName() + ".common.action.IDLE_TIMER_CHECK";

    public static final String QUICK_CONNECT = ApplicationContextHolder.getContext().getPackageName() + ".common.action.QUICK_CONNECT";

    /**
     * The three profile strings use a common.profile segment instead of common.action.
     */
    public static final String PROFILE_REQUIRES_PASSWORD = ApplicationContextHolder.getContext().getPackageName() + ".common.profile.REQUIRES_PASSWORD";

    public static final String PROFILE_RECONNECT = ApplicationContextHolder.getContext().getPackageName() + ".common.profile.RECONNECT";

    public static final String PROFILE_FOREGROUND = ApplicationContextHolder.getContext().getPackageName() + ".common.profile.PROFILE_FOREGROUND";

    /**
     * Plain integer codes, not package-scoped, and the two values are distinct.
     */
    public static final int PREPARE_VPN_SERVICE = 0;

    public static final int VPN_PROFILE_ID = 1;

    /**
     * Private constructor keeps the class from being instantiated.
     */
    private Actions() {

    }
}
