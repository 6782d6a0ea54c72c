// Stand-in for the Masterpass wallet SDK's entry point (com.sylatix.mp.checkout.MasterpassMerchant, whose source stays
// out of the build: its wallet selector needs SDK internals that neither the project nor a registry has). Plain: there is
// no wallet service behind it, so initializing and pairing answer their failure, and no wallet is ever paired.
package com.sylatix.mp.checkout;

public final class MasterpassMerchant {
    private MasterpassMerchant() {
    }

    public static void initialize(MasterpassMerchantConfiguration configuration, MasterpassInitCallback callback) {
        callback.onInitError(new MasterpassError(127, "No Masterpass wallet service"));
    }

    public static void pairing(boolean appToWeb, MasterpassCheckoutCallback callback) {
        callback.onCheckoutError(new MasterpassError(127, "No Masterpass wallet service"));
    }
}
