// Stand-in for the Masterpass wallet SDK's device fingerprint helper of the card checkout (com.sylatix.mp.checkout), which no
// file of the project and no registry here has: the card selection's presenter is given one and calls none of its members
// (fingerprint checks go through FingerprintHelper). See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.content.Context;

import com.sylatix.mc.utils.DeviceFingerprintInfoProvider;

public final class DeviceFingerprintHelper {
    public DeviceFingerprintHelper(DeviceFingerprintInfoProvider provider, Context context) {
    }
}
