package com.oblazo.android.inbox.models;

/**
 * How the inbox API authenticates the user; the mode travels as its name in lower case.
 */
public enum InboxAuthMode {
    NONE("none");

    private final String mode;

    InboxAuthMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }
}
