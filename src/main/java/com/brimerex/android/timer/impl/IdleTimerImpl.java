/*
 * Empty implementation of IdleTimer; it declares no members and holds no state.
 */
package com.brimerex.android.timer.impl;

import com.brimerex.android.timer.IdleTimer;

public class IdleTimerImpl implements IdleTimer {
}
