/*
 * Logging entry points; the one-argument form forwards to the two-argument form with a null class
 * name.
 */
package com.drareno.util;

public class LogUtils {
    private static final String TAG = "cbs_drareno_debug_log";

    public static void log(String className, String message) {
    }

    public static void log(String message) {
        log(null, message);
    }
}
