package com.sylatix.mp.checkout;

/**
 * An error of the wallet checkout: a numeric code and a message for the merchant.
 */
public class MasterpassError {
    private final int code;
    private final String message;

    public MasterpassError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    @Override
    public String toString() {
        return "MasterpassError{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
