package com.oblazo.android.commons.models;

/**
 * The notification layout the server may ask for.
 */
public enum LayoutBasic {
    custom
}
