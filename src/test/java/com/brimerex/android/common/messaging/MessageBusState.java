package com.brimerex.android.common.messaging;

import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * The bus is static and outlives a test's Application: tests of the app clear it when they end, so
 * the next test starts, like a new app process, with no last messages.
 */
public final class MessageBusState {

    private MessageBusState() {
    }

    public static void clear() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(MessageBus.class, "CHANNELS")).clear();
    }
}
