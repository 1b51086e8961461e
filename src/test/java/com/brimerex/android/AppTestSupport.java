package com.brimerex.android;

import static org.junit.Assert.assertTrue;

import com.brimerex.android.common.messaging.MessageBus;

import standin.backend.BackendServer;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.URI;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests that run the app against the backend stand-in.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Starts the backend stand-in, fresh from its seed, on the port of the app's API address.
     */
    public static BackendServer startBackendStandIn() throws IOException {
        return BackendServer.start(URI.create(BuildConfig.API_BASE_URL).getPort());
    }

    /**
     * Runs the main looper until the condition holds; fails after 20 s.
     */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        final long end = System.currentTimeMillis() + 20000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("Timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /**
     * The bus is static and outlives a test's Application: tests of the app clear it when they
     * end, so the next test starts, like a new app process, with no last messages.
     */
    public static void clearMessageBus() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(MessageBus.class, "CHANNELS")).clear();
    }
}
