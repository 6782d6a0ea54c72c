// Stand-in for the Masterpass wallet SDK's internal checkout callback (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: how a launched checkout answers the wallet selector. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public interface CheckoutCallback {
    void onCheckoutComplete();

    void onCheckoutError(MasterpassError error);
}
