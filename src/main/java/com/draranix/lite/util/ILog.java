/*
 * Gates each android.util.Log call on the fixed threshold MIN_LEVEL: every method writes only when
 * its own level is at least DEBUG, so isLoggable(Log.VERBOSE) is false.
 */
package com.draranix.lite.util;

import android.util.Log;

/**
 * Logging facade over android.util.Log. Callers wrap verbose logs in isLoggable(level).
 */
public final class ILog {
    /** Lowest level that is written. */
    private static final int MIN_LEVEL = Log.DEBUG;

    /**
     * The private constructor prevents instances; every member is static.
     */
    private ILog() {
    }

    /**
     * Compares raw Log priorities, e.g. INFO (4) >= DEBUG (3) is true.
     */
    public static boolean isLoggable(int level) {
        return level >= MIN_LEVEL;
    }

    public static void d(String tag, String msg) {
        if (isLoggable(Log.DEBUG)) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (isLoggable(Log.INFO)) Log.i(tag, msg);
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (isLoggable(Log.INFO)) Log.i(tag, msg, tr);
    }

    public static void w(String tag, String msg) {
        if (isLoggable(Log.WARN)) Log.w(tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (isLoggable(Log.WARN)) Log.w(tag, msg, tr);
    }
}
