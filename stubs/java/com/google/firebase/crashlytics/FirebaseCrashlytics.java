// Stand-in for the Firebase Crashlytics SDK (com.google.firebase:firebase-crashlytics, not served):
// keeps the recent log lines in memory and writes non-fatal reports to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;

public final class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";

    /**
     * Like a crash report's log, only the latest lines are kept.
     */
    private static final int MAX_LOG_LINES = 256;

    private static FirebaseCrashlytics sInstance;

    private final Deque<String> mLog = new ArrayDeque<>();

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseCrashlytics();
        }
        return sInstance;
    }

    public synchronized void log(String message) {
        if (mLog.size() == MAX_LOG_LINES) {
            mLog.removeFirst();
        }
        mLog.addLast(message);
    }

    /**
     * Writes the report: the exception, then the log lines kept before it.
     */
    public synchronized void recordException(Throwable throwable) {
        Log.w(TAG, "Non-fatal exception, recent log:\n" + String.join("\n", mLog), throwable);
    }
}
