// Stand-in for the Masterpass wallet SDK's wallet id provider (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: the current wallet of the device's wallet store, and the SDK's preferences. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class WalletIdProvider {
    public final SharedPrefs preferences;

    public WalletIdProvider(SharedPrefs preferences) {
        this.preferences = preferences;
    }

    public String getWalletId() {
        return new RememberedWalletStore(preferences).getWalletId();
    }
}
