/*
 * Wraps android.util.Log with a level filter and mirrors info, warning and error messages into the
 * Crashlytics log. Logcat output is allowed only for levels in productionLogging, which holds W
 * and E, so verbose and debug messages go nowhere and info messages reach Crashlytics only. Each
 * Crashlytics write fetches the instance through firebaseInstance, which retries after
 * initializing FirebaseApp and returns null when both attempts fail, in which case the Crashlytics
 * step is skipped while logcat output still follows the filter.
 */
package com.brimerex.android.common.logger;

import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimerex.android.common.context.ApplicationContextHolder;

import java.util.Arrays;
import java.util.List;

public final class Logger {

    private static final String TAG = "Logger";

    private static final String V = "V";
    private static final String D = "D";
    private static final String I = "I";
    private static final String W = "W";
    private static final String E = "E";

    private static final List<String> productionLogging;

    static {
        productionLogging = Arrays.asList(W, E);
    }

    private Logger() {
    }

    public static void v(String tag, String message) {
        if (shouldLog(V)) {
            Log.v(tag, message);
        }
    }

    public static void v(String tag, String message, Throwable th) {
        if (shouldLog(V)) {
            Log.v(tag, message, th);
        }
    }

    public static void d(String tag, String message) {
        if (shouldLog(D)) {
            Log.d(tag, message);
        }
    }

    public static void d(String tag, String message, Throwable th) {
        if (shouldLog(D)) {
            Log.d(tag, message, th);
        }
    }

    public static void i(String tag, String message) {
        // The Crashlytics copy is written before and independently of the logcat filter.
        crashlyticsLog(I, tag, message);
        if (shouldLog(I)) {
            Log.i(tag, message);
        }
    }

    public static void i(String tag, String message, Throwable th) {
        crashlyticsLog(I, tag, message, th);
        if (shouldLog(I)) {
            Log.i(tag, message, th);
        }
    }

    public static void w(String tag, String message) {
        crashlyticsLog(W, tag, message);
        if (shouldLog(W)) {
            Log.w(tag, message);
        }
    }

    public static void w(String tag, String message, Throwable th) {
        crashlyticsLog(W, tag, message, th);
        if (shouldLog(W)) {
            Log.w(tag, message, th);
        }
    }


    public static void w(String tag, Throwable th) {
        // This overload has no message, so the full stack trace string becomes the Crashlytics
        // text.
        crashlyticsLog(W, tag, Log.getStackTraceString(th));
        if (shouldLog(W)) {
            Log.w(tag, th);
        }
    }

    public static void e(String tag, String message) {
        crashlyticsLog(E, tag, message);
        if (shouldLog(E)) {
            Log.e(tag, message);
        }
    }

    public static void e(String tag, String message, Throwable th) {
        crashlyticsLog(E, tag, message, th);
        if (shouldLog(E)) {
            Log.e(tag, message, th);
        }
    }

    /**
     * Records the throwable as a non-fatal exception; does nothing when no Crashlytics instance
     * can be obtained.
     */
    public static void recordToCrashlytics(Throwable throwable) {
        FirebaseCrashlytics firebaseCrashlytics = firebaseInstance();
        if (firebaseCrashlytics != null) {
            firebaseCrashlytics.recordException(throwable);
        }
    }

    private static boolean shouldLog(String type) {
        return productionLogging.contains(type);
    }

    private static void crashlyticsLog(String type, String tag, String message, Throwable th) {
        // For type W, tag Net and message timeout this writes W/Net: timeout, then a newline and
        // the stack trace.
        logToCrashlytics(type + "/" + tag + ": " + message + "\n" + Log.getStackTraceString(th));
    }

    private static void crashlyticsLog(String type, String tag, String message) {
        logToCrashlytics(type + "/" + tag + ": " + message);
    }

    private static void logToCrashlytics(String text) {
        FirebaseCrashlytics firebaseCrashlytics = firebaseInstance();
        if (firebaseCrashlytics != null) {
            firebaseCrashlytics.log(text);
        }
    }

    /**
     * FirebaseCrashlytics.getInstance throws when the default FirebaseApp is not initialized, so
     * the fallback initializes it with the application context and tries once more, on every call
     * that hits the failure.
     */
    private static FirebaseCrashlytics firebaseInstance() {
        FirebaseCrashlytics firebaseCrashlytics = null;
        try {
            firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        } catch (Exception e) {
            Log.e(TAG, "Unable to get crashlytics instance. Retrying.", e);
            try {
                FirebaseApp.initializeApp(ApplicationContextHolder.getContext());
                firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            } catch (Exception e1) {
                Log.e(TAG, "Not able to make and get crashlytics instance, abort.", e);
            }
        }
        return firebaseCrashlytics;
    }
}
