/*
 * Passes messages to android.util.Log: debug, d and log all write at debug level, info at info
 * level and warn at warn level.
 */
package unnamed;

import android.util.Log;

/**
 * The app's logger.
 */
public class Logger {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
