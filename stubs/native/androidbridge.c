/* Stand-in for the app's native bridge library (libandroidbridge.so, not served): nothing in Java calls into it. */
