// Stand-in for the Masterpass wallet SDK's wallet info (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: a wallet of the service's configuration. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class WalletInfo {
    public String walletId;
    public String walletName;
    public String packageName;
}
