package com.brimerex.android.timer;

/**
 * Idle timer, bound in the app scope; no screen calls it directly.
 */
public interface IdleTimer {
}
