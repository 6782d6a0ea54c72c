package com.sylatix.mc.utils;

import android.content.Context;

import com.sylatix.mc.keystore.KeyStoreConfiguration;

/**
 * The Interface DeviceFingerprintInfoProvider.
 */
public interface DeviceFingerprintInfoProvider {

    /**
     * Checks if is fingerprint hardware supported.
     *
     * @param context the context
     * @return true, if is fingerprint hardware supported
     */
    boolean isFingerPrintHardwareSupported(Context context);

    /**
     * Checks if is fingerprint enrolled.
     *
     * @param context the context
     * @return true, if is fingerprint enrolled
     */
    boolean isFingerPrintEnrolled(Context context);

    /**
     * Checks if is OS fingerprint compatible.
     *
     * @return true, if is OS fingerprint compatible
     */
    boolean isOSFingerprintCompatible();

    /**
     * Checks if is secure hardware present.
     *
     * @param keystoreConfiguration the keystore configuration
     * @return true, if is secure hardware present
     */
    boolean isSecureHardwarePresent(KeyStoreConfiguration keystoreConfiguration);

    /**
     * Checks if is keyguard secure.
     *
     * @param context the context
     * @return true, if is keyguard secure
     */
    boolean isKeyguardSecure(Context context);

    /**
     * Checks if is fingerprint authentication supported.
     *
     * @param context the context
     * @return true, if is fingerprint authentication supported
     */
    boolean isFingerprintAuthenticationSupported(Context context);
}
