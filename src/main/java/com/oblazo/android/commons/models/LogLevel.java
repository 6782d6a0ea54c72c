package com.oblazo.android.commons.models;

/**
 * How much the SDK writes to the log.
 */
public enum LogLevel {
    DEBUG, ERROR
}
