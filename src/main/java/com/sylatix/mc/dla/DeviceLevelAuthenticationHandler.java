package com.sylatix.mc.dla;

/**
 * Generic interface for Device Level Authentication.
 * <p/>
 * Different authentication methods can be provided by different implementations of
 * onAuthenticate and stopAuthenticate.
 */
public interface DeviceLevelAuthenticationHandler<Q,T>{
    /**
     * Starts Device Level Authentication (eg: Fingerprint).
     * @param q The context of the authentication.
     * @param t The Generic entity, eg: a FingerprintManager.CryptoObject for fingerprint.
     * @param deviceLevelAuthenticationCallback The Callback To Notify The Developer after Device Level authentication.
     */
    void onAuthenticate(Q q,T t, final DeviceLevelAuthenticationCallback deviceLevelAuthenticationCallback);

    /**
     * Stops Device Level Authentication.
     */
    void stopAuthenticate();
}
