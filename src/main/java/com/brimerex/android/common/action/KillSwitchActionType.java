package com.brimerex.android.common.action;

import com.brimerex.android.common.context.ApplicationContextHolder;

/**
 * Broadcast actions of the kill switch notification, prefixed with the package name like the
 * strings in Actions.
 */
public enum KillSwitchActionType {
    DISABLE_KILL_SWITCH;

    public String action() {
        return ApplicationContextHolder.getContext().getPackageName() + ".common.action." + name();
    }
}
