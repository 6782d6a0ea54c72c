package com.torravio.ggglogger;

import android.util.Log;

/**
 * The levels of a log message, each with the priority Android's log gives it.
 */
public enum LogLevel {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
    ASSERT(Log.ASSERT);

    private final int logLevelValue;

    LogLevel(int logLevelValue) {
        this.logLevelValue = logLevelValue;
    }

    public int getLogLevelValue() {
        return logLevelValue;
    }
}
