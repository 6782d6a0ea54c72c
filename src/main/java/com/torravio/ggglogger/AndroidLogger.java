/*
 * Sends a message to the Android log at the priority matching a LogLevel value and returns the
 * priority actually used.
 */
package com.torravio.ggglogger;

import android.util.Log;

public class AndroidLogger {

    /**
     * A null level throws NullPointerException when its value is read.
     */
    public static int deliverToAndroidLog(String msg, LogLevel level, String tag) {
        // ASSERT is written at debug priority and reported as DEBUG; any value outside the Log
        // constants goes to Log.wtf and returns -1.
        switch (level.getLogLevelValue()) {
            case Log.VERBOSE:
                Log.v(tag, msg);
                return Log.VERBOSE;

            case Log.ASSERT:
            case Log.DEBUG:
                Log.d(tag, msg);
                return Log.DEBUG;

            case Log.INFO:
                Log.i(tag, msg);
                return Log.INFO;

            case Log.WARN:
                Log.w(tag, msg);
                return Log.WARN;

            case Log.ERROR:
                Log.e(tag, msg);
                return Log.ERROR;

            default:
                Log.wtf(tag, msg);
                return -1;
        }
    }
}
