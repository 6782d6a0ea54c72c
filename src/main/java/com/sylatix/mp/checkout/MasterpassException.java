/*
 * Checked exception that keeps an integer code, an optional message and an optional cause in its
 * own fields, none of which reach the Exception constructor.
 */
package com.sylatix.mp.checkout;

public class MasterpassException extends Exception {
    private int errorCode;
    private String errorMessage;
    private Throwable cause;

    public MasterpassException(int errorCode) {
        this(errorCode, null, null);
    }

    public MasterpassException(int errorCode, String errorMessage) {
        this(errorCode, errorMessage, null);
    }

    public MasterpassException(int errorCode, String errorMessage, Throwable cause) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.cause = cause;
    }

    /**
     * Overridden, like getMessage below, because the superclass never receives the cause; the
     * one-argument constructor leaves both the cause and the message null.
     */
    @Override
    public Throwable getCause() {
        return this.cause;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String getMessage() {
        return getErrorMessage();
    }
}
