package com.sylatix.mc.dla;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Scans run through FingerprintManager; each scan gets a fresh CancellationSignal so
 * stopAuthenticate can cancel it.
 */
public class FingerprintAuthenticationHandlerImpl implements DeviceLevelAuthenticationHandler<Context,FingerprintManager.CryptoObject> {

    private boolean isScanning;
    private CancellationSignal cancellationSignal;
    /**
     * Starts fingerprint authentication.
     *
     * @param t                                 The crypto object for the fingerprint scan.
     * @param deviceLevelAuthenticationCallback The Callback To Notify The Developer after Device Level authentication.
     */
    @Override
    public void onAuthenticate(Context context, FingerprintManager.CryptoObject t, final DeviceLevelAuthenticationCallback deviceLevelAuthenticationCallback) {
        // A scan that is still running is cancelled before a new one starts, so only one signal is
        // live at a time.
        if (isScanning) {
            stopAuthenticate();
        }
        // Requires a context that provides the fingerprint service; if it returns null, the
        // authenticate call throws.
        FingerprintManager fManager = (FingerprintManager)context.getSystemService(Context.FINGERPRINT_SERVICE);
        cancellationSignal = new CancellationSignal();
        isScanning = true;
        // Flags are 0 and the handler is null, so callbacks arrive on the main looper.
        fManager.authenticate(t, cancellationSignal, 0,new FingerprintManager.AuthenticationCallback() {
            /**
             * Called when a fatal error has occurred.
             */
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                super.onAuthenticationError(errMsgId, errString);
                DeviceLevelAuthenticationHandlerError deviceLevelAuthenticationHandlerError = new DeviceLevelAuthenticationHandlerError(String.valueOf(errMsgId), errString.toString());
                deviceLevelAuthenticationCallback.onError(deviceLevelAuthenticationHandlerError);
            }

            /**
             * Called when a recoverable error has been encountered during authentication;
             * reported as an error as well.
             */
            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                DeviceLevelAuthenticationHandlerError deviceLevelAuthenticationHandlerError = new DeviceLevelAuthenticationHandlerError(String.valueOf(helpMsgId), helpString.toString());
                deviceLevelAuthenticationCallback.onError(deviceLevelAuthenticationHandlerError);
            }

            /**
             * Called when a finger matched.
             */
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // The crypto object passed on is the one from the result, which the caller can use
                // once the match succeeds.
                deviceLevelAuthenticationCallback.onSuccess(result.getCryptoObject());
            }

            /**
             * Called when a finger scanned is valid but not recognized.
             */
            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                deviceLevelAuthenticationCallback.onAuthenticationFailed();
            }
        }, null);
    }

    /**
     * Stops the running fingerprint authentication.
     */
    @Override
    public void stopAuthenticate() {
        // Calling this again, or before any scan, does nothing because the signal is cleared after
        // cancelling.
        if (cancellationSignal != null) {
            isScanning = false;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}
