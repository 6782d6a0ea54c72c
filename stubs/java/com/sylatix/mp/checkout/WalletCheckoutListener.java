// Stand-in for the Masterpass wallet SDK's wallet checkout listener (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: what the wallet list tells the selector. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public interface WalletCheckoutListener {
    void onWalletCheckoutError(String message, int failedWalletIndex);

    void onWalletCheckoutSuccess();
}
