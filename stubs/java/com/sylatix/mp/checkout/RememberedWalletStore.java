// Stand-in for the Masterpass wallet SDK's remembered wallet store (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: keeps the selector's remember-my-choice switch. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class RememberedWalletStore {
    private final SharedPrefs prefs;

    public RememberedWalletStore(SharedPrefs prefs) {
        this.prefs = prefs;
    }

    public void setRememberChoice(boolean remember) {
        prefs.putString("REMEMBER_WALLET_CHOICE", String.valueOf(remember));
    }
}
