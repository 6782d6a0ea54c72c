/*
 * Answers whether the device is ready for fingerprint use: OS level, fingerprint hardware and
 * enrollment, keyguard security, and whether keys live in secure hardware. The fingerprint checks
 * read the system FingerprintManager and return false when the USE_FINGERPRINT permission is
 * missing. isFingerprintAuthenticationSupported combines the OS level and hardware checks.
 */
package com.sylatix.mc.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import com.sylatix.mc.keystore.AndroidKeystoreException;
import com.sylatix.mc.keystore.KeyStoreConfiguration;
import com.sylatix.mc.keystore.KeyStoreHelperImpl;

/**
 * The Class DeviceFingerprintInfoProviderImpl.
 */
public class DeviceFingerprintInfoProviderImpl implements DeviceFingerprintInfoProvider {
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public boolean isFingerPrintHardwareSupported(Context context) {
        FingerprintManager  fingerprintManager = (FingerprintManager)context.getSystemService(Context.FINGERPRINT_SERVICE);

        // Without the permission the method reports no support instead of calling the manager. A
        // null manager is also treated as false on the next line.
        if (context.checkSelfPermission(Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public boolean isFingerPrintEnrolled(Context context) {
        FingerprintManager fingerprintManager = (FingerprintManager)context.getSystemService(Context.FINGERPRINT_SERVICE);
        if (context.checkSelfPermission(Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
    }

    @Override
    public boolean isOSFingerprintCompatible() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @Override
    public boolean isSecureHardwarePresent(KeyStoreConfiguration keystoreConfiguration) {
        // Guards on API level itself, because KeyStoreHelperImpl uses key store classes from that
        // level. Any AndroidKeystoreException, including a retrieval error, becomes false.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyStoreHelperImpl keyStoreHelper = new KeyStoreHelperImpl();
            try {
            return keyStoreHelper.isTeeEnabled(keystoreConfiguration);
            } catch (AndroidKeystoreException e) {
                return false;
            }
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public boolean isKeyguardSecure(Context context) {
        // The class-based getSystemService is itself an API 23 call.
        return context.getSystemService(KeyguardManager.class).isKeyguardSecure();
    }


    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public boolean isFingerprintAuthenticationSupported(Context context) {
        // Short-circuits, so the hardware check runs only after the OS level is confirmed.
        // Enrollment and keyguard are checked by separate calls.
        return  isOSFingerprintCompatible() &&
                isFingerPrintHardwareSupported(context);
    }
}
