// Stand-in for the Masterpass wallet SDK's checkout interrupt (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: a wallet's change-wallet, cancel or cancel-with-error answer. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class CheckoutInterrupt {
    public final boolean isChangeWalletSelected;
    public final boolean isCheckoutCanceled;
    public final WalletCheckoutError walletCheckoutError;

    public CheckoutInterrupt(boolean isChangeWalletSelected, boolean isCheckoutCanceled, WalletCheckoutError walletCheckoutError) {
        this.isChangeWalletSelected = isChangeWalletSelected;
        this.isCheckoutCanceled = isCheckoutCanceled;
        this.walletCheckoutError = walletCheckoutError;
    }
}
