package com.sylatix.mc.keystore;

/**
 * A failure of the Android keystore, with one of the codes of {@link KeystoreErrorConstants}.
 */
public class AndroidKeystoreException extends Exception {

    private final String errorCode;

    public AndroidKeystoreException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
