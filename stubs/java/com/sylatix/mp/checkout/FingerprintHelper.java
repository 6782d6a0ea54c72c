// Stand-in for the Masterpass wallet SDK's fingerprint helper (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: fingerprint sign-in is available when the device supports it and has a fingerprint enrolled (asked
// through the first commit's DeviceFingerprintInfoProvider). See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.content.Context;

import com.sylatix.mc.utils.DeviceFingerprintInfoProvider;

public final class FingerprintHelper {
    private final DeviceFingerprintInfoProvider provider;
    private final Context context;

    public FingerprintHelper(DeviceFingerprintInfoProvider provider, Context context) {
        this.provider = provider;
        this.context = context;
    }

    public boolean isFingerprintAvailable() {
        return provider.isFingerprintAuthenticationSupported(context) && provider.isFingerPrintEnrolled(context);
    }
}
