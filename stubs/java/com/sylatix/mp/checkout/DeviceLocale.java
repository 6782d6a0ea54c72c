// Stand-in for the Masterpass wallet SDK's device locale checks (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: plain: every merchant locale is served, and the MEX (Masterpass Express) flows, which need the wallet service, are off. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class DeviceLocale {
    private DeviceLocale() {
    }

    public static boolean isSupported() {
        return true;
    }

    public static boolean isValid(String walletId) {
        return false;
    }

    public static boolean isMexSupported() {
        return false;
    }

    public static boolean isMexEnabled() {
        return false;
    }

    public static boolean isMexCheckoutEnabled() {
        return false;
    }
}
