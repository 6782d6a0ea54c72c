/*
 * Error codes paired with readable messages for key store failures. Each code string is what
 * KeyStoreHelperImpl passes as the first argument of AndroidKeystoreException, and the matching
 * _MESSAGE constant holds its text.
 */
package com.sylatix.mc.keystore;

/**
 * The Class KeystoreErrorConstants.
 */
public class KeystoreErrorConstants {
    /**
     * Shared by getPrivateKey and getPublicKey, so a missing certificate and a load failure carry
     * the same code.
     */
    public static final String ERROR_CODE_UNABLE_RETRIEVE_KEY = "UNABLE_TO_RETRIEVE_KEY";
    public static final String ERROR_CODE_UNABLE_RETRIEVE_KEY_MESSAGE = "Unable to retrieve asymmetric keypair";
    /**
     * The Constant ERROR_CODE_UNABLE_TO_DELETE_KEY.
     */
    public static final String ERROR_CODE_UNABLE_TO_DELETE_KEY = "UNABLE_TO_DELETE_KEY";
    /**
     * The Constant ERROR_CODE_UNABLE_TO_DELETE_KEY_MESSAGE.
     */
    public static final String ERROR_CODE_UNABLE_TO_DELETE_KEY_MESSAGE = "Unable to delete keypair";
    /**
     * Also used when the isTeeEnabled lookup fails, not only when hardware is absent.
     */
    public static final String ERROR_CODE_TEE_NOT_PRESENT = "TEE_NOT_PRESENT";
    public static final String ERROR_CODE_TEE_NOT_PRESENT_MESSAGE = "TEE not present";
    public static final String ERROR_CODE_UNABLE_TO_CREATE_KEY = "UNABLE_TO_CREATE_KEY";
    public static final String ERROR_CODE_UNABLE_TO_CREATE_KEY_MESSAGE = "Unable to create asymmetric keypair";
    public static final String ERROR_CODE_UNABLE_TO_CREATE_SIGNATURE = "UNABLE_TO_CREATE_SIGNATURE";
    public static final String ERROR_CODE_UNABLE_TO_CREATE_SIGNATURE_MESSAGE = "Unable to create signature";

}
