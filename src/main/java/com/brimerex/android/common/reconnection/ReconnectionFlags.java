package com.brimerex.android.common.reconnection;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether a dropped connection is to be re-established. Read and written from any thread.
 */
public final class ReconnectionFlags {

    private static final AtomicBoolean SHOULD_RECONNECT = new AtomicBoolean(false);

    private ReconnectionFlags() {
    }

    public static boolean shouldReconnect() {
        return SHOULD_RECONNECT.get();
    }

    public static void setShouldReconnect(boolean shouldReconnect) {
        SHOULD_RECONNECT.set(shouldReconnect);
    }
}
