/*
 * Static pass-throughs to android.util.Log, one per level, each taking a tag and a message. log
 * writes at info level, the same as info.
 */
package app.ui.drawable.util;

import android.util.Log;

/**
 * Log lines with a tag, over android.util.Log.
 */
public final class Logger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
