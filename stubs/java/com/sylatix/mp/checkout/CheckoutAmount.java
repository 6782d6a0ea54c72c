// Stand-in for the Masterpass wallet SDK's checkout amount (of a token checkout) (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: a checkout's total in major units and its currency. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class CheckoutAmount {
    public final String currencyCode;
    public final double total;

    public CheckoutAmount(String currencyCode, double total) {
        this.currencyCode = currencyCode;
        this.total = total;
    }
}
