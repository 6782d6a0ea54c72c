package com.sylatix.mc.dla;

/**
 * A failure of device level authentication, with the code of its cause.
 */
public class AuthenticationException extends Exception {

    private final String errorCode;

    public AuthenticationException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
