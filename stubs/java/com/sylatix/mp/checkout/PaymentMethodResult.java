// Stand-in for the Masterpass wallet SDK's payment method result (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the wallet chosen as payment method (its name and package). See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class PaymentMethodResult {
    public final String walletName;
    public final String packageName;

    private PaymentMethodResult(String walletName, String packageName) {
        this.walletName = walletName;
        this.packageName = packageName;
    }

    public static PaymentMethodResult create(String walletName, String packageName) {
        return new PaymentMethodResult(walletName, packageName);
    }
}
