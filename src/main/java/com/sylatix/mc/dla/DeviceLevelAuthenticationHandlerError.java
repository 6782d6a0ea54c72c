package com.sylatix.mc.dla;

/**
 * An error or help message of the device's authentication, with the code the system gave it.
 */
public class DeviceLevelAuthenticationHandlerError {

    private final String errorCode;
    private final String errorMessage;

    public DeviceLevelAuthenticationHandlerError(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
