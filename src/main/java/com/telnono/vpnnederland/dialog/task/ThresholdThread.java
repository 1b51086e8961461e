/*
 * Runs a one-shot background timer that sleeps for BuildConfig.ABORT_CONNECTING_AFTER_SEC seconds
 * and then publishes CONNECTION_THRESHOLD_REACHED on the message bus. startThread and
 * interruptThread share the static thresholdThread reference. An interrupt during the sleep ends
 * the thread without publishing anything.
 */
package com.telnono.vpnnederland.dialog.task;

import com.telnono.vpnnederland.BuildConfig;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;

public class ThresholdThread extends Thread {

    private static ThresholdThread thresholdThread;

    private ThresholdThread() {
    }

    @Override
    public void run() {
        try {
            // The setting is in seconds and is scaled to milliseconds, so a value of 30 gives a
            // 30000 ms sleep.
            Thread.sleep(BuildConfig.ABORT_CONNECTING_AFTER_SEC * 1000);
            MessageBus.publish(MessageBusChannel.CONNECTION_THRESHOLD_REACHED, Message.getInstance());
        } catch (InterruptedException ignored) {
        }
    }

    public static void startThread() {
        // A new thread is made only when none exists or the previous one has finished, so repeated
        // calls during the wait do not start a second timer.
        if (thresholdThread == null || !thresholdThread.isAlive()) {
            thresholdThread = new ThresholdThread();
            thresholdThread.start();
        }
    }

    public static void interruptThread() {
        if (thresholdThread != null) {
            thresholdThread.interrupt();
        }
    }
}
